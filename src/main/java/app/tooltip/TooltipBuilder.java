/*
 * Mutable set of tooltip settings that build freezes. Each setter calls checkNotBuilt before
 * writing, so once built is true any setter, or a second build, throws IllegalStateException;
 * direct writes to the public fields skip this check. build also refuses an attached
 * TooltipOptions that is not yet locked, and turns the arrow off for CENTER gravity. Builders made
 * with the no-argument constructor take sequential ids from the static nextId counter.
 */
package app.tooltip;

import android.view.View;

import java.util.function.Consumer;

import com.salesforce.easdk.impl.ui.tooltip.lib.Tooltip;

import app.adapter.DelegateAdapter;
import app.recentrecords.RecentRecordsClickHandler2;

public final class TooltipBuilder {
    public String title;
    public View anchorView;
    public String text;
    public TooltipPosition gravity;
    public int flags;
    public int layoutId = R.layout.dialog_tooltip;
    public long delay;
    public DelegateAdapter listener;
    public int variant = 0;
    public int maxWidth = -1;
    public int styleRes = R.style.Widget_Tooltip_Titled;
    public int themeAttr = R.attr.dsTooltipStyle;
    public boolean clickable;
    public RecentRecordsClickHandler2 clickHandler;
    public String secondaryText;
    public boolean dismissed;
    public boolean built;
    public long autoDismissMs = 0L;
    public boolean showArrow = true;
    public TooltipOptions options;
    // Set by the dashboard's text-widget tooltip; the bottom sheet shows the text without them.
    public long timeout;
    public int xOffset;
    public boolean overlayDismiss;
    public boolean overlay;
    public boolean outsideTouchable;
    public int animationStyle;
    // Set by DashboardTooltip through the setters below.
    public boolean cancelable;
    public Runnable dismissListener;
    public String tooltipTag;
    public String textViewTag;
    public Consumer<Tooltip.TooltipView> viewListener;
    /**
     * Shared by all instances; each no-argument construction takes its current value and then
     * increments it.
     */
    public static int nextId;

    public final int tooltipId;

    /**
     * An explicit id does not advance nextId, so it may repeat an id that was handed out
     * automatically.
     */
    public TooltipBuilder(int tooltipId) {
        this.tooltipId = tooltipId;
    }

    public TooltipBuilder() {
        // Starting from 0, the first two builders made this way get ids 0 and 1.
        tooltipId = nextId++;
    }

    /**
     * The guard every setter and build runs first; it is what makes a built builder read-only
     * through the setters.
     */
    public final void checkNotBuilt() {
        if (built) {
            throw new IllegalStateException("Builder cannot be modified");
        }
    }

    // The setter form DashboardTooltip calls; each sets the field of the same meaning.
    public final void setAnchorView(View value) {
        checkNotBuilt();
        anchorView = value;
    }

    public final void setGravity(TooltipPosition value) {
        checkNotBuilt();
        gravity = value;
    }

    public final void setFlags(int value) {
        checkNotBuilt();
        flags = value;
    }

    public final void setDelay(long value) {
        checkNotBuilt();
        delay = value;
    }

    public final void setText(String value) {
        checkNotBuilt();
        text = value;
    }

    /**
     * Writes maxWidth; there is no separate width field.
     */
    public final void setWidth(int value) {
        checkNotBuilt();
        maxWidth = value;
    }

    public final void setCancelable(boolean value) {
        checkNotBuilt();
        cancelable = value;
    }

    public final void setDismissListener(Runnable value) {
        checkNotBuilt();
        dismissListener = value;
    }

    public final void setTooltipTag(String value) {
        checkNotBuilt();
        tooltipTag = value;
    }

    public final void setTextViewTag(String value) {
        checkNotBuilt();
        textViewTag = value;
    }

    public final void setDismissed(boolean value) {
        checkNotBuilt();
        dismissed = value;
    }

    /**
     * Replaces the default dialog_tooltip layout.
     */
    public final void setLayoutRes(int value) {
        checkNotBuilt();
        layoutId = value;
    }

    /**
     * Writes only xOffset; there is no vertical offset here.
     */
    public final void setOffset(int value) {
        checkNotBuilt();
        xOffset = value;
    }

    /**
     * Replaces the default Widget_Tooltip_Titled style.
     */
    public final void setStyle(int value) {
        checkNotBuilt();
        styleRes = value;
    }

    public final void setShowArrow(boolean value) {
        checkNotBuilt();
        showArrow = value;
    }

    /**
     * Stores the consumer in viewListener, which is separate from the listener field.
     */
    public final void setListener(Consumer<Tooltip.TooltipView> value) {
        checkNotBuilt();
        viewListener = value;
    }

    public final void build() {
        checkNotBuilt();
        TooltipOptions options = this.options;
        String message = "Builder not closed";
        // Null options pass; only non-null options that are not yet locked make build fail.
        if (options != null && !options.locked) {
            throw new IllegalStateException(message);
        }
        // showArrow is changed by a direct field write after built is set; the setter would throw
        // at this point.
        built = true;
        // Gravity CENTER forces false. A null gravity keeps the arrow setting, since null differs
        // from CENTER.
        showArrow = showArrow && gravity != TooltipPosition.CENTER;
    }
}
