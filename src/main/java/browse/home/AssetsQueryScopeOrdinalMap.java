/*
 * Maps AssetsQueryScope ordinals to case numbers 1 to 3 and leaves any other constant at 0. A
 * constant absent at run time is skipped through its NoSuchFieldError catch.
 */
package browse.home;

import com.salesforce.easdk.impl.network.AssetsQueryScope;

// Switch case indexes for AssetsQueryScope ordinals.
public abstract class AssetsQueryScopeOrdinalMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$network$AssetsQueryScope;

    static {
        // Sized from values(), so every ordinal has a slot.
        int[] ordinals = new int[AssetsQueryScope.values().length];
        try {
            ordinals[AssetsQueryScope.Favorites.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetsQueryScope.Recents.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetsQueryScope.Browse.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$network$AssetsQueryScope = ordinals;
    }
}
