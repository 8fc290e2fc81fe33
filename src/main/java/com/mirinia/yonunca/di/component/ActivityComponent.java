/*
 * Declares the activity-scoped injector for the main, splash and game screens and the game's three
 * fragments. It depends on the application-wide component and takes its objects from
 * ActivityModule. A screen or fragment passes itself to the inject overload for its own type to
 * have its members filled.
 */
package com.mirinia.yonunca.di.component;

import com.mirinia.yonunca.di.annotation.PerActivity;
import com.mirinia.yonunca.di.module.ActivityModule;
import com.mirinia.yonunca.ui.game.GameActivity;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;
import com.mirinia.yonunca.ui.main.MainActivity;
import com.mirinia.yonunca.ui.splash.SplashActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(GameActivity gameActivity);

    void inject(DataLoaderFragment dataLoaderFragment);

    void inject(GameZoneFragment gameZoneFragment);

    void inject(GameOverFragment gameOverFragment);

    void inject(MainActivity mainActivity);

    void inject(SplashActivity splashActivity);
}
