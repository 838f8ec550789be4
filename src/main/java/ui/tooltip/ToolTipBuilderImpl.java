/*
 * Mutable holder for the tooltip properties that ToolTip.Builder.build reads. Its public fields
 * can be assigned directly, even to null, which build reports as missing.
 */
package ui.tooltip;

import android.text.SpannableStringBuilder;
import android.view.View;

public final class ToolTipBuilderImpl extends ToolTip.Builder {
    public View anchorView;
    public Integer backgroundColor;
    public String titleText;
    public String descriptionText;
    public SpannableStringBuilder descriptionBuilder;
    public Integer toolTipIcon;
    public Integer toolTipCloseIcon;
    public Integer width;
    public Integer height;
    public Boolean showArrow;
    public Integer verticalPosition;
    public Integer YOffset;
    public Boolean clickDismiss;
    public Integer animationStyle;

    /**
     * Rejects null up front so that build's missing-property check never trips on this field;
     * returns this so calls can be chained.
     */
    public final ToolTipBuilderImpl setDescriptionText(String descriptionText) {
        if (descriptionText == null) {
            throw new NullPointerException("Null descriptionText");
        }
        this.descriptionText = descriptionText;
        return this;
    }

    /**
     * Like setDescriptionText, this rejects null and returns this for chaining.
     */
    public final ToolTipBuilderImpl setTitleText(String titleText) {
        if (titleText == null) {
            throw new NullPointerException("Null titleText");
        }
        this.titleText = titleText;
        return this;
    }
}
