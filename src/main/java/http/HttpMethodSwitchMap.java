/*
 * Maps HttpMethod ordinals to switch labels: GET to 1, POST to 2 and all others to 0. Each store
 * tolerates NoSuchFieldError and leaves that slot at 0.
 */
package http;

import app.constants.HttpMethod;

public abstract class HttpMethodSwitchMap {
    public static final int[] $SwitchMap$network$HttpMethod;

    static {
        int[] map = new int[HttpMethod.values().length];
        try {
            map[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.POST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$network$HttpMethod = map;
    }
}
