/*
 * Dagger factory that supplies the splash screen's SplashMVP.Presenter. get takes a Model from
 * modelProvider and passes it to ActivityModule.provideSplashPresenter. The factory keeps nothing
 * between calls, so whether presenters are shared depends on the provider and the module.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.splash.SplashMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMVP.Presenter> {
  private final ActivityModule module;

  private final Provider<SplashMVP.Model> modelProvider;

  public ActivityModule_ProvideSplashPresenterFactory(ActivityModule module,
      Provider<SplashMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashMVP.Presenter get() {
    return provideSplashPresenter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(ActivityModule module,
      Provider<SplashMVP.Model> modelProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, modelProvider);
  }

  public static SplashMVP.Presenter provideSplashPresenter(ActivityModule instance,
      SplashMVP.Model model) {
    // A null return from the module method makes this throw NullPointerException instead of
    // handing null to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSplashPresenter(model));
  }
}
