package com.salesforce.aura;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.logging.Level;

import org.json.JSONException;

import app.text2.StringHelper;
import com.salesforce.util.NetworkUtils;

/**
 * One listener with two behaviours picked by mode: 0 submits a select dialog, 1 opens a store
 * page.
 */
public final class SelectDialogClickListener implements DialogInterface.OnClickListener {
    public final Object payload;
    public final int mode;

    /**
     * Opens the store page for the given value when clicked.
     * @param discarded unused
     * @param payload the value appended to the store URI
     */
    public SelectDialogClickListener(BaseAuraFragment discarded, String payload) {
        mode = 1;
        this.payload = payload;
    }

    /**
     * Submits the dialog's selections to the page when clicked.
     * @param payload the dialog to trigger a javascript event upon
     */
    public SelectDialogClickListener(P1ModalSelectDialog payload) {
        mode = 0;
        this.payload = payload;
    }

    @Override
    public final void onClick(DialogInterface clickedButton, int which) {
        switch (mode) {
            case 0:
                triggerAndroidEvent();
                break;
            case 1:
            // Any mode other than 0 falls through to the store path, which casts payload to a
            // String.
            default:
                openGooglePlayStore(clickedButton);
                break;
        }
    }

    /**
     * Tries the store URI first, then the web URL with the same suffix, and finally only logs and
     * shows a toast.
     */
    private void openGooglePlayStore(DialogInterface clickedButton) {
        final Dialog dialog = (Dialog)clickedButton;
        final String urlAppend = (String) payload;

        // A null suffix does nothing, leaving the click without effect.
        if (urlAppend != null) {
            final Context context = dialog.getContext();
            try {
                context.startActivity(
                        new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.googleplay_uri) + urlAppend))
                );
            } catch (ActivityNotFoundException anfe) {
                // this would happen if Google Play Store is not installed
                try {
                    context.startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.googleplay_url) + urlAppend))
                    );
                } catch (ActivityNotFoundException anfe2) {
                    // this would happen if neither the market nor browser applications exist on the device
                    final String noMarketNoBrowser = context.getString(R.string.no_market_no_browser);
                    BaseAuraFragment.logger.logp(Level.INFO, BaseAuraFragment.logTag, "fallbackToOpenPlayStore", noMarketNoBrowser);
                    NetworkUtils.showToast(context, noMarketNoBrowser, Toast.LENGTH_SHORT, false);
                }
            }
        }
    }

    /**
     * Sends the selections to the page as a custom event, then always dismisses the dialog, even
     * when building the JSON fails.
     */
    private void triggerAndroidEvent() {
        P1ModalSelectDialog dialog = (P1ModalSelectDialog) payload;
        try {
            // submit array of resultant selections
            String joinedResults = StringHelper.escapeQuotes(StringHelper.joinJsonValues(dialog.options, dialog.selected));
            String javaScript = "javascript:var evt = document.createEvent('CustomEvent'); evt.initCustomEvent(\"AndroidSelectValueChanged\", true, true, {\"selectedElementId\":\"" + dialog.elementId + "\", \"value\":\"" + joinedResults + "\"}); document.body.dispatchEvent(evt);";
            dialog.cordovaController.loadUrl(javaScript);
        } catch (JSONException jse) {
            P1ModalSelectDialog.logger.logp(Level.WARNING, P1ModalSelectDialog.TAG, "submitMultipleSelections", jse.getMessage());
        } finally {
            dialog.dismissAllowingStateLoss();
        }
    }
}
