/*
 * Wraps ActivityModule.provideDataLoaderFragment as a Factory so the component can request a
 * DataLoaderFragment on demand. Both get() and the static helper route through the module method,
 * and a null result is rejected.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.data_loader_fragment.DataLoaderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideDataLoaderFragmentFactory implements Factory<DataLoaderFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideDataLoaderFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DataLoaderFragment get() {
    return provideDataLoaderFragment(module);
  }

  public static ActivityModule_ProvideDataLoaderFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideDataLoaderFragmentFactory(module);
  }

  public static DataLoaderFragment provideDataLoaderFragment(ActivityModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideDataLoaderFragment());
  }
}
