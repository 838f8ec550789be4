/*
 * Handles a tap on a mailto link by asking PresetEmailUtil for an email intent built from the
 * current user, the admin settings and the link. If an intent comes back it is started; otherwise
 * a long toast says no email app is available. After any tap on a non-blank link, the span records
 * a clicked flag that callers can read or reset through the TrackedClickableSpan methods.
 */
package com.salesforce.presetemail;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.salesforce.android.common.util.TextUtil;
import com.salesforce.android.compliance.presetemail.PresetEmailUtil;
import com.salesforce.androidsdk.selbedex.app.SalesforceSDKManagerWithSelbeDex;
import com.salesforce.chatter.R;
import com.salesforce.ui.TrackedClickableSpan;
import com.salesforce.util.ActivityHelpers;

/**
 * Clickable action for tapping a mailto link
 */
public class MailtoLinkClickableSpan extends ClickableSpan implements TrackedClickableSpan {
    protected static final String TAG = MailtoLinkClickableSpan.class.getSimpleName();

    private String link;
    /**
     * Volatile makes a write from onClick visible to isClicked callers on any thread.
     */
    private volatile boolean clicked;

    public MailtoLinkClickableSpan(String text) {
        link = text;
    }

    @Override
    public void onClick(View widget) {
        // Null, empty or whitespace-only links do nothing and leave clicked unchanged.
        if (!TextUtil.isEmptyTrimmed(link)) {
            Context context = widget.getContext();
            Intent emailIntent = PresetEmailUtil.getInstance().getCustomEmailClient(context,
                    SalesforceSDKManagerWithSelbeDex.getInstance().getUserAccountManager().getCurrentUser(),
                    SalesforceSDKManagerWithSelbeDex.getInstance().getAdminSettingsManager(),
                    link);
            if (emailIntent != null) {
                context.startActivity(emailIntent);
            } else {
                ActivityHelpers.showToast(context, context.getString(R.string.email_app_unavailable),
                        Toast.LENGTH_LONG, false, true);
            }
            // Set whether or not an email app was found, so a tap that only showed the toast still
            // counts as clicked.
            clicked = true;
        }
    }

    public String getLink() {
        return link;
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    @Override
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

}
