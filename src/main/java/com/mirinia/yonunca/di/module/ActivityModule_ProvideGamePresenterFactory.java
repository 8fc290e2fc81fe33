/*
 * Provides a GameMVP.Presenter on demand by fetching a model from the model provider and handing
 * it to ActivityModule.provideGamePresenter. The static helper skips the provider when the caller
 * already has a model.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.GameMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGamePresenterFactory implements Factory<GameMVP.Presenter> {
  private final ActivityModule module;

  private final Provider<GameMVP.Model> modelProvider;

  public ActivityModule_ProvideGamePresenterFactory(
      ActivityModule module, Provider<GameMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GameMVP.Presenter get() {
    // The model provider is called on every get(), so presenter and model are obtained together on
    // each request.
    return provideGamePresenter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideGamePresenterFactory create(
      ActivityModule module, Provider<GameMVP.Model> modelProvider) {
    return new ActivityModule_ProvideGamePresenterFactory(module, modelProvider);
  }

  public static GameMVP.Presenter provideGamePresenter(ActivityModule instance,
      GameMVP.Model model) {
    return Preconditions.checkNotNullFromProvides(instance.provideGamePresenter(model));
  }
}
