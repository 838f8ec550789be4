package com.salesforce.easdk.impl.ui.widgets;

import app.tasks3.BridgeInvokeTask;
import flow.FlowFactory;
import app.repeater.ContactsSearchTask;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage;

/**
 * This forwards publisher events onto flow factories instead of handling them inline, so each
 * event runs through that factory's dispatch over the creator's views.
 */
public final class WidgetPublisherCallback implements JSRuntimeWidgetPublisher.Callback {
    public final WidgetPresenterCreator presenterCreator;
    public final WidgetPresenterCreator target;

    public WidgetPublisherCallback(WidgetPresenterCreator creator, WidgetPresenterCreator widgetPresenter) {
        this.presenterCreator = creator;
        this.target = widgetPresenter;
    }

    public void onResult(JSRuntimeWidgetPublisher publisher, JSRuntimeResultMessage resultMessage) {
        WidgetPresenterCreator widgetPresenterCreator = this.presenterCreator;
        // The task code 5 selects the result handler. The argument order, message then publisher,
        // differs from the selection task below.
        BridgeInvokeTask resultTask = new BridgeInvokeTask(5, this, this.target, resultMessage, publisher);
        FlowFactory flowFactory = widgetPresenterCreator.resultFlowFactory;
        // The pending task has to be set before dispatchViews, because the dispatch runs whatever
        // task is pending.
        flowFactory.setPendingRunnable(resultTask);
        flowFactory.dispatchViews(widgetPresenterCreator.viewsByKey);
    }

    public void onSelection(JSRuntimeWidgetPublisher publisher, JSRuntimeSelectionMessage selectionMessage) {
        WidgetPresenterCreator widgetPresenterCreator = this.presenterCreator;
        // The task code 6 selects the selection handler, with publisher then message.
        BridgeInvokeTask selectionTask = new BridgeInvokeTask(6, this, this.target, publisher, selectionMessage);
        FlowFactory flowFactory = widgetPresenterCreator.selectionFlowFactory;
        flowFactory.setPendingRunnable(selectionTask);
        flowFactory.dispatchViews(widgetPresenterCreator.viewsByKey);
    }

    public void onWidgetBinding(JSRuntimeWidgetPublisher publisher) {
        WidgetPresenterCreator widgetPresenterCreator = this.presenterCreator;
        // The binding uses IndexedTask code 21 and goes through its own flow factory, apart from
        // results and selections.
        ContactsSearchTask bindingTask = new ContactsSearchTask(21, this, this.target, publisher);
        FlowFactory flowFactory = widgetPresenterCreator.bindingFlowFactory;
        flowFactory.setPendingRunnable(bindingTask);
        flowFactory.dispatchViews(widgetPresenterCreator.viewsByKey);
    }
}
