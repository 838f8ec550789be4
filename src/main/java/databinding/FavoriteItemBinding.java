/*
 * Keeps one favorite row in step with its two variables through a dirty-flag bitmask. setFavorite
 * sets bit 1, setClickHandlers sets bit 2, and i() sets bit 4 to force a full pass. b() reads and
 * clears the mask under the lock, then updates the two texts and the row's click listener only
 * where the matching bits are set. s() routes variable ids 8 and 13 to the two setters.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.v_2;

import app.model.FavoriteModel;

import com.salesforce.chatter.R;
import com.salesforce.chatter.favorites.FavoriteItemClickHandlers;

/**
 * Binding for layout favorite_item, built by the app's DataBinderMapperImpl: one favorite row, its name and subtitle;
 * a tap on the row goes to the click handlers with the row's favorite. The thumbnail, unsupported label and manage
 * button are set by FavoriteAdapter itself.
 */
public final class FavoriteItemBinding extends v_2 {
    /** The layout's views are found by their tags. */
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public FavoriteModel favorite;
    public FavoriteItemClickHandlers clickHandlers;

    public FavoriteItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, v_2.k(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }

    private FavoriteItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.rootLayout = (LinearLayout) bindings[0];
        this.titleView = (TextView) bindings[1];
        this.subtitleView = (TextView) bindings[2];
        // Starts with every bit set until i() below replaces the mask.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        q(root);
        i();
    }

    public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.favorite_item, parent, attachToParent);
    }

    public final void setFavorite(FavoriteModel favorite) {
        this.favorite = favorite;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        a(8);
        o();
    }

    public final void setClickHandlers(FavoriteItemClickHandlers clickHandlers) {
        this.clickHandlers = clickHandlers;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        a(13);
        o();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means that a setter running during this pass
            // sets its bit afresh, and that change is picked up on the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final FavoriteModel favorite = this.favorite;
        final FavoriteItemClickHandlers clickHandlers = this.clickHandlers;
        String name = null;
        String subtitle = null;
        // Mask 5 is the favorite bit plus the full-rebind bit. For example, after only
        // setClickHandlers the mask is 2, and 2 & 5 is 0, so the texts stay as they are.
        if ((dirtyFlags & 5L) != 0 && favorite != null) {
            // read favorite.name and favorite.subtitle
            name = favorite.getName();
            subtitle = favorite.getSubtitle();
        }
        // Runs even when favorite is null, so a cleared favorite blanks both texts with null.
        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, name);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // Mask 7 covers all three bits because the listener captures the current favorite as well
        // as the handlers, so a new favorite alone also rebuilds the listener.
        if ((dirtyFlags & 7L) != 0) {
            // With no handlers the row takes no taps.
            this.rootLayout.setOnClickListener(clickHandlers == null ? null : v -> clickHandlers.onItemClicked(favorite));
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Sets the mask to exactly 4, which both masks in b() include, so the next pass
            // rewrites the texts and the listener.
            this.mDirtyFlags = 4;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // Returns true only for 8 and 13, the same ids the setters pass on. Any other id is left
        // unhandled and returns false.
        if (8 == variableId) {
            setFavorite((FavoriteModel) variable);
            return true;
        }
        if (13 == variableId) {
            setClickHandlers((FavoriteItemClickHandlers) variable);
            return true;
        }
        return false;
    }
}
