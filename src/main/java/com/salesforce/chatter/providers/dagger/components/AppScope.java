package com.salesforce.chatter.providers.dagger.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation applied to application-wide singletons.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope { }
