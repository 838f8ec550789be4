package com.salesforce.ui;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.salesforce.chatter.Intents;

/**
 * An @mention in a feed item's text: a click opens the detail of the mentioned user or group.
 */
public class AtMentionClickableSpan extends ClickableSpan {
    private final String id;
    private final Context context;

    public AtMentionClickableSpan(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = Intents.getUserDetailIntent(context, id);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
