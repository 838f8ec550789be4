package com.salesforce.aura.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation that will be used for our {@link BridgeComponent} dependencies.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface BridgeScope {}
