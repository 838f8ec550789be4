/*
 * Binds one HomeFolder to a row with an icon and a title. setFolder, or s with id 11, stores the
 * folder and sets dirty bit 1, while i sets bit 2 to request a full rebind. b copies and clears
 * the flags under the monitor. When either bit is set, b reads the title and icon URL from the
 * folder and pushes them into the views. The constructor gets three views from k, clears their
 * tags, calls q and ends with i, so the first b pass after construction refreshes both views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.data.home.HomeFolder;
import com.salesforce.easdk.impl.util.UiHelper;

import app.drawable.ContextCompat2;

public final class FolderBinding extends v_2 {
    public static final int NONE = 0;

    public final ImageView iconView;
    public final TextView titleView;
    public long dirtyFlags;
    public HomeFolder folder;

    public FolderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, k(bindingComponent, root, 3, null, null));
    }

    private FolderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(root, NONE, bindingComponent);
        // Overwritten by i at the end of this constructor, which sets it to 2.
        dirtyFlags = -1L;
        ((LinearLayout) views[0]).setTag(null);
        iconView = (ImageView) views[1];
        iconView.setTag(null);
        titleView = (TextView) views[2];
        titleView.setTag(null);
        q(root);
        i();
    }

    @Override
    public final void b() {
        long flags;
        // Reading and zeroing in one block, under the same monitor as setFolder, means a setFolder
        // that races this call is applied either in this pass or in the next; the change is never
        // lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        String title = null;
        String imageUrl = null;
        HomeFolder boundFolder = folder;
        // Example: with flags 2 and folder null, title and imageUrl stay null, yet the check below
        // still passes. loadImage and setText then receive null values.
        if ((flags & 3L) != 0L && boundFolder != null) {
            title = boundFolder.getTitle();
            imageUrl = boundFolder.getIconUrl();
        }

        if ((flags & 3L) != 0L) {
            // Same drawable serves as placeholder and as error image
            UiHelper.loadImage(iconView, imageUrl, ContextCompat2.getDrawable(iconView.getContext(), R.drawable.folder_binding_icon),
                    ContextCompat2.getDrawable(iconView.getContext(), R.drawable.folder_binding_icon));
            TextViewBindingAdapter.setText(titleView, title);
        }

    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Only id 11 is accepted and any other id returns false. A non-HomeFolder object passed with
     * id 11 throws ClassCastException.
     */
    @Override
    public final boolean s(int i, Object obj) {
        boolean bound = true;
        if (11 == i) {
            setFolder((HomeFolder) obj);
        } else {
            bound = false;
        }

        return bound;
    }

    public final void setFolder(HomeFolder folder) {
        // The field is assigned before the dirty bit is set, so a b pass that sees bit 1 also sees
        // the new folder.
        this.folder = folder;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        a(11);
        o();
    }

    public static FolderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_folder_item, parent, attachToParent);
    }
}
