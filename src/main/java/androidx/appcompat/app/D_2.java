package androidx.appcompat.app;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.chatter.compliance.ComplianceImpl;

/**
 * Broadcast receiver over a target; the kind selects what a broadcast does.
 *
 * Kind 0 (appcompat's night-mode receiver, library code under the app's names) stands in D_2.2.java.
 * Kind 6: ComplianceImpl's app-backgrounded receiver restricts the clipboard.
 * Kind 8: ChatterboxActivity's receiver redisplays the queued toasts.
 *
 * Kinds 5 (ComplianceManagerImpl's user-switch receiver), 7 (FileService's progress receiver: it
 * would hand the progress to FileServiceObservable.notifyUpdate, which is package-private) and 9
 * (EntityBridgeFragment's receiver) have no branch.
 */
public final class D_2 extends BroadcastReceiver {

    public final Object target;

    public final int kind;

    public D_2(final Object target, final int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        switch (kind) {
            case 6: {
                final ComplianceImpl compliance = (ComplianceImpl) target;
                compliance.clipboardHelper.restrict(compliance.restrictedCopyCallback);
                break;
            }
            case 8:
                SFXToaster.showNext((Activity) target);
                break;
            default:
                break;
        }
    }
}
