/*
 * Zero-argument Kotlin function that opens or closes the captured container's drawer for the
 * captured activity and always returns Unit. The kind given at construction decides which of the
 * two drawer actions runs.
 */
package app.ixnolio;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final Activity activity;
    public final CopilotContainer container;
    public final int kind;

    public ActivityAction(CopilotContainer copilotContainer, Activity activity, int i11) {
        this.kind = i11;
        this.container = copilotContainer;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 both open the drawer; any other value, such as 2 or -1, closes it.
        switch (this.kind) {
            case 0:
                this.container.openDrawer(this.activity);
                return Unit.INSTANCE;
            case 1:
                this.container.openDrawer(this.activity);
                return Unit.INSTANCE;
            default:
                this.container.closeDrawer(this.activity);
                return Unit.INSTANCE;
        }
    }
}
