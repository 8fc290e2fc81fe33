/*
 * Declares the singleton-scoped, application-wide injector, whose only job is filling App's
 * members from ApplicationModule.
 */
package com.mirinia.yonunca.di.component;

import com.mirinia.yonunca.App;
import com.mirinia.yonunca.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    void inject(App app);
}
