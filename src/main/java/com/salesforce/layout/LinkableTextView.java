/*
 * A text view that makes the ClickableSpan links in its text respond to touch and exposes each
 * link to a screen reader. onTouchEvent maps a touch point to a character offset, selects the link
 * on press and calls its onClick on release. When spoken feedback is on, an ExploreByTouchHelper
 * subclass uses the same lookup for hover and treats each link as a virtual view identified by the
 * span's hashCode.
 */
package com.salesforce.layout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import com.facebook.drawee.span.SimpleDraweeSpanTextView;
import com.salesforce.layout.utils.AccessibilityUtils;

import java.util.List;

public class LinkableTextView extends SimpleDraweeSpanTextView {

    private AccessibilityUtils accessibilityUtil;
    private ClickableSpanExploreByTouchHelper clickableSpanExploreByTouchHelper;

    public LinkableTextView(Context context) {
        super(context);
        init();
    }

    public LinkableTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public LinkableTextView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        init();
    }

    /**
     * The helper is installed only if spoken feedback is on when the view is built. If feedback is
     * turned on later, the helper stays null, which is why dispatchHoverEvent checks it.
     */
    private void init() {
        accessibilityUtil = new AccessibilityUtils();
        if(accessibilityUtil.isAccessibilityServiceFeedbackSpokenEnabled(getContext())) {
            clickableSpanExploreByTouchHelper = new ClickableSpanExploreByTouchHelper(LinkableTextView.this);
            ViewCompat.setAccessibilityDelegate(this, clickableSpanExploreByTouchHelper);
        }
    }

    @Override
    public boolean dispatchHoverEvent(MotionEvent event) {
        // Because || stops at the first true, the helper sees a hover event only when normal
        // dispatch did not handle it.
        if(accessibilityUtil.isAccessibilityServiceFeedbackSpokenEnabled(getContext()) && clickableSpanExploreByTouchHelper != null)
            return super.dispatchHoverEvent(event) || clickableSpanExploreByTouchHelper.dispatchHoverEvent(event);

        return super.dispatchHoverEvent(event);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Text that is not spannable cannot carry ClickableSpans, so those touches go straight to
        // the default handling.
        if(!(getText() instanceof Spannable)) {
            return super.onTouchEvent(event);
        }
        Spannable spannableStringBuilder = (Spannable) getText();
        int action = event.getAction();

        // Only press and release are examined. Move and cancel events fall through to the default
        // handler, which leaves any selection made on press in place.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates. For example, a touch at x=50 with
            // left padding 10 and scrollX 0 lands at layout x=40.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();

            x += getScrollX();
            y += getScrollY();

            Layout layout = getLayout();
            // getOffsetForHorizontal returns the nearest offset even when x lies past the end of
            // the line. The offset alone therefore cannot tell a tap on a link from a tap in empty
            // space beside it.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            float rightPadding = getLayout().getLineRight(line);
            float leftPadding = getLayout().getLineLeft(line);

            ClickableSpan[] link = spannableStringBuilder.getSpans(off, off, ClickableSpan.class);

            // The line-extent check handles that case. If a line's text ends at x=120 and the tap
            // lands at x=200, rightPadding is 120, so no link fires and the selection is cleared
            // instead.
            if (leftPadding < x
                    && rightPadding > x
                    && link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    link[0].onClick(this);
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(spannableStringBuilder,
                            spannableStringBuilder.getSpanStart(link[0]),
                            spannableStringBuilder.getSpanEnd(link[0]));
                }
                // Returning true consumes both press and release, so default TextView handling
                // never sees a touch that hit a link.
                return true;
            } else {
                Selection.removeSelection(spannableStringBuilder);
            }
        }

        return super.onTouchEvent(event);
    }

    public class ClickableSpanExploreByTouchHelper extends ExploreByTouchHelper {

        private final TextView hostView;

        public ClickableSpanExploreByTouchHelper(LinkableTextView view) {
            this((TextView) view);
        }

        private ClickableSpanExploreByTouchHelper(TextView view) {
            super(view);
            this.hostView = view;
        }

        @Override
        public int getVirtualViewAt(float x, float y) {
            // -1 is the id ExploreByTouchHelper uses for the host view itself, so a point outside
            // any link is reported as the text view.
            int id = -1;
            if (getText() instanceof Spannable) {
                Spanned buffer = (Spannable) getText();
                Layout layout = hostView.getLayout();
                x = x - hostView.getTotalPaddingLeft() + hostView.getScrollX();
                y = y - hostView.getTotalPaddingTop() + hostView.getScrollY();
                int line = layout.getLineForVertical((int) y);
                int off = layout.getOffsetForHorizontal(line, x);
                ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
                if (link.length != 0) {
                    ClickableSpan clickableSpan = link[0];
                    int start = buffer.getSpanStart(clickableSpan);
                    int end = buffer.getSpanEnd(clickableSpan);
                    float startX = layout.getPrimaryHorizontal(start);
                    float endX = layout.getPrimaryHorizontal(end);
                    // The span's own start and end positions bound the hit, not the line's ends,
                    // so a link from x=30 to x=90 matches a hover at 60 but not at 95. If the span
                    // wraps, its end can lie left of its start, and then no point matches.
                    if (startX < x && endX > x) {
                        id = clickableSpan.hashCode();
                    }
                }
            }
            return id;
        }

        @Override
        public void getVisibleVirtualViews(List<Integer> virtualViewIds) {
            if (getText() instanceof Spannable) {
                Spannable buffer = (Spannable) getText();
                ClickableSpan[] links = buffer.getSpans(0, buffer.length(), ClickableSpan.class);
                for (ClickableSpan clickableSpan: links) {
                    // Each id is a span's hashCode. The other two callbacks find the span again by
                    // comparing its hashCode to that id.
                    virtualViewIds.add(clickableSpan.hashCode());
                }
            }
        }

        @Override
        public void onPopulateNodeForVirtualView(int virtualViewId, @NonNull AccessibilityNodeInfoCompat node) {
            if (getText() instanceof Spannable) {
                Spannable buffer = (Spannable) getText();
                ClickableSpan[] links = buffer.getSpans(0, buffer.length(), ClickableSpan.class);
                for (ClickableSpan clickableSpan: links) {
                    if (virtualViewId == clickableSpan.hashCode()) {
                        int start = buffer.getSpanStart(clickableSpan);
                        int end = buffer.getSpanEnd(clickableSpan);

                        node.setContentDescription(buffer.subSequence(start,end));
                        final Rect hostViewBounds = new Rect();
                        final Layout layout = hostView.getLayout();
                        // Top and bottom come from the line that holds the span's start, and left
                        // and right from the start and end positions. With start x=30, end x=90
                        // and left padding 16, the bounds run from 46 to 106.
                        layout.getLineBounds(layout.getLineForOffset(start), hostViewBounds);
                        hostViewBounds.left = (int) layout.getPrimaryHorizontal(start);
                        hostViewBounds.right = (int) layout.getPrimaryHorizontal(end);
                        hostViewBounds.offset(hostView.getTotalPaddingLeft(), hostView.getTotalPaddingTop());

                        node.setBoundsInParent(hostViewBounds);
                        return;
                    }
                }
            }
        }

        @Override
        public boolean onPerformActionForVirtualView(int virtualViewId, int action, @Nullable Bundle arguments) {
            // Every action returns false, so no action on a link node is reported as handled here.
            return false;
        }
    }
}
