/*
 * Exposes ActivityModule.provideLocalDB as a Factory<LocalDB>, the type the model factories accept
 * as their Provider<LocalDB>. Each get() reaches into the App instance through the module.
 */
package com.mirinia.yonunca.di.module;

import com.mirinia.yonunca.data.db.LocalDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideLocalDBFactory implements Factory<LocalDB> {
  private final ActivityModule module;

  public ActivityModule_ProvideLocalDBFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LocalDB get() {
    return provideLocalDB(module);
  }

  public static ActivityModule_ProvideLocalDBFactory create(ActivityModule module) {
    return new ActivityModule_ProvideLocalDBFactory(module);
  }

  public static LocalDB provideLocalDB(ActivityModule instance) {
    // A null database from App fails here with NullPointerException rather than reaching a model.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDB());
  }
}
