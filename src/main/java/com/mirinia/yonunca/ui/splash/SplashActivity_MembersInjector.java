/*
 * Dagger members injector for SplashActivity. injectMembers takes a value from the provider on
 * each call and passes it to the static injectPresenter.
 */
package com.mirinia.yonunca.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashMVP.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashMVP.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashMVP.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashMVP.Presenter presenter) {
    // This direct assignment only works because the presenter field in SplashActivity is
    // package-private.
    instance.presenter = presenter;
  }
}
