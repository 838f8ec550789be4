/*
 * Repeater cell that gives the number and the title the same gravity and, for an empty title,
 * hides the title and any divider.
 */
package repeater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;

public final class DefaultRepeaterCell extends BaseRepeaterCell {
    public DefaultRepeaterCell(Context context, int baseY, int baseX, VisibilityListener visibilityListener, NumberCellWidget owner, int layoutId, boolean useCustomClick) {
        super(context, baseY, baseX, visibilityListener, owner, layoutId, useCustomClick);
    }

    @Override
    public void setAlignment(int gravity) {
        // The incoming gravity is used unchanged for both views.
        getNumber().setGravity(gravity);
        getTitle().setGravity(gravity);
    }

    @Override
    public final void setTitle(@NonNull String title) {
        if (TextUtils.isEmpty(title)) {
            getTitle().setVisibility(View.GONE);
            // getDivider is null outside the divider layout, hence the check; a non-empty title
            // sets the text but leaves visibility unchanged.
            if (getDivider() != null) {
                getDivider().setVisibility(View.GONE);
            }
        } else {
            getTitle().setText(title);
        }

    }
}
