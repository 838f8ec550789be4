/*
 * PopupWindow that carries the tooltip's child views and placement settings; ToolTip.Builder.build
 * fills in all of them. Click listeners close it through dismissIfShowing, which does nothing
 * unless the popup is actually showing.
 */
package ui.tooltip;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.salesforce.chatter.R;
import com.salesforce.chatter.onboarding.TooltipTriggerFunction;

/**
 * Popup window that shows a tool tip for an anchor view.
 */
public final class ToolTipPopup extends PopupWindow {

    public TooltipTriggerFunction onboardingController;

    public ImageView arrowUp;
    public ImageView arrowDown;
    public ImageView toolTipIconView;
    public ImageView closeIconView;
    public TextView titleView;
    public TextView descriptionView;
    public View anchorView;
    /**
     * Copied from the tooltip value by build, together with YOffset and showArrow.
     */
    public int verticalPosition;
    public int YOffset;
    public boolean showArrow;

    public final void dismissIfShowing() {
        // Dismiss only while the content view is attached to a window
        if (isShowing() && getContentView() != null && getContentView().isAttachedToWindow()) {
            dismiss();
        }
    }

    /**
     * The value Color.TRANSPARENT (0) is a "keep layout colors" signal, so a fully transparent
     * tint cannot be applied. Any other color replaces the hue of the tooltip background and both
     * arrows through SRC_IN, and is stored as each view's tag. This needs the content view and
     * both arrow views already set, or it throws NullPointerException.
     */
    public final void setBackgroundColor(int colorDes) {
        if (colorDes == Color.TRANSPARENT){
            return;
        }

        View v = getContentView().findViewById(R.id.tooltip);
        Drawable background = v.getBackground();
        background.setColorFilter(colorDes, PorterDuff.Mode.SRC_IN);
        arrowUp.setColorFilter(colorDes, PorterDuff.Mode.SRC_IN);
        arrowDown.setColorFilter(colorDes, PorterDuff.Mode.SRC_IN);
        v.setTag(colorDes);
        arrowUp.setTag(colorDes);
        arrowDown.setTag(colorDes);
    }
}
