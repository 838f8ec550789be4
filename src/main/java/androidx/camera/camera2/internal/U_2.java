package androidx.camera.camera2.internal;

import android.view.View;
import android.widget.ImageView;

import java.util.List;

import com.salesforce.chatter.R;
import com.salesforce.chatter.favorites.FavoriteFragment;
import com.salesforce.chatter.fragment.OfflineSyncFragment;

import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

/**
 * Rx callbacks over a value and a target; the kind selects the body.
 *
 * Kind 3: FavoriteFragment's mapping step hands the loaded favorites, with the refresh origin, to
 * onFavoritesNext.
 * Kind 4: OfflineSyncFragment's sync icon shows the given drawable.
 */
public final class U_2 implements Function, Action {

    public final Object value;

    public final int kind;

    public final Object target;

    public U_2(final Object value, final int kind, final Object target) {
        this.value = value;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object apply(final Object o) {
        switch (kind) {
            case 3:
                return FavoriteFragment.onFavoritesNext((FavoriteFragment) target, (Integer) value, (List) o);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                final View v = ((OfflineSyncFragment) target).getView();
                if (v != null) {
                    final ImageView syncIcon = v.findViewById(R.id.sync_icon);
                    syncIcon.setImageResource((Integer) value);
                }
                break;
            }
            default:
                break;
        }
    }
}
