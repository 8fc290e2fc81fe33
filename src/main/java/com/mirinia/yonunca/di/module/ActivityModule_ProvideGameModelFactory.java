/*
 * Produces a GameMVP.Model each time get() is called by pulling a LocalDB from the provider and
 * passing it to ActivityModule.provideGameModel. A null from the module is rejected with
 * NullPointerException.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.game.GameMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGameModelFactory implements Factory<GameMVP.Model> {
  private final ActivityModule module;

  private final Provider<LocalDB> localDBProvider;

  public ActivityModule_ProvideGameModelFactory(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    this.module = module;
    this.localDBProvider = localDBProvider;
  }

  @Override
  public GameMVP.Model get() {
    // The database is requested anew on each call, never cached in this factory.
    return provideGameModel(module, localDBProvider.get());
  }

  public static ActivityModule_ProvideGameModelFactory create(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    return new ActivityModule_ProvideGameModelFactory(module, localDBProvider);
  }

  public static GameMVP.Model provideGameModel(ActivityModule instance, LocalDB localDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameModel(localDB));
  }
}
