/*
 * Maps RepresentationSize ordinals to switch case numbers, with SMALL giving 1 and MEDIUM giving
 * 2. Any other size, and any constant missing at runtime, keeps 0, which matches no case.
 */
package destination;

import ui.summary.RepresentationSize;

public abstract class SizeSwitchMapHolder {

    public static final int[] $SwitchMap$sizes$Size;

    static {
        int[] map = new int[RepresentationSize.values().length];
        try {
            map[RepresentationSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RepresentationSize.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sizes$Size = map;
    }

}
