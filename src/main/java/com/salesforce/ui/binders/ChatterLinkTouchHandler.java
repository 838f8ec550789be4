package com.salesforce.ui.binders;

import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Touch listener for the text of feed rows: a tap on a link (a clickable span such as a mention,
 * hashtag or url) opens the link; any other touch is left to the row, so tapping the text
 * elsewhere still selects the row.
 */
public class ChatterLinkTouchHandler implements View.OnTouchListener {

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!(v instanceof TextView)) {
            return false;
        }
        TextView textView = (TextView) v;
        CharSequence text = textView.getText();
        if (!(text instanceof Spanned)) {
            return false;
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return false;
        }
        ClickableSpan link = findLink(textView, (Spanned) text, event);
        if (link == null) {
            return false;
        }
        // The link takes the whole gesture: the down is consumed so that the up reaches it.
        if (action == MotionEvent.ACTION_UP) {
            link.onClick(textView);
        }
        return true;
    }

    /** @return the link under the touch point, or null */
    private static ClickableSpan findLink(TextView textView, Spanned text, MotionEvent event) {
        Layout layout = textView.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - textView.getTotalPaddingLeft() + textView.getScrollX();
        int y = (int) event.getY() - textView.getTotalPaddingTop() + textView.getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch beside the end of a line is no touch on the line's last character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] links = text.getSpans(offset, offset, ClickableSpan.class);
        return links.length > 0 ? links[0] : null;
    }
}
