/*
 * Supplies a DataLoaderMVP.Presenter on demand. Each get() first asks the model provider for a
 * model, then hands it to ActivityModule.provideDataLoaderPresenter, which pairs it with the
 * activity. A null from the module method becomes an exception instead of being returned.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderMVP;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDataLoaderPresenterFactory implements Factory<DataLoaderMVP.Presenter> {
  private final ActivityModule module;

  private final Provider<DataLoaderMVP.Model> modelProvider;

  public ActivityModule_ProvideDataLoaderPresenterFactory(
      ActivityModule module, Provider<DataLoaderMVP.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public DataLoaderMVP.Presenter get() {
    // The model is fetched per call, so two presenters from this factory share a model only if the
    // model provider returns the same instance both times.
    return provideDataLoaderPresenter(module, modelProvider.get());
  }

  public static ActivityModule_ProvideDataLoaderPresenterFactory create(
      ActivityModule module, Provider<DataLoaderMVP.Model> modelProvider) {
    return new ActivityModule_ProvideDataLoaderPresenterFactory(module, modelProvider);
  }

  public static DataLoaderMVP.Presenter provideDataLoaderPresenter(ActivityModule instance,
      DataLoaderMVP.Model model) {
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoaderPresenter(model));
  }
}
