/*
 * Anchor view that can be selected. Unless it is locked, selecting it shows a full-size overlay
 * and records the time, which onInterceptTouchEvent uses to tell fresh selections apart. Touches
 * on the view go through a gesture detector.
 */
package app.ui.layout;

import com.salesforce.chatter.R;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import app.launcher.ui.SwitchingTouchListener;
import app.zoom.GestureListenerAdapter;
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;

public abstract class SelectableItemView extends AnchorView
{
    public View overlayView;
    public long lastSelectedTime;
    /**
     * When true, setSelected only updates the base state and touches are never intercepted.
     */
    public final boolean locked;
    
    public SelectableItemView(final Context context, final boolean locked, final VisibilityListener visibilityListener) {
        super(context, visibilityListener);
        this.locked = locked;
        final GestureDetector gestureDetector = new GestureDetector(this.getContext(), new GestureListenerAdapter(this, 2));
        this.setOnTouchListener(new SwitchingTouchListener(gestureDetector, 9));
    }
    
    public abstract void refreshContent();
    
    public abstract void releaseContent();
    
    // Children get touches only while unlocked and not selected, or just after being selected.
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        // Worked cases: locked gives false, and unlocked but unselected gives true. Selected 100
        // ms ago gives true, and selected 500 ms ago gives false.
        return !this.locked && (!this.isSelected() || System.currentTimeMillis() - this.lastSelectedTime < 300L);
    }
    
    @Override
    public void setSelected(final boolean selected) {
        super.setSelected(selected);
        if (!this.locked) {
            if (selected) {
                this.lastSelectedTime = System.currentTimeMillis();
            }
            // The overlay is built on the first unlocked call. It fills the view at elevation 2,
            // above the elevation 1 that applyBorder gives the border view.
            if (this.overlayView == null) {
                (this.overlayView = new View(this.getContext())).setId(R.id.overlay_view);
                this.overlayView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                this.overlayView.setBackground(this.getContext().getDrawable(R.drawable.selectable_icon));
                this.overlayView.setElevation(2.0f);
                this.addView(this.overlayView);
            }
            // 0 shows the overlay and 8 (GONE) hides it.
            this.overlayView.setVisibility(selected ? 0 : 8);
        }
    }
}
