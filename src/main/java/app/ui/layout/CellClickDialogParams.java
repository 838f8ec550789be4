/*
 * Shows a popup as wide as an anchor widget, using the anchor size and screen position captured in
 * the constructor. The object must therefore be built after the anchor is laid out. showPopup
 * measures the content and caps its height at three quarters of the usable screen. It then centres
 * the popup on the anchor or pins it to a screen edge. A single tap, picked up through the gesture
 * listener callbacks, dismisses it.
 */
package app.ui.layout;

import com.salesforce.chatter.R;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import app.launcher.ui.SwitchingTouchListener;
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

public final class CellClickDialogParams implements GestureDetector.OnGestureListener
{
    public int popupHeight;
    /**
     * Both are set by showPopup, and onSingleTapUp uses popupWindow, so showPopup is expected to
     * have run first.
     */
    public PopupWindow popupWindow;
    public GestureDetectorCompat gestureDetector;
    public final int[] anchorLocation = { 0, 0 };
    public final int screenHeight;
    public final int topInset;
    public final int anchorHeight;
    public final int backgroundColor;
    public final int anchorWidth;
    public final AnchorView targetView;
    
    public CellClickDialogParams(final int screenHeight, final int topInset, final AnchorView targetView, final int n) {
        this.screenHeight = screenHeight;
        this.topInset = topInset;
        this.anchorHeight = targetView.getHeight();
        // Forces full alpha; for example, 0x336699 becomes 0xFF336699.
        this.backgroundColor = (0xFF000000 | n);
        this.anchorWidth = targetView.getWidth();
        this.targetView = targetView;
        targetView.getLocationOnScreen(this.anchorLocation);
    }
    
    /**
     * Copies text, colour, gravity and size from the second view to the first. Size unit 0 is
     * pixels, which matches getTextSize.
     */
    public static void copyTextStyle(final TextView textView, final TextView textView2) {
        textView.setText(textView2.getText());
        textView.setTextColor(textView2.getCurrentTextColor());
        textView.setGravity(textView2.getGravity());
        textView.setTextSize(0, textView2.getTextSize());
    }
    
    public final void showPopup(final Context context, final View popupView, final View anchorView) {
        final int screenHeight = this.screenHeight;
        final int topInset = this.topInset;
        final int n = screenHeight - topInset;
        final int anchorWidth = this.anchorWidth;
        // 1073741824 is MeasureSpec.EXACTLY, which fixes the measured width at the anchor's width.
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(anchorWidth, 1073741824);
        popupView.measure(measureSpec, -2);
        // For example, screen 2000 and inset 100 give 1900 usable px and a cap of 1425, so content
        // measuring 1600 gets height 1425.
        this.popupHeight = Math.min(popupView.getMeasuredHeight(), (int)(n * 0.75));
        popupView.setLayoutParams(new LinearLayout.LayoutParams(-2, this.popupHeight));
        this.gestureDetector = new GestureDetectorCompat(context, this);
        (this.popupWindow = new PopupWindow(popupView, anchorWidth, this.popupHeight)).setTouchable(true);
        this.popupWindow.setTouchInterceptor(new SwitchingTouchListener(this, 10));
        popupView.setId(R.id.cell_click_dialog_params_view);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setBackgroundDrawable(anchorView.getBackground());
        this.popupWindow.setElevation(5.0f);
        popupView.setSystemUiVisibility(4098);
        try {
            final int x = this.anchorLocation[0];
            final int halfHeight = this.popupHeight / 2;
            final int anchorTop = this.anchorLocation[1];
            final int anchorCenter = this.anchorHeight / 2 + anchorTop;
            final int centeredTop = anchorCenter - halfHeight;
            final int spaceBelow = n - anchorTop - this.anchorHeight;
            final int spaceAbove = anchorTop - topInset;
            // Centre on the anchor when that fits, otherwise align to the bottom or top edge.
            int y = topInset;
            // For example, take screen 2000, inset 100, anchor top 1700, anchor height 200 and
            // popup 600. The centred top 1500 fits, but the centred bottom 2100 overflows. Space
            // below is 0 and space above is 1600, so y = 2000 - 600 = 1400. When space below is
            // larger, y stays at the inset.
            if (centeredTop >= topInset && anchorCenter + halfHeight <= screenHeight) {
                y = centeredTop;
            }
            else if (spaceAbove > spaceBelow) {
                y = screenHeight - this.popupHeight;
            }
            // Gravity 0 makes x and y absolute screen coordinates; targetView only supplies the
            // window.
            this.popupWindow.showAtLocation(this.targetView, 0, x, y);
        }
        catch (Throwable t) {
            m8_2.f(this, "setupPopupWindow", t.getMessage());
            this.popupWindow.dismiss();
        }
    }
    
    @Override
    public boolean onDown(final MotionEvent motionEvent) {
        return false;
    }
    
    @Override
    public boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        return false;
    }
    
    @Override
    public void onLongPress(final MotionEvent motionEvent) {
    }
    
    @Override
    public boolean onScroll(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        return false;
    }
    
    @Override
    public void onShowPress(final MotionEvent motionEvent) {
    }
    
    /**
     * Only a single tap matters here: it dismisses the popup and consumes the event.
     */
    @Override
    public boolean onSingleTapUp(final MotionEvent motionEvent) {
        this.popupWindow.dismiss();
        return true;
    }
}
