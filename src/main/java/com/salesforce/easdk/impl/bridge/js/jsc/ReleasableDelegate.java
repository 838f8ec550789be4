/*
 * Marker interface with no members; implementing it only tags a type.
 */
package com.salesforce.easdk.impl.bridge.js.jsc;

public interface ReleasableDelegate {
}
