package com.salesforce.chatter.providers.dagger.components;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for objects that should only have one instance during the fragment lifecycle.
 */

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope { }
