/*
 * Wraps a target, a show/hide flag and a kind code so that a UI change can be posted as a
 * Runnable. Kind 0 treats the target as an Activity and adds, reveals or removes a progress view
 * inside the view whose id resource is named "container". Kind 2 treats the target as an
 * OfflineSyncFragment and toggles its progress bar and status text. Any other kind does nothing.
 */
package app.feedback;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.salesforce.chatter.fragment.OfflineSyncFragment;

/**
 * Runs one of several boolean-driven actions, chosen by {@code kind}, on the given target.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; the expected type of target depends on it, so a mismatched pair
     * fails with ClassCastException only when run executes.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public DispatchRunnable(final Object target, final boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Show, add or remove the laser progress bar in the activity's container
                final Activity activity = (Activity)target;
                // The container id is resolved by resource name at run time, so this class needs
                // no compile-time id for it.
                final ViewGroup container = (ViewGroup)activity.getWindow().getDecorView()
                        .findViewById(activity.getResources().getIdentifier("container", "id", activity.getPackageName()));
                if (container != null) {
                    final View laser = container.findViewById(R.id.laser);
                    // Missing view with flag true inflates a new one; present with flag true
                    // reveals it; present with flag false hides and removes it; missing with flag
                    // false does nothing.
                    if (laser == null && flag) {
                        final View inflated = activity.getLayoutInflater().inflate(R.layout.dispatch_runnable, null);
                        container.addView(inflated);
                        inflated.setLayoutParams(new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                Gravity.TOP));
                        // bringToFront makes the new view draw above siblings added earlier.
                        inflated.bringToFront();
                    } else if (laser != null && flag) {
                        laser.setVisibility(View.VISIBLE);
                        laser.bringToFront();
                    } else if (laser != null && !flag) {
                        laser.setVisibility(View.GONE);
                        container.removeView(laser);
                    }
                }
                break;
            case 2:
                // Show or hide the sync progress views
                final View view = ((OfflineSyncFragment)target).getView();
                // getView returns null when the fragment has no view, and then this branch does
                // nothing.
                if (view != null) {
                    final ProgressBar progressBar = view.findViewById(R.id.sync_progress_indeterminate);
                    final TextView statusText = view.findViewById(R.id.status_text);
                    if (flag) {
                        progressBar.setVisibility(View.VISIBLE);
                        statusText.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE keeps the views' space in the layout, unlike the GONE used in
                        // kind 0.
                        progressBar.setVisibility(View.INVISIBLE);
                        statusText.setVisibility(View.INVISIBLE);
                    }
                }
                break;
        }
    }
}
