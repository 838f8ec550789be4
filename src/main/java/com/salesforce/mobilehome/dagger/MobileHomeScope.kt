/*
 * Dagger scope annotation, retained at runtime, that ties bindings to one MobileHomeComponent
 * instance.
 */
package com.salesforce.mobilehome.dagger

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MobileHomeScope
