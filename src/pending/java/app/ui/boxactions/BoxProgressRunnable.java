package app.ui.boxactions;

import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetContainer;
import com.salesforce.easdk.impl.ui.widgets.box.BoxWidgetView;

/**
 * Mode 0 shows progress, mode 1 pushes the container's bitmap to every widget, and any other mode
 * hides progress.
 */
public final class BoxProgressRunnable implements Runnable {
    public final int mode;
    public final BoxWidgetContainer box;
    public BoxProgressRunnable(BoxWidgetContainer box, int mode) {
        this.mode = mode;
        this.box = box;
    }

    public void run() {
        switch (this.mode) {
            case 0:
                this.box.showProgress();
                break;
            case 1:
                final BoxWidgetContainer container = this.box;
                for (int size = container.widgets.size(), i = 0; i < size; ++i) {
                    final Object value = container.widgets.valueAt(i);
                    // Skips empty slots in the widget map so only widgets that exist get the
                    // bitmap.
                    if (value != null) {
                        ((BoxWidgetView)value).showBitmap(container.bitmap, container.bitmapState);
                    }
                }
                break;
            default:
                this.box.hideProgress();
                break;
        }
    }
}
