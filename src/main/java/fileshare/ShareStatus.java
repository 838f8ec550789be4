/*
 * Each status holds what a share button shows: its label, text color, background, whether it can
 * be tapped, and whether the progress bar is visible. Only Shared and NotShared are enabled, which
 * matches the two cases onClick acts on. Unknown, Sharing and Unsharing show the progress bar.
 */
package fileshare;

import com.salesforce.chatter.R;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** Possible statuses for a share entry in the File Share UI.*/
public enum ShareStatus {
    Unknown( R.string.share_status_unknown,  R.color.share_status_unknown, R.drawable.share_status_unknown,  false,  true),
    Shared(  R.string.share_status_shared,  R.color.share_status_shared, R.drawable.share_status_shared, true,  false),
    NotShared( R.string.share_status_not_shared,  R.color.share_status_unknown, R.drawable.share_status_unknown,  true,  false),
    /**
     * Sharing and Unsharing use Unknown's label, and Unsharing keeps Shared's colors and
     * background while its task runs.
     */
    Sharing( R.string.share_status_unknown,  R.color.share_status_unknown, R.drawable.share_status_unknown,  false,  true),
    Unsharing( R.string.share_status_unknown,  R.color.share_status_shared, R.drawable.share_status_shared,  false,  true),
    Owner( R.string.share_status_owner,  R.color.share_status_shared, R.drawable.share_status_shared,  false,  false),;

    @StringRes public final int titleRes;
    @ColorRes public final int colorRes;
    @DrawableRes public final int backgroundRes;
    public final boolean enabled;
    final public boolean showProgress;

    private ShareStatus(@StringRes int titleRes, @ColorRes int colorRes, @DrawableRes int backgroundRes, boolean enabled, boolean showProgress) {
        this.titleRes = titleRes;
        this.colorRes = colorRes;
        this.backgroundRes = backgroundRes;
        this.enabled = enabled;
        this.showProgress = showProgress;
    }
}
