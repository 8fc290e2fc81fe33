/*
 * Adapts ActivityModule.provideGameZoneAdapter to the Factory interface, so each get() yields the
 * adapter that the module method returns. Null results are rejected by the static helper.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.ui.game.game_fragment.GameZoneAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideGameZoneAdapterFactory implements Factory<GameZoneAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideGameZoneAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public GameZoneAdapter get() {
    return provideGameZoneAdapter(module);
  }

  public static ActivityModule_ProvideGameZoneAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideGameZoneAdapterFactory(module);
  }

  public static GameZoneAdapter provideGameZoneAdapter(ActivityModule instance) {
    // Throws NullPointerException if the module method returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(instance.provideGameZoneAdapter());
  }
}
