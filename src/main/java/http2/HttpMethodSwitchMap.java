/*
 * Maps HttpMethod ordinals to switch case numbers: GET 1, PUT 2, HEAD 3, PATCH 4, DELETE 5 and
 * POST 6. Any other constant keeps 0, and each slot is assigned in its own try.
 */
package http2;

import app.model3.HttpMethod;

// $FF: synthetic class
public abstract class HttpMethodSwitchMap {
    public static final int[] $SwitchMap$http$HttpMethod;

    static {
        int[] map = new int[HttpMethod.values().length];
        try {
            map[HttpMethod.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.PUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.HEAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.PATCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[HttpMethod.POST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$http$HttpMethod = map;
    }
}
