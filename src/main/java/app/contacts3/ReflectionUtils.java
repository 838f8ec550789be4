package app.contacts3;

public final class ReflectionUtils {
    static {
        // Runs once at class load and keeps no reference.
        new Guard(0);
    }

    public static final class Guard {
        public Guard(int i) {
            this();
        }

        private Guard() {
        }
    }
}
