/*
 * Dagger module that provides one Application instance both as Application and as the Context
 * qualified with ApplicationContext, so both bindings resolve to the same object.
 */
package com.mirinia.yonunca.di.module;

import android.app.Application;
import android.content.Context;

import com.mirinia.yonunca.di.annotation.ApplicationContext;

import dagger.Provides;

/**
 * Dagger module holding the Application for the app-wide component.
 */
@dagger.Module
public class ApplicationModule {

    private final Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return application;
    }

    @Provides
    Application provideApplication() {
        return application;
    }
}
