/*
 * Builds a DataLoaderMVP.Model on demand by fetching a LocalDB from its provider and passing it to
 * ActivityModule.provideDataLoaderModel. The static create method constructs the factory. The
 * static provide method lets a caller that already holds a LocalDB skip the provider.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDataLoaderModelFactory implements Factory<DataLoaderMVP.Model> {
  private final ActivityModule module;

  private final Provider<LocalDB> localDBProvider;

  public ActivityModule_ProvideDataLoaderModelFactory(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    this.module = module;
    this.localDBProvider = localDBProvider;
  }

  @Override
  public DataLoaderMVP.Model get() {
    // The provider is queried again on every call, so each model gets whatever database that
    // provider yields at that moment.
    return provideDataLoaderModel(module, localDBProvider.get());
  }

  public static ActivityModule_ProvideDataLoaderModelFactory create(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    return new ActivityModule_ProvideDataLoaderModelFactory(module, localDBProvider);
  }

  public static DataLoaderMVP.Model provideDataLoaderModel(ActivityModule instance, LocalDB localDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoaderModel(localDB));
  }
}
