/*
 * Builds tooltip popups from a set of properties. builder() seeds a ToolTipBuilderImpl with a
 * default for every property around a required anchor view, and callers change what they need.
 * build() rejects any property left null, freezes the rest into an immutable ToolTipValue, then
 * inflates the tooltip layout into a ToolTipPopup and configures its views from that value. The
 * abstract getters describe the properties a tooltip carries; ToolTipValue implements them. The
 * popup is only created and configured here, not shown.
 */
package ui.tooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.salesforce.chatter.R;

import util.StringUtils;
import app.text2.StringHelper;

public abstract class ToolTip {

    public abstract static class Builder {
        /**
         * Works only on a ToolTipBuilderImpl, because the cast throws ClassCastException for any
         * other subclass. Each null property adds its name, with a leading space, to one string.
         * For example, a null width and height give "Missing required properties: width height".
         */
        public final ToolTipPopup build() {
            ToolTipBuilderImpl builder = (ToolTipBuilderImpl) this;
            String missing;
            if (builder.anchorView == null) {
                missing = " anchorView";
            } else {
                missing = "";
            }
            if (builder.backgroundColor == null) {
                missing = missing.concat(" backgroundColor");
            }
            if (builder.titleText == null) {
                missing = StringUtils.concat(missing, " titleText");
            }
            if (builder.descriptionText == null) {
                missing = StringUtils.concat(missing, " descriptionText");
            }
            if (builder.descriptionBuilder == null) {
                missing = StringUtils.concat(missing, " descriptionBuilder");
            }
            if (builder.toolTipIcon == null) {
                missing = StringUtils.concat(missing, " toolTipIcon");
            }
            if (builder.toolTipCloseIcon == null) {
                missing = StringUtils.concat(missing, " toolTipCloseIcon");
            }
            if (builder.width == null) {
                missing = StringUtils.concat(missing, " width");
            }
            if (builder.height == null) {
                missing = StringUtils.concat(missing, " height");
            }
            if (builder.showArrow == null) {
                missing = StringUtils.concat(missing, " showArrow");
            }
            if (builder.verticalPosition == null) {
                missing = StringUtils.concat(missing, " verticalPosition");
            }
            if (builder.YOffset == null) {
                missing = StringUtils.concat(missing, " YOffset");
            }
            if (builder.clickDismiss == null) {
                missing = StringUtils.concat(missing, " clickDismiss");
            }
            if (builder.animationStyle == null) {
                missing = StringUtils.concat(missing, " animationStyle");
            }
            // The checks come before the ToolTipValue constructor because unboxing a null Integer
            // or Boolean into its primitive parameters would throw a NullPointerException that
            // names no property.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            // From here on, every setting is read from the frozen value, so later changes to the
            // builder's public fields do not affect this popup.
            ToolTipValue toolTip = new ToolTipValue(builder.anchorView, builder.backgroundColor, builder.titleText,
                    builder.descriptionText, builder.descriptionBuilder, builder.toolTipIcon, builder.toolTipCloseIcon,
                    builder.width, builder.height, builder.showArrow, builder.verticalPosition, builder.YOffset,
                    builder.clickDismiss, builder.animationStyle);

            View anchorView = toolTip.anchorView;
            Context context = anchorView.getContext();
            ToolTipPopup popup = new ToolTipPopup();
            // The layout is inflated without a parent; the popup window becomes its host through
            // setContentView.
            popup.setContentView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.tool_tip, null));
            popup.verticalPosition = 1;
            popup.anchorView = anchorView;
            // A measure spec of 0 is UNSPECIFIED, which lets the content take its natural size so
            // measured dimensions are available before the popup is shown.
            popup.getContentView().measure(0, 0);
            // These view lookups must happen before setBackgroundColor is called, because that
            // method tints arrowUp and arrowDown.
            popup.arrowUp = (ImageView) popup.getContentView().findViewById(R.id.arrow_up);
            popup.arrowDown = (ImageView) popup.getContentView().findViewById(R.id.arrow_down);
            popup.titleView = (TextView) popup.getContentView().findViewById(R.id.title_view_4);
            popup.descriptionView = (TextView) popup.getContentView().findViewById(R.id.description_view);
            popup.toolTipIconView = (ImageView) popup.getContentView().findViewById(R.id.tool_tip_icon_view);
            popup.closeIconView = (ImageView) popup.getContentView().findViewById(R.id.close_icon_view);
            popup.setBackgroundDrawable(new ColorDrawable());
            // A non-focusable popup leaves input with the underlying window. Outside touches are
            // allowed, and disabling clipping lets the window extend past the screen edges.
            popup.setFocusable(false);
            popup.setOutsideTouchable(true);
            popup.setClippingEnabled(false);
            // With accessibility enabled the popup has to take focus to be reachable
            AccessibilityManager accessibilityManager =
                    (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null && accessibilityManager.isEnabled()) {
                popup.setFocusable(true);
            }
            // By default, builder() sets the width to MATCH_PARENT (-1) and the height to
            // WRAP_CONTENT (-2).
            popup.setWidth(toolTip.width);
            popup.setHeight(toolTip.height);
            // The builder's default of Color.TRANSPARENT makes setBackgroundColor return early, so
            // the layout's own colors stay in place.
            popup.setBackgroundColor(toolTip.backgroundColor);
            String titleText = toolTip.titleText;
            // An empty title leaves titleView at the visibility the layout gives it.
            if (!TextUtils.isEmpty(titleText)) {
                popup.titleView.setText(titleText);
                popup.titleView.setVisibility(View.VISIBLE);
            }
            int toolTipIcon = toolTip.toolTipIcon;
            // The default icon resource from builder() doubles as a "no icon" marker: only a
            // different resource is loaded and made visible.
            if (toolTipIcon != R.drawable.edit_pencil) {
                popup.toolTipIconView.setImageResource(toolTipIcon);
                popup.toolTipIconView.setVisibility(View.VISIBLE);
            }
            popup.closeIconView.setImageResource(toolTip.toolTipCloseIcon);
            // The close icon always dismisses with action 1. When clickDismiss is true, action 0
            // is also attached to the whole content view, so a tap anywhere on the tooltip closes
            // it.
            popup.closeIconView.setOnClickListener(new ToolTipClickListener(popup, 1));
            popup.showArrow = toolTip.showArrow;
            popup.verticalPosition = toolTip.verticalPosition;
            popup.YOffset = toolTip.YOffset;
            if (toolTip.clickDismiss) {
                popup.getContentView().setOnClickListener(new ToolTipClickListener(popup, 0));
            }
            popup.setAnimationStyle(toolTip.animationStyle);
            String descriptionText = toolTip.descriptionText;
            // Plain description text takes priority over the spannable. The spannable is used only
            // when StringHelper reports the text empty. For example, text "" with a spannable
            // holding "Tap here" shows the spanned text. When both are empty, descriptionView is
            // left untouched.
            if (StringHelper.isEmpty(descriptionText)) {
                SpannableStringBuilder descriptionBuilder = toolTip.descriptionBuilder;
                if (!TextUtils.isEmpty(descriptionBuilder.toString())) {
                    popup.descriptionView.setText(descriptionBuilder);
                    popup.descriptionView.setVisibility(View.VISIBLE);
                    return popup;
                }
            } else if (!TextUtils.isEmpty(descriptionText)) {
                popup.descriptionView.setText(descriptionText);
                popup.descriptionView.setVisibility(View.VISIBLE);
            }
            return popup;
        }
    }

    /**
     * Told once a tooltip popup has been shown, so the shown popup can be recorded.
     */
    public interface ShownListener {
        void onShown();
    }

    public abstract View getAnchorView();

    public abstract String getTitleText();

    public abstract String getDescriptionText();

    public abstract SpannableStringBuilder getDescriptionBuilder();

    public abstract int getToolTipIcon();

    public abstract int getToolTipCloseIcon();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract boolean getShowArrow();

    public abstract int getVerticalPosition();

    public abstract int getYOffset();

    public abstract boolean getClickDismiss();

    public abstract int getBackgroundColor();

    public abstract int getAnimationStyle();

    /**
     * Throws at once for a null anchor. Every other property gets a default here, so build()
     * succeeds with only an anchor set: transparent background, empty title and description,
     * vertical position 1, Y offset 0, no arrow, and dismiss on click.
     */
    public static ToolTipBuilderImpl builder(View anchorView){
        ToolTipBuilderImpl builder = new ToolTipBuilderImpl();
        if (anchorView == null) {
            throw new NullPointerException("Null anchorView");
        }
        builder.anchorView = anchorView;
        builder.backgroundColor = Color.TRANSPARENT;
        builder.titleText = "";
        builder.descriptionText = "";
        builder.descriptionBuilder = new SpannableStringBuilder();
        builder.toolTipIcon = R.drawable.edit_pencil;
        builder.toolTipCloseIcon = R.drawable.x;
        builder.width = LinearLayout.LayoutParams.MATCH_PARENT;
        builder.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        builder.showArrow = false;
        builder.verticalPosition = 1;
        builder.YOffset = 0;
        builder.clickDismiss = true;
        builder.animationStyle = R.style.ToolTipPopUpAnimation;
        return builder;
    }

}
