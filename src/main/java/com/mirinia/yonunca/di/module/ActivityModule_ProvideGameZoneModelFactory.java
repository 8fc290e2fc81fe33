/*
 * Produces a GameZoneMVP.Model per request. get() draws a LocalDB from its provider and passes it
 * to ActivityModule.provideGameZoneModel, and the static method does the same for a caller holding
 * a LocalDB already. A null model from the module raises NullPointerException.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.game.game_fragment.GameZoneMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGameZoneModelFactory implements Factory<GameZoneMVP.Model> {
  private final ActivityModule module;

  private final Provider<LocalDB> localDBProvider;

  public ActivityModule_ProvideGameZoneModelFactory(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    this.module = module;
    this.localDBProvider = localDBProvider;
  }

  @Override
  public GameZoneMVP.Model get() {
    // The database is looked up on each call rather than once at construction, so a provider
    // change is seen by later calls.
    return provideGameZoneModel(module, localDBProvider.get());
  }

  public static ActivityModule_ProvideGameZoneModelFactory create(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    return new ActivityModule_ProvideGameZoneModelFactory(module, localDBProvider);
  }

  public static GameZoneMVP.Model provideGameZoneModel(ActivityModule instance, LocalDB localDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameZoneModel(localDB));
  }
}
