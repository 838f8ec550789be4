package com.salesforce.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Suite {
    // Can be placed on classes or methods and is readable at runtime. When no value is given, it
    // defaults to the single ALL entry.
    SuiteType[] value() default {SuiteType.ALL};

    /** The test suites a class or method belongs to. */
    enum SuiteType {
        ALL,
        USED_BY_SELENDROID
    }
}
