/*
 * Forwards touches that land outside a dialog's content area to the dialog itself. The constructor
 * records the left and top insets, and onTouch shifts the content view's bounds by them before
 * testing the touch point. Touches inside are left unhandled, while touches outside are copied and
 * passed to Dialog.onTouchEvent, with a release rewritten as ACTION_OUTSIDE.
 */
package dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public OutsideTouchListener(Dialog dialog, Rect insets) {
        this.dialog = dialog;
        this.left = insets.left;
        this.top = insets.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        View content = view.findViewById(android.R.id.content);
        int contentLeft = content.getLeft() + this.left;
        // The content view's bounds are shifted by the stored insets before the hit test. Example:
        // content at 0,0 sized 300 by 200 with insets 10 and 24 gives the rectangle 10,24 to
        // 310,224, so a touch at 5,30 counts as outside.
        boolean inside = (new RectF((float)contentLeft, (float)(content.getTop() + this.top), (float)(content.getWidth() + contentLeft), (float)(content.getHeight() + content.getTop() + this.top))).contains(event.getX(), event.getY());
        boolean handled = false;
        if(!inside) {
            MotionEvent outsideEvent = MotionEvent.obtain(event);
            // a release outside the content is passed on as ACTION_OUTSIDE
            if(event.getAction() == 1) {
                outsideEvent.setAction(4);
            }

            // performClick runs before the dialog sees the copied event.
            view.performClick();
            handled = this.dialog.onTouchEvent(outsideEvent);
        }

        // For touches inside the content this stays false, so the view goes on handling them as
        // usual.
        return handled;
    }
}
