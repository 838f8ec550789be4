/*
 * Immutable holder that supplies a TabStack with its fragment manager, event bus, tab count and
 * two flags, each returned unchanged by its getter. equals and hashCode cover all five values.
 * equals accepts any TabStack whose getters return matching values, not only another
 * TabStackManager.
 */
package app.tabstack;

import androidx.fragment.app.FragmentManager;

import com.salesforce.android.tabstack.TabStack;

import org.greenrobot.eventbus.EventBus;

public final class TabStackManager extends TabStack {
    public final FragmentManager fragmentManager;
    public final boolean popAllFragments;
    public final boolean showTabBar;
    public final EventBus eventBus;
    public final int tabCount;

    /**
     * Parameters arrive as showTabBar, tabCount, popAllFragments, an order that differs from the
     * field declarations, so callers must follow the parameter list.
     */
    public TabStackManager(FragmentManager fragmentManager, boolean showTabBar, int tabCount, boolean popAllFragments, EventBus eventBus) {
        this.fragmentManager = fragmentManager;
        this.showTabBar = showTabBar;
        this.tabCount = tabCount;
        this.popAllFragments = popAllFragments;
        this.eventBus = eventBus;
    }

    @Override public final FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override public final boolean isShowTabBar() {
        return this.showTabBar;
    }

    @Override public final int getTabCount() {
        return this.tabCount;
    }

    @Override public final boolean isPopAllFragments() {
        return this.popAllFragments;
    }

    @Override public final EventBus getEventBus() {
        return this.eventBus;
    }

    @Override public final boolean equals(Object other) {
        // Dereferences fragmentManager and eventBus, so both must be non-null; those two are
        // compared with equals, the other three values with ==.
        return other == this || other instanceof TabStack && this.fragmentManager.equals(((TabStack)other).getFragmentManager()) && this.showTabBar == ((TabStack)other).isShowTabBar() && this.tabCount == ((TabStack)other).getTabCount() && this.popAllFragments == ((TabStack)other).isPopAllFragments() && this.eventBus.equals(((TabStack)other).getEventBus());
    }

    @Override public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; each step
        // multiplies by 1000003 and wraps on int overflow.
        return ((((this.fragmentManager.hashCode() ^ 1000003) * 1000003 ^ (this.showTabBar ? 1231 : 1237)) * 1000003 ^ this.tabCount) * 1000003 ^ (this.popAllFragments ? 1231 : 1237)) * 1000003 ^ this.eventBus.hashCode();
    }

    @Override public final String toString() {
        return "TabStackManager{fragmentManager=" + this.fragmentManager + ", showTabBar=" + this.showTabBar + ", tabCount=" + this.tabCount + ", popAllFragments=" + this.popAllFragments + ", eventBus=" + this.eventBus + "}";
    }
}
