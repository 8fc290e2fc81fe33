/*
 * Lets the component obtain a GameOverFragment through the Factory interface by delegating to
 * ActivityModule.provideGameOverFragment. The static helper performs the same call without a
 * factory instance.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.game_over_fragment.GameOverFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGameOverFragmentFactory implements Factory<GameOverFragment> {
  private final ActivityModule module;

  public ActivityModule_ProvideGameOverFragmentFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GameOverFragment get() {
    return provideGameOverFragment(module);
  }

  public static ActivityModule_ProvideGameOverFragmentFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGameOverFragmentFactory(module);
  }

  public static GameOverFragment provideGameOverFragment(ActivityModule instance) {
    // A null fragment from the module triggers NullPointerException here instead of propagating.
    return Preconditions.checkNotNullFromProvides(instance.provideGameOverFragment());
  }
}
