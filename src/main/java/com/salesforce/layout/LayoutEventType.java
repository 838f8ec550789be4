/*
 * The gestures a LayoutEvent can carry: a single tap or a double tap.
 */
package com.salesforce.layout;

public enum LayoutEventType {
    TAP,
    DOUBLETAP;
}
