/*
 * Lets the component create a GameZoneFragment through the Factory interface by delegating each
 * get() to ActivityModule.provideGameZoneFragment. The static helper performs the same call
 * without a factory instance.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.game_fragment.GameZoneFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGameZoneFragmentFactory implements Factory<GameZoneFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideGameZoneFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GameZoneFragment get() {
    return provideGameZoneFragment(module);
  }

  public static ActivityModule_ProvideGameZoneFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGameZoneFragmentFactory(module);
  }

  public static GameZoneFragment provideGameZoneFragment(ActivityModule instance) {
    // checkNotNullFromProvides guards against a null fragment coming back from the module.
    return Preconditions.checkNotNullFromProvides(instance.provideGameZoneFragment());
  }
}
