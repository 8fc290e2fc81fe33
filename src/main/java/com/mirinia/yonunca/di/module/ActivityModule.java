/*
 * Supplies the per-activity objects for a Dagger component by holding one activity and building,
 * from it, the presenters, models, fragments and adapter used by the main, splash and game
 * screens. Each presenter is built from the activity and a model. Each model is built from the
 * application context and the LocalDB taken from App. A request for a presenter therefore pulls a
 * model, which in turn pulls the database. Only the activity and its Context bindings carry
 * @Singleton, so the other methods run again on every request and return fresh objects.
 */
package com.mirinia.yonunca.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.mirinia.yonunca.App;
import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.di.annotation.ActivityContext;
import com.mirinia.yonunca.ui.game.GameMVP;
import com.mirinia.yonunca.ui.game.GameModel;
import com.mirinia.yonunca.ui.game.GamePresenter;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderMVP;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderModel;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderPresenter;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneAdapter;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneMVP;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneModel;
import com.mirinia.yonunca.ui.game.game_fragment.GameZonePresenter;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverMVP;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverModel;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverPresenter;
import com.mirinia.yonunca.ui.main.MainMVP;
import com.mirinia.yonunca.ui.main.MainModel;
import com.mirinia.yonunca.ui.main.MainPresenter;
import com.mirinia.yonunca.ui.splash.SplashMVP;
import com.mirinia.yonunca.ui.splash.SplashModel;
import com.mirinia.yonunca.ui.splash.SplashPresenter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ActivityModule {

    /**
     * The activity this module serves: every presenter and both activity bindings hand it out,
     * while models only see its application context.
     */
    private AppCompatActivity appCompatActivity;

    /**
     * Every provider below reads this field, so a null passed here fails only later, when a
     * provider first dereferences it.
     */
    public ActivityModule(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    @Provides
    LocalDB provideLocalDB() {
        // Reads the database already held by the App object rather than creating one, so every
        // model built here receives that same instance. The cast throws ClassCastException if the
        // application context is not an App.
        return ((App) appCompatActivity.getApplicationContext()).getLocalDB();
    }

    @Provides
    MainMVP.Presenter provideMainPresenter(MainMVP.Model model) {
        // The presenter receives the activity itself, not its application context, so it keeps a
        // reference to this activity; every presenter method below does the same.
        return new MainPresenter(appCompatActivity, model);
    }

    @Provides
    MainMVP.Model provideMainModel(LocalDB localDB) {
        // Models receive the application context instead of the activity, so they hold no
        // reference to the activity; every model method below follows this split.
        return new MainModel(appCompatActivity.getApplicationContext(), localDB);
    }

    @Provides
    SplashMVP.Presenter provideSplashPresenter(SplashMVP.Model model) {
        return new SplashPresenter(appCompatActivity, model);
    }

    @Provides
    SplashMVP.Model provideSplashModel(LocalDB localDB) {
        return new SplashModel(appCompatActivity.getApplicationContext(), localDB);
    }

    @Provides
    GameMVP.Presenter provideGamePresenter(GameMVP.Model model) {
        return new GamePresenter(appCompatActivity, model);
    }

    @Provides
    GameMVP.Model provideGameModel(LocalDB localDB) {
        return new GameModel(appCompatActivity.getApplicationContext(), localDB);
    }

    @Provides
    DataLoaderFragment provideDataLoaderFragment() {
        // Unscoped, so each injection point gets its own new fragment; the other fragment methods
        // and the adapter method behave the same way.
        return new DataLoaderFragment();
    }

    @Provides
    GameZoneFragment provideGameZoneFragment() {
        return new GameZoneFragment();
    }

    @Provides
    GameOverFragment provideGameOverFragment() {
        return new GameOverFragment();
    }

    @Provides
    DataLoaderMVP.Presenter provideDataLoaderPresenter(DataLoaderMVP.Model model) {
        return new DataLoaderPresenter(appCompatActivity, model);
    }

    @Provides
    DataLoaderMVP.Model provideDataLoaderModel(LocalDB localDB) {
        return new DataLoaderModel(appCompatActivity.getApplicationContext(), localDB);
    }

    @Provides
    GameZoneMVP.Presenter provideGameZonePresenter(GameZoneMVP.Model model) {
        return new GameZonePresenter(appCompatActivity, model);
    }

    @Provides
    GameZoneMVP.Model provideGameZoneModel(LocalDB localDB) {
        return new GameZoneModel(appCompatActivity.getApplicationContext(), localDB);
    }

    @Provides
    GameZoneAdapter provideGameZoneAdapter() {
        return new GameZoneAdapter();
    }

    @Provides
    GameOverMVP.Presenter provideGameOverPresenter(GameOverMVP.Model model) {
        return new GameOverPresenter(appCompatActivity, model);
    }

    @Provides
    GameOverMVP.Model provideGameOverModel(LocalDB localDB) {
        return new GameOverModel(appCompatActivity.getApplicationContext(), localDB);
    }

    @Provides
    @Singleton
    public AppCompatActivity provideActivity() {
        return this.appCompatActivity;
    }

    @Provides
    @Singleton
    @ActivityContext
    public Context provideContext() {
        return this.appCompatActivity;
    }
}
