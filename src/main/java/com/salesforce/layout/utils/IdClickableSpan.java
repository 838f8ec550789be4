package com.salesforce.layout.utils;

import android.text.style.ClickableSpan;

/**
 * Clickable span that carries an id, so a click handler can tell which target was tapped.
 */
public abstract class IdClickableSpan extends ClickableSpan {
    private String id;

    // Not getId/setId: the framework's ClickableSpan has its own int getId() (hidden in the SDK,
    // visible in the full framework jar the build compiles against).
    public String getTargetId() {
        return id;
    }

    public void setTargetId(String id) {
        this.id = id;
    }
}
