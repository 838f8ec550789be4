/*
 * Compact-layout repeater cell whose number gravity depends on whether a title is shown.
 */
package repeater;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;

public final class CenteredRepeaterCell extends BaseRepeaterCell {
    public CenteredRepeaterCell(Context context, int baseY, int baseX, VisibilityListener visibilityListener, NumberCellWidget owner, int layoutId, boolean useCustomClick) {
        super(context, baseY, baseX, visibilityListener, owner, layoutId, useCustomClick);
    }

    @Override
    public void setAlignment(int gravity) {
        boolean rightAlign = false;

        if (getTitle().getVisibility() == View.VISIBLE) {
            rightAlign = true;
        }

        // A visible title replaces the passed gravity with a fixed value; bit 16 is then OR-ed in,
        // so gravity 1 with a hidden title becomes 17.
        if (rightAlign) {
            gravity = 8388613;
        }

        gravity |= 16;
        getNumber().setGravity(gravity);
        getTitle().setGravity(16);
    }

    @Override
    public final void setTitle(@NonNull String title) {
        // An empty or null title hides the title view; otherwise only the text is set.
        if (TextUtils.isEmpty(title)) {
            getTitle().setVisibility(View.GONE);
        } else {
            getTitle().setText(title);
        }
    }
}
