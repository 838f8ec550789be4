/*
 * Re-tints the icons inside up to three toolbar action views whenever a view this listener is
 * attached to changes layout. The toolbar, activity and three tint settings are fixed at
 * construction. Each pass looks up every menu item again, takes the icon's current drawable,
 * passes it through ThemeHelper.tintIcon with the stored settings, and puts the result back. A
 * menu item that is not in the menu at that moment is skipped.
 */
package app.branding3;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

public final class MenuIconTintListener implements View.OnLayoutChangeListener {
    public final Activity activity;
    /**
     * This is a boxed Boolean, so it can be null; it is passed to tintIcon unchanged.
     */
    public final Boolean nightMode;
    public final boolean useDarkTint;
    public final boolean useLightTint;
    public final Toolbar toolbar;

    public MenuIconTintListener(Toolbar toolbar, Activity activity, boolean useDarkTint, boolean useLightTint, Boolean nightMode) {
        this.toolbar = toolbar;
        this.activity = activity;
        this.useDarkTint = useDarkTint;
        this.useLightTint = useLightTint;
        this.nightMode = nightMode;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The lookup runs on every layout change, so items added to or removed from the menu since
        // the last pass are handled; null means this icon is left alone.
        MenuItem actionMenuView = this.toolbar.getMenu().findItem(R.id.action_menu_view);
        if (actionMenuView != null) {
            View actionView = actionMenuView.getActionView();
            ImageView imageView = (ImageView) actionView.findViewById(R.id.image_view_2);
            // The icon's current drawable is the input, so each layout pass tints whatever
            // drawable the image view shows at that moment.
            imageView.setImageDrawable(ThemeHelper.tintIcon(this.activity, imageView.getDrawable(), this.useDarkTint, this.useLightTint, this.nightMode));
        }
        MenuItem actionMenuView2 = this.toolbar.getMenu().findItem(R.id.action_menu_view2);
        if (actionMenuView2 != null) {
            View actionView2 = actionMenuView2.getActionView();
            ImageView imageView2 = (ImageView) actionView2.findViewById(R.id.image_view2);
            imageView2.setImageDrawable(ThemeHelper.tintIcon(this.activity, imageView2.getDrawable(), this.useDarkTint, this.useLightTint, this.nightMode));
        }
        MenuItem actionMenuView3 = this.toolbar.getMenu().findItem(R.id.action_menu_view3);
        if (actionMenuView3 != null) {
            View actionView3 = actionMenuView3.getActionView();
            ImageView imageView3 = (ImageView) actionView3.findViewById(R.id.image_view3);
            imageView3.setImageDrawable(ThemeHelper.tintIcon(this.activity, imageView3.getDrawable(), this.useDarkTint, this.useLightTint, this.nightMode));
        }
    }
}
