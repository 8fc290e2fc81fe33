/*
 * Yields a MainMVP.Presenter per request by fetching a model from the model provider and passing
 * it to ActivityModule.provideMainPresenter, which pairs it with the activity. A null presenter
 * becomes a NullPointerException.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.main.MainMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainPresenterFactory implements Factory<MainMVP.Presenter> {
  private final ActivityModule module;

  private final Provider<MainMVP.Model> modelProvider;

  public ActivityModule_ProvideMainPresenterFactory(
      ActivityModule module, Provider<MainMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainMVP.Presenter get() {
    // Because the model is requested inside get(), each presenter receives whatever model the
    // provider yields at that moment.
    return provideMainPresenter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideMainPresenterFactory create(
      ActivityModule module, Provider<MainMVP.Model> modelProvider) {
    return new ActivityModule_ProvideMainPresenterFactory(module, modelProvider);
  }

  public static MainMVP.Presenter provideMainPresenter(ActivityModule instance,
      MainMVP.Model model) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainPresenter(model));
  }
}
