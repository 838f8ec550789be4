/*
 * Empty class whose public constructor ignores its int and delegates.
 */
package app.listdata;

public final class NoArgHolder {

    public NoArgHolder(int i) {
        this();
    }

    private NoArgHolder() {
    }

}
