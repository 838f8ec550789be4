/*
 * Makes a span of text open a chooser for sending to one e-mail address, and draws the span
 * without an underline.
 */
package com.salesforce.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import com.salesforce.chatter.R;
import com.salesforce.util.ActivityHelpers;

public class EmailSpan extends ClickableSpan {
    private final String emailAddr;

    public EmailSpan(String emailAddr) {
        this.emailAddr = emailAddr;
    }

    @Override
    public void onClick(final View widget) {
        final Context context = widget.getContext();
        try {
            // ACTION_SEND with EXTRA_EMAIL pre-fills the recipient; the address goes in a
            // one-element array because that extra takes a String array.
            final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
            emailIntent.setType("text/message");
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{emailAddr});
            // Wrapped in a chooser with no title, so the user picks the app each time.
            context.startActivity(Intent.createChooser(emailIntent, null));
        } catch (ActivityNotFoundException e) {
            // When no activity can handle the intent, a short toast is shown instead.
            ActivityHelpers.showToast(context, context.getString(R.string.no_email_act_error), Toast.LENGTH_SHORT);
        }

    }

    @Override
    public void updateDrawState(TextPaint ds) {// override updateDrawState
        super.updateDrawState(ds);
        ds.setUnderlineText(false); // set to false to remove underline
    }
}
