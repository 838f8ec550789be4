/*
 * Process-wide toast scheduler built on two static queues, normal and priority, with every method
 * synchronized on the class. enqueue adds a message and calls showNext, which peeks at both heads
 * without removing them. showNext shows the older head, or the other one when that head is null or
 * already showing. tryShow works out the top margin and posts a ToastRunnable to the UI thread,
 * and dismissal and clearing are posted to the activity's UI thread where an activity is given.
 */
package com.salesforce.android.common.ui;

import app.logging.DispatchRunnable;

import actions.ActivityRunnable;

import app.feedback.ToastRunnable;

import tasks.QueueClearRunnable;

import android.app.Activity;

import java.util.LinkedList;

public class SFXToaster {

    /**
     * Raw lists holding SFXToastMessage objects; the casts in showNext and dismissHead depend on
     * nothing else being added.
     */
    public static final LinkedList normalQueue   = new LinkedList();
    public static final LinkedList priorityQueue = new LinkedList();

    public static synchronized void enqueue(Activity activity, SFXToastMessage toastMessage) {
        if (toastMessage.priority) {
            priorityQueue.add(toastMessage);
        } else {
            normalQueue.add(toastMessage);
        }
        showNext(activity);
    }

    public static synchronized void show(Activity activity, SFXToastMessage toastMessage) {
        enqueue(activity, toastMessage);
    }

    /**
     * Shows a self-contained SFXToast on the activity's UI thread, at the toasts' top margin.
     */
    public static synchronized void bake(final Activity activity, final SFXToast toast) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toast.show(activity, activity.getResources().getDimensionPixelOffset(R.dimen.slds_spacing_x_small));
            }
        });
    }

    /**
     * Takes a shown SFXToast away on the activity's UI thread; a toast never shown has no activity
     * and is only dismissed.
     */
    public static synchronized void eject(Activity activity, final SFXToast toast) {
        Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                toast.dismiss();
            }
        };
        if (activity != null) {
            activity.runOnUiThread(dismiss);
        } else {
            dismiss.run();
        }
    }

    public static synchronized void clearAll(Activity activity) {
        // With an activity, clearing is posted to its UI thread; with null, the queues are emptied
        // at once on the caller's thread.
        if (activity != null) {
            activity.runOnUiThread(new QueueClearRunnable(1));
            return;
        }
        normalQueue.clear();
        priorityQueue.clear();
    }

    public static synchronized void showNext(Activity activity) {
        // An activity that is not an SFXToastDisplayer counts as always ready.
        SFXToastDisplayer displayer = activity instanceof SFXToastDisplayer ? (SFXToastDisplayer) activity : null;
        if (displayer != null && !displayer.isReadyDisplay()) {
            return;
        }
        SFXToastMessage normalToastMessage = (SFXToastMessage) normalQueue.peek();
        SFXToastMessage priorityToastMessage = (SFXToastMessage) priorityQueue.peek();
        // Orders the heads by age. With a normal timestamp of 200 and a priority timestamp of 100
        // they swap, so the priority message is tried first with the normal one as its
        // predecessor. If either head is null, no swap happens.
        if (normalToastMessage != null && priorityToastMessage != null &&
                normalToastMessage.timestamp > priorityToastMessage.timestamp) {
            SFXToastMessage temp = priorityToastMessage;
            priorityToastMessage = normalToastMessage;
            normalToastMessage = temp;
        }
        // If the first is null or already showing, the other is tried with the first as the toast
        // to stack under.
        if (!tryShow(activity, normalToastMessage, priorityToastMessage)) {
            tryShow(activity, priorityToastMessage, normalToastMessage);
        }
    }

    public static synchronized void dismiss(Activity activity, SFXToastMessage toastMessage) {
        activity.runOnUiThread(new DispatchRunnable(5, toastMessage, activity));
    }

    public static synchronized void dismissCurrent() {
        // Hides a showing head in each queue but leaves both queues intact.
        dismissHead(normalQueue, false);
        dismissHead(priorityQueue, false);
    }

    public static synchronized void dismissAll(Activity activity) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new ActivityRunnable(activity, 3));
        }
    }

    public static synchronized boolean tryShow(Activity activity,
                                               SFXToastMessage toastMessage,
                                               SFXToastMessage previousToastMessage) {
        if (toastMessage == null) {
            return false;
        }
        synchronized (toastMessage) {
            if (toastMessage.showing) {
                return false;
            }
        }
        int topMargin = activity.getResources().getDimensionPixelOffset(R.dimen.slds_spacing_x_small);
        // With an 8 px margin and a 40 px tall showing predecessor, topMargin becomes 8 + 40 + 8 =
        // 56.
        if (previousToastMessage != null) {
            synchronized (previousToastMessage) {
                if (previousToastMessage.showing) {
                    // Place below the toast already shown, with the margin on both sides of it
                    topMargin += previousToastMessage.height + topMargin;
                }
            }
        }
        // Returning true means only that the runnable was posted; showing is not set here.
        activity.runOnUiThread(new ToastRunnable(toastMessage, activity, topMargin, 0));
        return true;
    }

    /**
     * Only the head is hidden, and only if it is showing. With dismissAll, the whole queue is then
     * emptied without hiding the other entries.
     */
    public static synchronized void dismissHead(LinkedList queue, boolean dismissAll) {
        SFXToastMessage msg = (SFXToastMessage) queue.peek();
        if (msg != null) {
            boolean isShowing = false;
            synchronized (msg) {
                isShowing = msg.showing;
            }
            if (isShowing) {
                msg.hide();
            }
        }
        if (dismissAll) {
            queue.clear();
        }
    }

    public static interface SFXToastAction {

        void onClick();
    }

    public static interface SFXToastDisplayer {

        boolean isReadyDisplay();

        int extraTopMargin();
    }
}
