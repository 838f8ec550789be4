package app.navigation5;

import n0.k_2;

/**
 * Holds one prebuilt composable lambda so it is created once and reused.
 */
public final class ComposeCache {

    public static final ComposeCache instance = new ComposeCache();

    /**
     * The composable body is IconTextComposable's shared instance.
     */
    public static final k_2
            contentLambda = new k_2(IconTextComposable.instance,-589458685,false);

    static {
        // Reading the field makes sure EmptyComposable is initialised.
        int defaultIndex = EmptyComposable.defaultIndex;
    }
}
