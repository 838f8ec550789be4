package app.ui.paging;

import android.view.View;

/**
 * Gives the destination page of a dynamic transition the scroll offset that the source page had,
 * once the destination is laid out. The dashboard page view sets x and y before the transition
 * starts.
 */
public final class CalendarItem implements View.OnLayoutChangeListener {
    public int x;
    public int y;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removes itself first, so the offset is applied once per layout it was added for.
        view.removeOnLayoutChangeListener(this);
        view.scrollTo(this.x, this.y);
    }
}
