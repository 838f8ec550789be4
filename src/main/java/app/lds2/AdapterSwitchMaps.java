/*
 * Builds ordinal-indexed tables that switches over AdapterRequestPriority and HTTPMethod use to
 * map each constant to a fixed case number. Constants that are not listed keep the default 0. Each
 * store is guarded on its own, so a constant missing at runtime leaves the other entries in place.
 */
package app.lds2;

import com.salesforce.nimbus.plugins.lds.network.HTTPMethod;
import com.salesforce.nimbus.plugins.lds.requestcontext.AdapterRequestPriority;

// Ordinal lookup tables backing switches over AdapterRequestPriority and HTTPMethod
public abstract class AdapterSwitchMaps {

    public static final int[] $SwitchMap$com$salesforce$nimbus$plugins$lds$requestcontext$AdapterRequestPriority;

    public static final int[] $SwitchMap$com$salesforce$nimbus$plugins$lds$network$HTTPMethod;

    static {
        // Sized from values() so every ordinal is a valid index; if High has ordinal 0,
        // priorities[0] becomes 1.
        int[] priorities = new int[AdapterRequestPriority.values().length];
        // NoSuchFieldError is thrown when the runtime enum lacks the constant; catching it lets
        // class initialisation continue.
        try {
            priorities[AdapterRequestPriority.High.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            priorities[AdapterRequestPriority.Background.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$nimbus$plugins$lds$requestcontext$AdapterRequestPriority = priorities;
        // GET, PATCH, DELETE, POST and PUT become cases 1 to 5; any other method stays 0 and falls
        // to a default branch.
        int[] methods = new int[HTTPMethod.values().length];
        try {
            methods[HTTPMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            methods[HTTPMethod.PATCH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            methods[HTTPMethod.DELETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            methods[HTTPMethod.POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            methods[HTTPMethod.PUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$salesforce$nimbus$plugins$lds$network$HTTPMethod = methods;
    }
}
