/*
 * Creates a GameOverMVP.Model on demand: get() takes a LocalDB from the injected provider and
 * passes it to ActivityModule.provideGameOverModel. The static provide method accepts an already
 * obtained LocalDB directly, and create is the constructing entry point.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGameOverModelFactory implements Factory<GameOverMVP.Model> {
  private final ActivityModule module;

  private final Provider<LocalDB> localDBProvider;

  public ActivityModule_ProvideGameOverModelFactory(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    this.module = module;
    this.localDBProvider = localDBProvider;
  }

  @Override
  public GameOverMVP.Model get() {
    // Because the provider is consulted on every call, each model receives the database current
    // for that request.
    return provideGameOverModel(module, localDBProvider.get());
  }

  public static ActivityModule_ProvideGameOverModelFactory create(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    return new ActivityModule_ProvideGameOverModelFactory(module, localDBProvider);
  }

  public static GameOverMVP.Model provideGameOverModel(ActivityModule instance, LocalDB localDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameOverModel(localDB));
  }
}
