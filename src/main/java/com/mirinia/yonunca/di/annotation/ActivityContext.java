package com.mirinia.yonunca.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * This annotation will be used as a qualifier by Dagger to inject a Context whose
 * lifetime is bound to an activity's lifecycle
 *
 */

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
