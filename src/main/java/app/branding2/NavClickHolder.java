package app.branding2;

import app.listeners.ClickRelay;

import com.google.common.base.Optional;
import com.salesforce.android.uicommon.toolbar.OnNavigationClickListener;

/**
 * Holds the optional navigation click listener and the click listener set on the
 * toolbar's navigation button.
 */
public class NavClickHolder
{
    /**
     * The relay receives this holder, so one toolbar listener serves whichever listener is held.
     */
    public final ClickRelay clickListener = new ClickRelay(this, 1);

    public Optional<OnNavigationClickListener> listener;

    public NavClickHolder() {
        // Never null after construction. It starts absent until setOnNavigationClickListener
        // replaces it.
        this.listener = Optional.absent();
    }
}
