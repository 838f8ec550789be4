package com.salesforce.easdk.impl.bridge.js.jsc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation that is used to determine if a member of a class is able to be accessed by a JavaScript engine.
 * If the annotated element is a method and you wish to allow the JS engine to access it using a
 * different name than the Java method name you can specify a different search name using the {@link #name()} field
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface JSExternalMethod {
    /**
     * Set the name of the method that the JavaScript engine will use when it tries to access it.
     */
    String name() default "";
}
