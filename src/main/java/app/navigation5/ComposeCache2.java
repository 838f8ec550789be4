package app.navigation5;

import n0.k_2;

/**
 * Holds one reused lambda for IconTextComposable2, built once at class load.
 */
public final class ComposeCache2 {

    public static final ComposeCache2 instance = new ComposeCache2();

    public static final k_2
            contentLambda = new k_2(IconTextComposable2.instance,-1461470731,false);
}
