package androidx.camera.view;

import android.view.View;

import com.salesforce.chatterbox.lib.ui.ExpandCollapseAnimation;
import com.salesforce.chatterbox.lib.ui.ListControlFragment;

/**
 * The app's merged-lambda layout listener under the shrunk name that ListControlFragment builds:
 * kind 2 watches the files list's top bar, and once it is laid out makes the animation that
 * opens and closes the repository selector (the fragment's navCallbacks, which its click
 * listeners run): the selector starts closed and opens to the height left beside the bar.
 */
public final class g_2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 2: {
                ListControlFragment fragment = (ListControlFragment) target;
                View parent = (View) v.getParent();
                if (parent == null || fragment.listView == null) {
                    return;
                }
                ExpandCollapseAnimation animation = fragment.navCallbacks;
                if (animation == null) {
                    animation = new ExpandCollapseAnimation();
                    animation.targetView = fragment.listView;
                    animation.layoutParams = fragment.listView.getLayoutParams();
                    animation.setDuration(v.getResources().getInteger(android.R.integer.config_shortAnimTime));
                    animation.expanding = false;
                    animation.layoutParams.height = 0;
                    fragment.navCallbacks = animation;
                    fragment.listView.requestLayout();
                }
                animation.targetHeight = Math.max(0, parent.getHeight() - (bottom - top));
                return;
            }
            default:
                throw new IllegalStateException("g_2 has no kind " + kind);
        }
    }
}
