/*
 * Immutable snapshot of every tooltip property, created by ToolTip.Builder.build after it has
 * checked that none of them is null. It supplies the getters that ToolTip declares. Its equality
 * and hashing cover all fourteen fields, and equals accepts any ToolTip, comparing through that
 * object's getters.
 */
package ui.tooltip;

import android.text.SpannableStringBuilder;
import android.view.View;

public final class ToolTipValue extends ToolTip {

    public final View anchorView;

    public final int backgroundColor;

    public final String titleText;

    public final String descriptionText;

    /**
     * Consulted by build only when descriptionText is empty.
     */
    public final SpannableStringBuilder descriptionBuilder;

    /**
     * A value equal to the builder's default icon resource means no icon is shown.
     */
    public final int toolTipIcon;

    public final int toolTipCloseIcon;

    public final int width;

    public final int height;

    public final boolean showArrow;

    public final int verticalPosition;

    public final int YOffset;

    public final boolean clickDismiss;

    public final int animationStyle;

    /**
     * Stores the arguments as given; its object-typed fields are assumed non-null by equals and
     * hashCode.
     */
    public ToolTipValue(
        View anchorView,
        int backgroundColor,
        String titleText,
        String descriptionText,
        SpannableStringBuilder descriptionBuilder,
        int toolTipIcon,
        int toolTipCloseIcon,
        int width,
        int height,
        boolean showArrow,
        int verticalPosition,
        int YOffset,
        boolean clickDismiss,
        int animationStyle
    ) {
        this.anchorView = anchorView;
        this.backgroundColor = backgroundColor;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.descriptionBuilder = descriptionBuilder;
        this.toolTipIcon = toolTipIcon;
        this.toolTipCloseIcon = toolTipCloseIcon;
        this.width = width;
        this.height = height;
        this.showArrow = showArrow;
        this.verticalPosition = verticalPosition;
        this.YOffset = YOffset;
        this.clickDismiss = clickDismiss;
        this.animationStyle = animationStyle;
    }

    @Override
    public final View getAnchorView() {
        return anchorView;
    }

    @Override
    public final int getBackgroundColor() {
        return backgroundColor;
    }

    @Override
    public final String getTitleText() {
        return titleText;
    }

    @Override
    public final String getDescriptionText() {
        return descriptionText;
    }

    @Override
    public final SpannableStringBuilder getDescriptionBuilder() {
        return descriptionBuilder;
    }

    @Override
    public final int getToolTipIcon() {
        return toolTipIcon;
    }

    @Override
    public final int getToolTipCloseIcon() {
        return toolTipCloseIcon;
    }

    @Override
    public final int getWidth() {
        return width;
    }

    @Override
    public final int getHeight() {
        return height;
    }

    @Override
    public final boolean getShowArrow() {
        return showArrow;
    }

    @Override
    public final int getVerticalPosition() {
        return verticalPosition;
    }

    @Override
    public final int getYOffset() {
        return YOffset;
    }

    @Override
    public final boolean getClickDismiss() {
        return clickDismiss;
    }

    @Override
    public final int getAnimationStyle() {
        return animationStyle;
    }

    @Override
    public final String toString() {
        // Lists all fields in constructor order under the label shown.
        return "ToolTipBuilder{"
            + "anchorView=" + anchorView
            + ", backgroundColor=" + backgroundColor
            + ", titleText=" + titleText
            + ", descriptionText=" + descriptionText
            + ", descriptionBuilder=" + descriptionBuilder
            + ", toolTipIcon=" + toolTipIcon
            + ", toolTipCloseIcon=" + toolTipCloseIcon
            + ", width=" + width
            + ", height=" + height
            + ", showArrow=" + showArrow
            + ", verticalPosition=" + verticalPosition
            + ", YOffset=" + YOffset
            + ", clickDismiss=" + clickDismiss
            + ", animationStyle=" + animationStyle
            + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ToolTip) {
            ToolTip that = (ToolTip) o;
            return this.anchorView.equals(that.getAnchorView())
                && this.backgroundColor == that.getBackgroundColor()
                && this.titleText.equals(that.getTitleText())
                && this.descriptionText.equals(that.getDescriptionText())
                && this.descriptionBuilder.equals(that.getDescriptionBuilder())
                && this.toolTipIcon == that.getToolTipIcon()
                && this.toolTipCloseIcon == that.getToolTipCloseIcon()
                && this.width == that.getWidth()
                && this.height == that.getHeight()
                && this.showArrow == that.getShowArrow()
                && this.verticalPosition == that.getVerticalPosition()
                && this.YOffset == that.getYOffset()
                && this.clickDismiss == that.getClickDismiss()
                && this.animationStyle == that.getAnimationStyle();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal values hash equally. Each step multiplies by
        // 1000003 and XORs in the next field, and int overflow simply wraps. For example, 1000003
        // * 1000003 becomes -721379959. Booleans contribute 1231 or 1237, the same values
        // Boolean.hashCode uses.
        int h = 1;
        h *= 1000003;
        h ^= anchorView.hashCode();
        h *= 1000003;
        h ^= backgroundColor;
        h *= 1000003;
        h ^= titleText.hashCode();
        h *= 1000003;
        h ^= descriptionText.hashCode();
        h *= 1000003;
        h ^= descriptionBuilder.hashCode();
        h *= 1000003;
        h ^= toolTipIcon;
        h *= 1000003;
        h ^= toolTipCloseIcon;
        h *= 1000003;
        h ^= width;
        h *= 1000003;
        h ^= height;
        h *= 1000003;
        h ^= showArrow ? 1231 : 1237;
        h *= 1000003;
        h ^= verticalPosition;
        h *= 1000003;
        h ^= YOffset;
        h *= 1000003;
        h ^= clickDismiss ? 1231 : 1237;
        h *= 1000003;
        h ^= animationStyle;
        return h;
    }
}
