/*
 * Base layout for a tappable widget tile whose subclasses supply a border view and a content view.
 * applyStyle turns an ItemStyle into a border drawable on the border view and insets the content
 * by the border width on each bordered side. setRoundedBackground gives the content a rounded
 * fill. A tap posts a WidgetKindFlag event carrying this view, isVisibleIn checks the tile against
 * a rectangle, and a spinner made on first use can be shown while data loads.
 */
package app.ui.layout;

import com.salesforce.chatter.R;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ai.feedback.TouchHandler;
import app.events2.WidgetKindFlag;
import app.runtime.DensityUtils;
import com.salesforce.easdk.api.EaSdkManager;
import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;
import com.salesforce.easdk.impl.ui.visibility.VisibilityView;

import java.util.ArrayList;

public abstract class AnchorView extends RelativeLayout implements View.OnClickListener, VisibilityView
{
    public static final int DEFAULT = 0;
    public final int[] windowLocation = new int[2];
    public final Rect visibleRect = new Rect();
    public final VisibilityListener visibilityListener;
    /**
     * Inflated with this view as parent for its layout params but not attached here;
     * removeBorderView detaches it only when it has a parent.
     */
    public final View borderView;
    
    public AnchorView(final Context context, final VisibilityListener visibilityListener) {
        super(context);
        this.visibilityListener = visibilityListener;
        this.setOnClickListener(this);
        this.borderView = LayoutInflater.from(context).inflate(R.layout.anchor_view_border_view, this, false);
        this.borderView.setOnTouchListener(new TouchHandler(2));
    }
    
    /**
     * With all four edges bordered, one GradientDrawable gives fill, stroke and rounded corners.
     * With only some edges, a CornerBorderDrawable paints just those edges in the border colour,
     * and backgroundColor is not used. Either way the view is then made visible and raised to
     * elevation 1.
     */
    public static void applyBorder(final ItemStyle itemStyle, final View view, final int backgroundColor) {
        if (itemStyle.hasLeftBorder() && itemStyle.hasRightBorder() && itemStyle.hasTopBorder() && itemStyle.hasBottomBorder()) {
            // -16777216 is the fallback handed to parseColorOrDefault; as an ARGB int it is
            // 0xFF000000, opaque black.
            final int borderColor = ItemStyle.parseColorOrDefault(-16777216, itemStyle.borderColor);
            final int borderWidth = itemStyle.getBorderWidth();
            // borderRadius is in dp and is converted to px here; a result of 0 leaves the corners
            // square.
            view.setBackground(createRoundedDrawable(backgroundColor, borderColor, borderWidth, (int)DensityUtils.dpToPx(EaSdkManager.getContext(), itemStyle.borderRadius)));
        }
        else {
            // Not every edge has a border, so draw only the requested edges.
            final CornerBorderDrawable background = new CornerBorderDrawable();
            final float borderWidth = itemStyle.getBorderWidth();
            final int borderColor = ItemStyle.parseColorOrDefault(-16777216, itemStyle.borderColor);
            final int radiusPx = (int)DensityUtils.dpToPx(EaSdkManager.getContext(), itemStyle.borderRadius);
            background.color = borderColor;
            // strokeWidth takes the corner radius in px, and cornerRadius takes twice that as the
            // size of each corner arc's box. For example, 4 dp at density 2 gives strokeWidth 8
            // and cornerRadius 16.
            background.cornerRadius = (background.strokeWidth = radiusPx) * 2.0f;
            // Edge fields start at 0, which CornerBorderDrawable skips, so only bordered edges get
            // the border width as their thickness.
            if (itemStyle.hasLeftBorder()) {
                background.leftRadius = borderWidth;
            }
            if (itemStyle.hasRightBorder()) {
                background.rightRadius = borderWidth;
            }
            if (itemStyle.hasBottomBorder()) {
                background.bottomRadius = borderWidth;
            }
            if (itemStyle.hasTopBorder()) {
                background.topRadius = borderWidth;
            }
            view.setBackground(background);
        }
        view.setVisibility(0);
        view.setElevation(1.0f);
    }
    
    /**
     * Shape 0 is a rectangle. The stroke is added only when its colour differs from the fill, so
     * equal colours give a plain filled shape. A cornerRadius of 0 or less keeps the corners
     * square.
     */
    public static GradientDrawable createRoundedDrawable(final int fillColor, final int strokeColor, final int strokeWidth, final int cornerRadius) {
        final GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(0);
        drawable.setColor(fillColor);
        if (fillColor != strokeColor) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        if (cornerRadius > 0) {
            drawable.setCornerRadius(cornerRadius);
        }
        return drawable;
    }
    
    public final void applyStyle(final ItemStyle itemStyle) {
        // A subclass without a border view gets no styling at all, not even the content margins.
        if (this.getBorderFromBinding() == null) {
            return;
        }
        final int color = this.getResources().getColor(17170445, null);
        applyBorder(itemStyle, this.getBorderFromBinding(), color);
        // Margins change only when the style lists border edges. Each bordered side gets a margin
        // equal to the border width and the other sides get 0; for example, width 3 with left and
        // top edges gives left 3, top 3, right 0, bottom 0.
        final ArrayList borderEdges = itemStyle.borderEdges;
        if (borderEdges != null && !borderEdges.isEmpty()) {
            final View contentView = this.getContentView();
            // Only MarginLayoutParams carry margins, so a missing content view or any other params
            // type leaves the layout untouched.
            if (contentView == null || !(contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                return;
            }
            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)contentView.getLayoutParams();
            final int borderWidth = itemStyle.getBorderWidth();
            int leftMargin;
            if (itemStyle.hasLeftBorder()) {
                leftMargin = borderWidth;
            }
            else {
                leftMargin = 0;
            }
            layoutParams.leftMargin = leftMargin;
            int topMargin;
            if (itemStyle.hasTopBorder()) {
                topMargin = borderWidth;
            }
            else {
                topMargin = 0;
            }
            layoutParams.topMargin = topMargin;
            int rightMargin;
            if (itemStyle.hasRightBorder()) {
                rightMargin = borderWidth;
            }
            else {
                rightMargin = 0;
            }
            layoutParams.rightMargin = rightMargin;
            int bottomMargin;
            if (itemStyle.hasBottomBorder()) {
                bottomMargin = borderWidth;
            }
            else {
                bottomMargin = 0;
            }
            layoutParams.bottomMargin = bottomMargin;
        }
    }
    
    public final void removeBorderView() {
        final View borderView = this.borderView;
        if (borderView.getParent() != null) {
            this.removeView(borderView);
        }
    }
    
    /**
     * May return null, in which case applyStyle returns without doing anything.
     */
    @Nullable
    public abstract View getBorderFromBinding();
    
    /**
     * May return null; applyStyle then skips the margins and setRoundedBackground does nothing.
     */
    public abstract View getContentView();
    
    @Override
    public final boolean isVisibleIn(final Rect rect) {
        // The tile's window rectangle is its window location plus its size; at (10, 20) with size
        // 100x50 it is (10, 20, 110, 70). It counts as visible only if it is VISIBLE, has nonzero
        // width and height, and overlaps rect, which must also be in window coordinates.
        final int[] windowLocation = this.windowLocation;
        this.getLocationInWindow(windowLocation);
        final int n = windowLocation[0];
        final int n2 = windowLocation[1];
        this.visibleRect.set(n, n2, this.getWidth() + n, this.getHeight() + n2);
        return this.getVisibility() == 0 && !this.visibleRect.isEmpty() && Rect.intersects(this.visibleRect, rect);
    }
    
    @Override
    public void onClick(final View view) {
        // Not final, so a subclass can replace the event posted on a tap.
        EaSdkManager.getEventBus().post(new WidgetKindFlag(this));
    }
    
    @Override
    public final void onVisible() {
        this.visibilityListener.onVisible();
    }
    
    public void setRoundedBackground(@NonNull final ItemStyle itemStyle) {
        final View contentView = this.getContentView();
        if (contentView != null) {
            final int backgroundColor = itemStyle.getBackgroundColor();
            final int borderWidth = itemStyle.getBorderWidth();
            // Fill and stroke colours are equal, so createRoundedDrawable adds no stroke and the
            // border width has no visible effect here.
            contentView.setBackground(createRoundedDrawable(backgroundColor, backgroundColor, borderWidth, (int)DensityUtils.dpToPx(EaSdkManager.getContext(), itemStyle.borderRadius)));
        }
    }

    private ProgressBar progressView;

    /** The spinner shown over the widget while its data loads; made on first use, centred. */
    public final View getProgressView() {
        // The spinner is built once and reused. It is centred by CENTER_IN_PARENT but not added
        // here, so the caller must add it to this layout.
        if (this.progressView == null) {
            final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.progressView = new ProgressBar(this.getContext());
            this.progressView.setLayoutParams(params);
        }
        return this.progressView;
    }

    /** Takes the spinner of getProgressView away again, if it is shown. */
    public final void hideLoader() {
        final ProgressBar progressView = this.progressView;
        // Does nothing if the spinner was never made or this layout is not its parent.
        if (progressView != null && progressView.getParent() == this) {
            this.removeView(progressView);
        }
    }
}
