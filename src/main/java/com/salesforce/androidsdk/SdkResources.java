/*
 * Holder for nested resource-type classes named like those in Android's generated R class. Every
 * nested class is empty and has only a private constructor, so none of them offers fields and none
 * can be instantiated.
 */
package com.salesforce.androidsdk;

/**
 * The suppressions cover the outer class and its nested classes being empty and unreferenced.
 */
@SuppressWarnings({"unused", "EmptyClass"})
public final class SdkResources {
    private SdkResources() { }

    public static final class string {
        private string() { }
    }

    public static final class id {
        private id() { }
    }

    public static final class dimen {
        private dimen() { }
    }

    public static final class color {
        private color() { }
    }

    public static final class drawable {
        private drawable() { }
    }

    public static final class layout {
        private layout() { }
    }

    public static final class menu {
        private menu() { }
    }

    public static final class attr {
        private attr() { }
    }

    public static final class array {
        private array() { }
    }

    public static final class xml {
        private xml() { }
    }

    public static final class style {
        private style() { }
    }

    public static final class styleable {
        private styleable() { }
    }
}
