/*
 * Scope annotation, used on ActivityComponent, that ties scoped bindings to one component
 * instance.
 */
package com.mirinia.yonunca.di.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
