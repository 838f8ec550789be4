package actions;

import android.app.Activity;

import com.salesforce.android.common.ui.SFXToaster;

/**
 * Posted to the activity's UI thread. Kind 3 is SFXToaster.dismissAll: the head of each queue is
 * hidden and the queue is cleared (dismissHead with dismissAll true; dismissCurrent passes false);
 * other kinds do nothing.
 */
public final class ActivityRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public ActivityRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 3:
                SFXToaster.dismissHead(SFXToaster.normalQueue, true);
                SFXToaster.dismissHead(SFXToaster.priorityQueue, true);
                return;
            default:
                return;
        }
    }
}
