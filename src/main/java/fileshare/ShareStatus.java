package fileshare;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/** Possible statuses for a share entry in the File Share UI.*/
public enum ShareStatus {
    /**
     * Columns: title, color, background, button enabled, progress shown. Only Shared and NotShared
     * accept clicks; in-flight states show progress.
     */
    Unknown( 2132018490,  2131100770, 2131231034,  false,  true),
    Shared(  2132018493,  2131100769, 2131231036, true,  false),
    NotShared( 2132018492,  2131100770, 2131231034,  true,  false),
    Sharing( 2132018490,  2131100770, 2131231034,  false,  true),
    Unsharing( 2132018490,  2131100769, 2131231036,  false,  true),
    Owner( 2132018491,  2131100769, 2131231036,  false,  false),;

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
