package com.salesforce.analytics.foundation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to expose a Java getter to the JavaScript engine as a read-only property.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JSExternalGetter {

  /**
   * The name under which the property is exposed to JavaScript.
   */
  String propName();
}
