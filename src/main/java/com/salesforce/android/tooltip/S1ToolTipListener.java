/*
 * Declares no methods, so implementing it adds no required behavior.
 */
package com.salesforce.android.tooltip;

public interface S1ToolTipListener {
}
