/*
 * AppCompatImageView that carries a public layoutMargins int, which defaults to 0 and is returned
 * by getLayoutMargins.
 */
package app.tooltip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public final class TooltipMarginImageView extends AppCompatImageView {
    public int layoutMargins;

    public int getLayoutMargins() {
        return layoutMargins;
    }

    /**
     * Only the three-argument constructor exists, so the view is created with an explicit default
     * style attribute.
     */
    public TooltipMarginImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
