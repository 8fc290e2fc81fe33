/*
 * Delivers a GameOverMVP.Presenter per request by obtaining a model from its provider and passing
 * it to ActivityModule.provideGameOverPresenter, which adds the activity. A null presenter is
 * turned into a NullPointerException by checkNotNullFromProvides.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGameOverPresenterFactory implements Factory<GameOverMVP.Presenter> {
  private final ActivityModule module;

  private final Provider<GameOverMVP.Model> modelProvider;

  public ActivityModule_ProvideGameOverPresenterFactory(
      ActivityModule module, Provider<GameOverMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GameOverMVP.Presenter get() {
    // The model is fetched inside get(), so each presenter gets its own model unless the model
    // provider itself returns a shared one.
    return provideGameOverPresenter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideGameOverPresenterFactory create(
      ActivityModule module, Provider<GameOverMVP.Model> modelProvider) {
    return new ActivityModule_ProvideGameOverPresenterFactory(module, modelProvider);
  }

  public static GameOverMVP.Presenter provideGameOverPresenter(ActivityModule instance,
      GameOverMVP.Model model) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameOverPresenter(model));
  }
}
