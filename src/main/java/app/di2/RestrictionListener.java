/*
 * Shows the user a notice when a compliance restriction blocks an action. onRestricted shows a
 * plain long system toast on the application context. onRestrictedCopy instead builds a persistent
 * warning toast on the given activity. Both callbacks read AppModule's static field first, and
 * both fill their message with the company_name string.
 */
package app.di2;

import com.salesforce.chatter.R;
import android.app.Activity;
import android.widget.Toast;

import app.feedback.ToastFlavor;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.ui.ToastBuilder;
import com.salesforce.android.compliance.restrictors.OnRestrictedListener;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.compliance.OnRestrictedCopyListener;

import java.util.regex.Pattern;

public final class RestrictionListener
    implements OnRestrictedListener, OnRestrictedCopyListener {
    /**
     * Supplies the context and string resources for both callbacks.
     */
    public final ChatterApp app;

    public RestrictionListener(ChatterApp app) {
        this.app = app;
    }

    @Override
    public void onRestricted() {
        // Reading this static field makes sure AppModule is initialized.
        Pattern pattern = AppModule.customDomainInferencePattern;
        // Uses the application context, so this toast does not need a live activity.
        Toast.makeText(
                app.getApplicationContext(),
                app.getString(R.string.restriction_text,
                        app.getString(R.string.company_name)),
                Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onRestrictedCopy(final Activity activity) {
        Pattern pattern = AppModule.customDomainInferencePattern;
        // With a null activity there is nothing to show the toast on, so a copy restriction then
        // passes without any notice.
        if (activity != null) {
            final String featureName = app.getString(R.string.company_name);
            final String message = app.getString(R.string.restriction_message, featureName);
            ToastBuilder builder = new ToastBuilder(activity, message);
            builder.level = ToastFlavor.WARNING;
            // Shows the toast at WARNING level for 3500 ms, with dismissible set to false and
            // persistent set to true.
            builder.durationMillis = 3500;
            builder.dismissible = false;
            builder.persistent = true;
            SFXToaster.show(activity, builder.build());
        }
    }
}
