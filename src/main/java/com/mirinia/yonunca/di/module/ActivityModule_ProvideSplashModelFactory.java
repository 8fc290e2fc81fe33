/*
 * Dagger factory that supplies the splash screen's SplashMVP.Model by passing a LocalDB from its
 * provider to ActivityModule.provideSplashModel. This class keeps no instance, so each get call
 * fetches a LocalDB and calls the module again. The static create method builds the factory, and
 * the static provideSplashModel method calls the module directly.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;
import com.mirinia.yonunca.ui.splash.SplashMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideSplashModelFactory implements Factory<SplashMVP.Model> {
  private final ActivityModule module;

  private final Provider<LocalDB> localDBProvider;

  public ActivityModule_ProvideSplashModelFactory(ActivityModule module,
      Provider<LocalDB> localDBProvider) {
    this.module = module;
    this.localDBProvider = localDBProvider;
  }

  @Override
  public SplashMVP.Model get() {
    return provideSplashModel(module, localDBProvider.get());
  }

  public static ActivityModule_ProvideSplashModelFactory create(ActivityModule module,
      Provider<LocalDB> localDBProvider) {
    return new ActivityModule_ProvideSplashModelFactory(module, localDBProvider);
  }

  public static SplashMVP.Model provideSplashModel(ActivityModule instance, LocalDB localDB) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashModel(localDB));
  }
}
