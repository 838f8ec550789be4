package destination;

import sizes.Size;

public abstract class SizeSwitchMapHolder {

    public static final int[] $SwitchMap$sizes$Size;

    static {
        // Maps each Size ordinal to a switch case; unlisted sizes stay 0.
        int[] map = new int[Size.values().length];
        try {
            map[Size.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Size.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$sizes$Size = map;
    }

}
