/*
 * Binds the recent item row's five required children (title, subtitle, sash image, item image and
 * favorite icon) to typed fields of a LinearLayout root. bind finds each with the platform's
 * findViewById, which also matches the root itself and returns null when no view has the id. The
 * first null aborts with a NullPointerException whose message carries that id's resource name, so
 * a returned binding has all five set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

/**
 * View binding for layout recent_item_view: its root and the views recentItemTitle,
 * recentItemSubtitle, recentItemSash, itemImage, favoriteIcon.
 */
public final class RecentItemViewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView recentItemTitle;
    public final TextView recentItemSubtitle;
    public final ImageView recentItemSash;
    public final SimpleDraweeView itemImage;
    public final ImageView favoriteIcon;

    /**
     * Private, so bind is the only caller, and it passes only views it has already checked.
     */
    private RecentItemViewBinding(LinearLayout rootView, TextView recentItemTitle, TextView recentItemSubtitle, ImageView recentItemSash, SimpleDraweeView itemImage, ImageView favoriteIcon) {
        this.rootView = rootView;
        this.recentItemTitle = recentItemTitle;
        this.recentItemSubtitle = recentItemSubtitle;
        this.recentItemSash = recentItemSash;
        this.itemImage = itemImage;
        this.favoriteIcon = favoriteIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static RecentItemViewBinding bind(View rootView) {
        // Checked in the order title, subtitle, sash, image, favorite icon. A layout missing both
        // the sash and the favorite icon is reported by the sash alone, since the first failure
        // throws.
        TextView recentItemTitle = rootView.findViewById(R.id.recent_item_title);
        if (recentItemTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recent_item_title));
        }
        TextView recentItemSubtitle = rootView.findViewById(R.id.recent_item_subtitle);
        if (recentItemSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recent_item_subtitle));
        }
        ImageView recentItemSash = rootView.findViewById(R.id.recent_item_sash);
        if (recentItemSash == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recent_item_sash));
        }
        SimpleDraweeView itemImage = rootView.findViewById(R.id.item_image);
        if (itemImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.item_image));
        }
        ImageView favoriteIcon = rootView.findViewById(R.id.favorite_icon);
        if (favoriteIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.favorite_icon));
        }
        // The root is not type-checked until this cast: a root that is not a LinearLayout throws
        // ClassCastException even when all five children were found.
        return new RecentItemViewBinding((LinearLayout) rootView, recentItemTitle, recentItemSubtitle, recentItemSash, itemImage, favoriteIcon);
    }
}
