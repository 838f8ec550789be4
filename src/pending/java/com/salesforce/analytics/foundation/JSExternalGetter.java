package com.salesforce.analytics.foundation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a getter whose value the JavaScript side reads as the property {@link #propName()}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JSExternalGetter {

  String propName();
}
