/*
 * Forwards a click on a view to another listener, passing the parent view, unless one of the given
 * tracked spans reports that it was just clicked.
 */
package com.salesforce.ui;

import android.view.View;

public class TextViewWithLinksOnClickListener implements View.OnClickListener {
	private final View.OnClickListener listener;
	private final View parentView;
	TrackedClickableSpan[] spans;

	public TextViewWithLinksOnClickListener(View.OnClickListener listener, View view, TrackedClickableSpan[] spans) {
		this.listener = listener;
		this.parentView = view;
		this.spans = spans;
	}

	@Override
	public void onClick(View v) {
		// Relies on the span's onClick having already run for the same tap; otherwise its flag is
		// still false and the parent click goes through.
		boolean spanClicked = isSpanClicked(spans);
		if (!spanClicked) {
			listener.onClick(parentView);
		}
	}

	/**
	 * Checks to see if any of the spans had been clicked, then reset the click state
	 */
	private boolean isSpanClicked(TrackedClickableSpan[] spans) {
		boolean clicked = false;
		for (TrackedClickableSpan span : spans) {
			if (span.isClicked()) {
				clicked = true;
				// Only the first set flag found is cleared, which consumes that span's click so
				// the next tap on the view is forwarded.
				span.setClicked(false);
				break;
			}
		}
		return clicked;
	}
}
