package com.mirinia.yonunca.di.component;

import com.mirinia.yonunca.App;
import com.mirinia.yonunca.di.module.ApplicationModule;

import dagger.internal.Preconditions;

/**
 * The app-wide component. App has no injected fields, so nothing is built from the module.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * The module is required by the builder but not kept, since inject has nothing to supply from
   * it.
   */
  private DaggerApplicationComponent(ApplicationModule applicationModule) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(App app) {
    // App has no @Inject fields.
  }

  /**
   * applicationModule must be called before build.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if the module was never set.
     */
    public ApplicationComponent build() {
      // Throws IllegalStateException, so no component is ever built without a module.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      return new DaggerApplicationComponent(applicationModule);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected here, when it is set, rather than at build.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
