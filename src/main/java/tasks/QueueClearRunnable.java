package tasks;

import com.salesforce.android.common.ui.SFXToaster;

/**
 * Posted to the UI thread by SFXToaster.clearAll when an activity is given. Kind 1 empties both
 * toast queues, as clearAll does at once when there is no activity; other kinds do nothing.
 */
public final class QueueClearRunnable implements Runnable {
    public final int kind;

    public QueueClearRunnable(int kind) {
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 1:
                SFXToaster.normalQueue.clear();
                SFXToaster.priorityQueue.clear();
                return;
            default:
                return;
        }
    }
}
