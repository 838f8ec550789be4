/*
 * Routes runtime publisher events to a widget presenter without acting on them at once. Each
 * callback wraps its event in a task built for the target presenter. It stores that task as the
 * pending runnable on one of the creator presenter's visibility trackers, then dispatches the
 * creator's views to that tracker. Results go to the primary tracker, selections to the secondary
 * and bindings to the tertiary.
 */
package com.salesforce.easdk.impl.ui.widgets;

import app.tasks3.BridgeInvokeTask;
import app.visibility.VisibilityScheduler;
import app.repeater.ContactsSearchTask;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSRuntimeWidgetPublisher;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeSelectionMessage;

public final class WidgetPublisherCallback implements JSRuntimeWidgetPublisher.Callback {
    public final BaseWidgetPresenter presenter;
    /**
     * presenter supplies the trackers and the views, and target is the presenter the tasks are
     * built for; they are passed separately and need not be the same object.
     */
    public final BaseWidgetPresenter target;

    public WidgetPublisherCallback(BaseWidgetPresenter creator, BaseWidgetPresenter widgetPresenter) {
        this.presenter = creator;
        this.target = widgetPresenter;
    }

    public void onResult(JSRuntimeWidgetPublisher publisher, JSRuntimeResultMessage resultMessage) {
        BaseWidgetPresenter widgetPresenterCreator = this.presenter;
        BridgeInvokeTask resultTask = new BridgeInvokeTask(5, this, this.target, resultMessage, publisher);
        VisibilityScheduler flowFactory = widgetPresenterCreator.getPrimaryVisibilityTracker();
        // The task is stored as pending before the views are dispatched, and all three callbacks
        // keep this order.
        flowFactory.setPendingRunnable(resultTask);
        flowFactory.dispatchViews(widgetPresenterCreator.getViewsByKey());
    }

    public void onSelection(JSRuntimeWidgetPublisher publisher, JSRuntimeSelectionMessage selectionMessage) {
        BaseWidgetPresenter widgetPresenterCreator = this.presenter;
        BridgeInvokeTask selectionTask = new BridgeInvokeTask(6, this, this.target, publisher, selectionMessage);
        VisibilityScheduler flowFactory = widgetPresenterCreator.getSecondaryVisibilityTracker();
        flowFactory.setPendingRunnable(selectionTask);
        flowFactory.dispatchViews(widgetPresenterCreator.getViewsByKey());
    }

    public void onWidgetBinding(JSRuntimeWidgetPublisher publisher) {
        BaseWidgetPresenter widgetPresenterCreator = this.presenter;
        ContactsSearchTask bindingTask = new ContactsSearchTask(21, this, this.target, publisher);
        // Bindings use a ContactsSearchTask rather than a BridgeInvokeTask, and it carries only
        // the target and the publisher.
        VisibilityScheduler flowFactory = widgetPresenterCreator.getTertiaryVisibilityTracker();
        flowFactory.setPendingRunnable(bindingTask);
        flowFactory.dispatchViews(widgetPresenterCreator.getViewsByKey());
    }
}
