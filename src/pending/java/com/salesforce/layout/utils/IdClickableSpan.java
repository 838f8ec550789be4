package com.salesforce.layout.utils;

import android.text.style.ClickableSpan;

/**
 * Clickable span that carries an id, so a click handler can tell which target was tapped.
 */
public abstract class IdClickableSpan extends ClickableSpan {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
