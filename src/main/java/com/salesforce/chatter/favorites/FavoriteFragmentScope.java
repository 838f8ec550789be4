/*
 * Runtime-retained Dagger scope for bindings shared within one favorite-fragment component.
 */
package com.salesforce.chatter.favorites;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FavoriteFragmentScope {

}
