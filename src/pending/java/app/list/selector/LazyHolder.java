package app.list.selector;

import search.screens.DefaultStateFactory;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {
    /**
     * One shared instance created when the class is initialized.
     */
    public static final DefaultsHolder DEFAULTS = new DefaultsHolder(0);
    /**
     * Lazy runs the factory once, on first access, and reuses its result.
     */
    public final Lazy lazy = LazyKt.lazy(new DefaultStateFactory(13));

    /**
     * No state; the int constructor ignores its argument.
     */
    public static final class DefaultsHolder {
        private DefaultsHolder() {
        }

        public DefaultsHolder(int i) {
            this();
        }
    }
}
