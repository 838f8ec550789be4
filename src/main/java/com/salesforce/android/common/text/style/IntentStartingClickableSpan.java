/*
 * Click span that, when tapped, starts its stored Intent from the clicked view's Context; a null
 * intent makes the click do nothing.
 */
package com.salesforce.android.common.text.style;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

public class IntentStartingClickableSpan extends ClickableSpan {

    protected final Intent intent;

    public IntentStartingClickableSpan(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onClick(View widget) {
        if (intent != null) {
            widget.getContext().startActivity(intent);
        }
    }
}
