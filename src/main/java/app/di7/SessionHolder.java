/*
 * Mutable holder for one PlatformModule, null until assigned; the int constructor argument is
 * ignored.
 */
package app.di7;

public final class SessionHolder {
    public PlatformModule session;

    public SessionHolder(int i) {
        this();
    }

    private SessionHolder() {}
}
