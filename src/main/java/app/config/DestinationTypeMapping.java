package app.config;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.DialogFragment;

/**
 * The buttons of ConfirmDialogFragment, the prompt to install the Salesforce app that the
 * analytics screens show when it can't open a record: kind 0 (the positive button) opens the app's
 * store page, kind 1 (cancel) closes the prompt.
 */
public final class DestinationTypeMapping implements DialogInterface.OnClickListener {
    /** The app the prompt offers; the record screens check for the same package. */
    public static final String SALESFORCE_APP_PACKAGE = "com.salesforce.chatter";

    public final DialogFragment fragment;
    public final int kind;

    public DestinationTypeMapping(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + SALESFORCE_APP_PACKAGE));
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Without a store app the page opens in the browser.
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + SALESFORCE_APP_PACKAGE)));
            }
        }
        dialog.dismiss();
    }
}
