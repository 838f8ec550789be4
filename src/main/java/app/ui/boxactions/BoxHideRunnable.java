/*
 * Runnable that sets a box widget's title, icon and content view according to mode. Mode 0 resets
 * the box and shows its title text, while every other mode hides the title and icon and attaches
 * the content view if it is not already attached.
 */
package app.ui.boxactions;

import app.databinding.ViewPairBinding;
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView;

public final class BoxHideRunnable implements Runnable {
    public final int mode;
    public final BoxWidgetView box;
    public BoxHideRunnable(BoxWidgetView box, int mode) {
        this.mode = mode;
        this.box = box;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                final BoxWidgetView boxWidgetView = (BoxWidgetView) this.box;
                boxWidgetView.reset();
                final String string = boxWidgetView.getResources().getString(R.string.navigation_anchor_no_text);
                String s;
                // Uses the style's alt text when a style exists and that text is non-empty;
                // otherwise it falls back to the string resource, so the title is never left
                // blank.
                if (boxWidgetView.style != null && !boxWidgetView.style.altText.isEmpty()) {
                    s = boxWidgetView.style.altText;
                } else {
                    s = string;
                }
                final ViewPairBinding m = boxWidgetView.binding;
                m.titleView.setText((CharSequence)s);
                // 0 is View.VISIBLE.
                m.titleView.setVisibility(0);
                break;
            default:
                final BoxWidgetView b = this.box;
                final ViewPairBinding m2 = b.binding;
                // 8 is View.GONE, so the hidden title and icon take no layout space.
                m2.titleView.setVisibility(8);
                m2.iconView.setVisibility(8);
                // Adding only when detached avoids the exception addView throws for a child that
                // already has a parent, so running this twice is harmless.
                if (b.getContentView().getParent() == null) {
                    b.addView(b.getContentView());
                    break;
                }
                break;
        }
    }
}
