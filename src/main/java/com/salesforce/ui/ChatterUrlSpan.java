package com.salesforce.ui;

import android.text.style.URLSpan;
import android.view.View;

/**
 * A URLSpan for feed text that records its clicks, so the click listener of the enclosing row
 * (TextViewWithLinksOnClickListener) can skip a tap that opened the link.
 */
public class ChatterUrlSpan extends URLSpan implements TrackedClickableSpan {

    private volatile boolean clicked;

    public ChatterUrlSpan(String url) {
        super(url);
    }

    @Override
    public void onClick(View widget) {
        super.onClick(widget);
        clicked = true;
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
