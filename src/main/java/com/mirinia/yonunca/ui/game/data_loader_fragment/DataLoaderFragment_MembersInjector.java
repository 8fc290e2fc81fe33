/*
 * Fills a DataLoaderFragment's package-private presenter field from a Provider. injectMembers
 * fetches a presenter on each call and assigns it through the static injectPresenter.
 */
package com.mirinia.yonunca.ui.game.data_loader_fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataLoaderFragment_MembersInjector implements MembersInjector<DataLoaderFragment> {
  private final Provider<DataLoaderMVP.Presenter> presenterProvider;

  public DataLoaderFragment_MembersInjector(Provider<DataLoaderMVP.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DataLoaderFragment> create(
      Provider<DataLoaderMVP.Presenter> presenterProvider) {
    return new DataLoaderFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DataLoaderFragment instance) {
    // Asks the provider anew on each call, so whether fragments share one presenter depends on the
    // provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DataLoaderFragment instance,
      DataLoaderMVP.Presenter presenter) {
    instance.presenter = presenter;
  }
}
