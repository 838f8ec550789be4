package support;

import android.view.ViewGroup;

/**
 * The system bar insets helper for Java callers; hands on to {@link app.log.InsetsHelper}.
 */
public final class InsetsHelper {

    private InsetsHelper() {
    }

    public static void applyInsets(ViewGroup rootView) {
        app.log.InsetsHelper.INSTANCE.applyInsets(rootView);
    }
}
