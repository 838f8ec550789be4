/*
 * A single shared VisibilityListener whose onVisible does nothing; the private constructor leaves
 * INSTANCE, built in the static block, as its only instance.
 */
package visibility;

import com.salesforce.easdk.impl.ui.visibility.VisibilityListener;

public final class NoOpVisibilityListener implements VisibilityListener {
    public static final NoOpVisibilityListener INSTANCE;

    static {
        NoOpVisibilityListener noOpVisibilityListener = new NoOpVisibilityListener();
        INSTANCE = noOpVisibilityListener;
    }

    private NoOpVisibilityListener() {
    }

    @Override
    public final void onVisible() {
    }
}
