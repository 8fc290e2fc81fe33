/*
 * Supplies a GameZoneMVP.Presenter on demand: each get() pulls a model from the model provider,
 * then calls ActivityModule.provideGameZonePresenter, which binds that model to the activity. A
 * null result from the module is converted into NullPointerException.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.game_fragment.GameZoneMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideGameZonePresenterFactory implements Factory<GameZoneMVP.Presenter> {
  private final ActivityModule module;

  private final Provider<GameZoneMVP.Model> modelProvider;

  public ActivityModule_ProvideGameZonePresenterFactory(
      ActivityModule module, Provider<GameZoneMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public GameZoneMVP.Presenter get() {
    // Fetching the model here, per call, means presenters share a model only if the model provider
    // hands back the same instance.
    return provideGameZonePresenter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideGameZonePresenterFactory create(
      ActivityModule module, Provider<GameZoneMVP.Model> modelProvider) {
    return new ActivityModule_ProvideGameZonePresenterFactory(module, modelProvider);
  }

  public static GameZoneMVP.Presenter provideGameZonePresenter(ActivityModule instance,
      GameZoneMVP.Model model) {
    return Preconditions.checkNotNullFromProvides(instance.provideGameZonePresenter(model));
  }
}
