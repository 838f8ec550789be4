package app.status;

public final class AppConfigHolder {
    /**
     * This is the only instance, because the constructor is private.
     */
    public static final AppConfigHolder instance = new AppConfigHolder();

    // Constructor to disable instantiation
    private AppConfigHolder() {
    }
}
