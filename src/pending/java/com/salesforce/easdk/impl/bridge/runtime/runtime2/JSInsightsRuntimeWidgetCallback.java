/*
 * Declares the three events a runtime subscriber pushes to its Java handler: query results, widget
 * bindings and selections, each delivered with the sending subscriber and a message wrapping the
 * JS value.
 */
package com.salesforce.easdk.impl.bridge.runtime.runtime2;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage;

/**
 * Callback from the JS runtime subscriber.
 */
public interface JSInsightsRuntimeWidgetCallback {
    void onResult(JSInsightsRuntimeSubscriber subscriber, JSRuntimeResultMessage resultMessage);

    void onWidgetBindings(JSInsightsRuntimeSubscriber subscriber, JSRuntimeResultMessage resultMessage);

    void onSelection(JSInsightsRuntimeSubscriber subscriber, JSRuntimeSelectionMessage resultMessage);
}
