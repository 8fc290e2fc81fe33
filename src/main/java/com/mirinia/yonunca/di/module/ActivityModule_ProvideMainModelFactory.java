/*
 * Creates a MainMVP.Model on demand by taking a LocalDB from its provider and passing it to
 * ActivityModule.provideMainModel. The static provide method serves callers that already hold the
 * database, and null results are rejected.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.main.MainMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainModelFactory implements Factory<MainMVP.Model> {
  private final ActivityModule module;

  private final Provider<LocalDB> localDBProvider;

  public ActivityModule_ProvideMainModelFactory(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    this.module = module;
    this.localDBProvider = localDBProvider;
  }

  @Override
  public MainMVP.Model get() {
    // The provider is asked on every call, so the factory itself keeps no database reference.
    return provideMainModel(module, localDBProvider.get());
  }

  public static ActivityModule_ProvideMainModelFactory create(
      ActivityModule module, Provider<LocalDB> localDBProvider) {
    return new ActivityModule_ProvideMainModelFactory(module, localDBProvider);
  }

  public static MainMVP.Model provideMainModel(ActivityModule instance, LocalDB localDB) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainModel(localDB));
  }
}
