/*
 * Dagger-generated injector that fills MainActivity.presenter. injectMembers takes a presenter
 * from the provider on each call and assigns it through the static injectPresenter.
 */
package com.mirinia.yonunca.ui.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainMVP.Presenter> presenterProvider;

  public MainActivity_MembersInjector(Provider<MainMVP.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMVP.Presenter> presenterProvider) {
    return new MainActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each injection calls provider.get() again; whether the instance is shared depends on the
    // binding's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.mirinia.yonunca.ui.main.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance,
      MainMVP.Presenter presenter) {
    // Direct field assignment, possible because presenter is package-private and this class is in
    // the same package.
    instance.presenter = presenter;
  }
}
