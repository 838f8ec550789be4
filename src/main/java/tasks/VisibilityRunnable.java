package tasks;

import android.view.View;

import com.salesforce.aura.BaseAuraFragment;

/**
 * Sets the visibility of the aura fragment's screenshot and its overlay; it is meant to be posted
 * to the UI thread.
 */
public final class VisibilityRunnable implements Runnable {
    public final int screenshotVisibility;
    public final int overlayVisibility;
    public final int kind;
    public final BaseAuraFragment fragment;

    public VisibilityRunnable(int screenshotVisibility, int overlayVisibility, int kind, BaseAuraFragment fragment) {
        this.screenshotVisibility = screenshotVisibility;
        this.overlayVisibility = overlayVisibility;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View screenshot = this.fragment.screenshotView;
        if (screenshot != null) {
            screenshot.setVisibility(this.screenshotVisibility);
        }
        View overlay = this.fragment.screenshotOverlay;
        if (overlay != null) {
            overlay.setVisibility(this.overlayVisibility);
        }
    }
}
