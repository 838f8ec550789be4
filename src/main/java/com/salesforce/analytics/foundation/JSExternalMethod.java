package com.salesforce.analytics.foundation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation to expose a Java method to the JavaScript engine.
 */

@Retention(RetentionPolicy.RUNTIME)
public @interface JSExternalMethod {

  /**
   * Optional name under which the method is exposed to JavaScript.
   */
  String name() default "";
}
