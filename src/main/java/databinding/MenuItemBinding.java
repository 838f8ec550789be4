/*
 * Binds an inflated menu_item row to typed fields: a drawee large icon, a plain image icon and a
 * text label. These view types are the reverse of LexAppMenuItemBinding, where icon is the drawee
 * view and large_icon is the ImageView. bind looks up large_icon, icon and label in that order,
 * throws at the first missing id, and casts the root to LinearLayout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout menu_item: its views by id.
 */
public final class MenuItemBinding implements ViewBinding {
    @NonNull
    public final SimpleDraweeView largeIcon;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that every instance comes from bind with all three children present.
     */
    private MenuItemBinding(@NonNull LinearLayout rootView, @NonNull SimpleDraweeView largeIcon, @NonNull ImageView icon, @NonNull TextView label) {
        this.rootView = rootView;
        this.largeIcon = largeIcon;
        this.icon = icon;
        this.label = label;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        // id is reassigned before each search so the failure branch resolves the name of the id
        // that just failed. For example, it reports large_icon if the layout lacks it, even when
        // icon and label exist.
        int id = R.id.large_icon;
        SimpleDraweeView largeIcon = (SimpleDraweeView) ViewFinder.find(id, rootView);
        if (largeIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.icon;
        ImageView icon = (ImageView) ViewFinder.find(id, rootView);
        if (icon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.label;
        TextView label = (TextView) ViewFinder.find(id, rootView);
        if (label == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new MenuItemBinding((LinearLayout) rootView, largeIcon, icon, label);
    }
}
