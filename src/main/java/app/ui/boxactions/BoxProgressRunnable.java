/*
 * Runnable that drives an image box widget's loading display by mode: 0 shows progress, 1 pushes
 * the last drawable and the widget style to each box view held by key, and any other mode hides
 * progress.
 */
package app.ui.boxactions;

import com.salesforce.easdk.impl.ui.widgets.box.ImageBoxWidget;
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView;

public final class BoxProgressRunnable implements Runnable {
    public final int mode;
    public final ImageBoxWidget box;
    public BoxProgressRunnable(ImageBoxWidget box, int mode) {
        this.mode = mode;
        this.box = box;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                this.box.showProgress();
                break;
            case 1:
                final ImageBoxWidget container = this.box;
                // The size is read once before the loop, and views are taken by index from
                // getViewsByKey.
                for (int size = container.getViewsByKey().size(), i = 0; i < size; ++i) {
                    final Object value = container.getViewsByKey().valueAt(i);
                    // Null slots are skipped, so only existing box views receive the bitmap.
                    if (value != null) {
                        ((BoxWidgetView)value).showBitmap(container.lastDrawable, container.getWidgetStyle());
                    }
                }
                break;
            default:
                this.box.hideProgress();
                break;
        }
    }
}
