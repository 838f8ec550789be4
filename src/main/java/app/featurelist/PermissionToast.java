/*
 * A no-argument callback that shows a short toast about the contacts permission, with the message
 * chosen by the kind fixed at construction.
 */
package app.featurelist;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.bugsnag.android.x_2;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;
import com.salesforce.mobile.extension.sdk.api.app.Permissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionToast implements Function0 {
    /**
     * 0 selects the granted message; every other value takes the denied path.
     */
    public final int kind;
    public final x_2 owner;

    public PermissionToast(int kind, x_2 owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Boolean bool = null;
        switch (kind) {
            case 0:
                Toast.makeText((FragmentActivity) owner.b, "Permission Granted", 0).show();
                return Unit.INSTANCE;
            default:
                x_2 owner = this.owner;
                // A null permissions object leaves bool null, so the plain denied text is shown.
                Permissions permissions = ((PlatformAPI) owner.c).permissions;
                boolean z = false;
                if (permissions != null) {
                    bool = permissions.shouldShowRequestPermissionRationale("android.permission.READ_CONTACTS");
                }
                // Rationale is not shown any more: the user has to change the permission in Settings
                if (bool != null && !bool.booleanValue()) {
                    z = true;
                }
                // Toast length 0 is Toast.LENGTH_SHORT; the Settings hint appears only when the
                // rationale check returned false, not when it returned true or was skipped.
                Toast.makeText((FragmentActivity) owner.b, z ? "The app needs permission to access your contacts - change it in Settings to allow it." : "Permission Denied", 0).show();
                return Unit.INSTANCE;
        }
    }
}
