package com.salesforce.chatter.applauncher;

/**
 * Holds a nested token type; one token is built when the class loads.
 */
public final class AppLauncherAccess {
    // Created once when the class is loaded.
    static {
        new AppLauncherToken(0);
    }

    public static final class AppLauncherToken {
        /**
         * The int argument is ignored and only routes to the private constructor.
         */
        public AppLauncherToken(int marker) {
            this();
        }

        private AppLauncherToken() {}
    }
}
