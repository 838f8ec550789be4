/*
 * Holds fixed name sets used to filter apps and tabs: tab type names to exclude, the Help and
 * Logout entries, and a computed set of hidden app names. The static initializer fills the two
 * sets once, and they stay mutable HashSets exposed as public fields.
 */
package app.cache4;

import app.assets.query.ProviderFunction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class HiddenAppRegistry {
    public static final HiddenAppRegistry INSTANCE = new HiddenAppRegistry();
    public static final HashSet<String> excludedTabs;
    public static final HashSet<String> helpAndLogout;
    public static final ProviderFunction waveCheck;

    private HiddenAppRegistry() {
    }

    /**
     * Forecasting is always hidden. WaveHomeLightning is added only when waveCheck returns false,
     * so the result holds one or two names.
     */
    public static Set<String> getHiddenAppNames() {
        ArrayList<String> list = new ArrayList<>();
        list.add("Forecasting");
        if (!((Boolean) waveCheck.invoke()).booleanValue()) {
            list.add("WaveHomeLightning");
        }
        return CollectionsKt.toSet(list);
    }

    static {
        HashSet<String> tabs = new HashSet<>();
        tabs.add("CanvasConnectedApp");
        tabs.add("ConnectedApp");
        tabs.add("Entity");
        tabs.add("Standard");
        tabs.add("TabApexPage");
        tabs.add("TabAura");
        tabs.add("TabFlexiPage");
        tabs.add("TabSObject");
        excludedTabs = tabs;

        HashSet<String> helpLogout = new HashSet<>();
        helpLogout.add("Help");
        helpLogout.add("Logout");
        helpAndLogout = helpLogout;

        waveCheck = new ProviderFunction(10);
    }
}
