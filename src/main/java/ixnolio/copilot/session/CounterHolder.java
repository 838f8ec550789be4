package ixnolio.copilot.session;

import java.util.concurrent.atomic.AtomicReference;

public final class CounterHolder {
    /**
     * Both references start out holding the same boxed Integer zero; nothing in this class changes
     * them afterwards.
     */
    public static final AtomicReference primaryCounter;
    public static final AtomicReference secondaryCounter;

    private CounterHolder() {
    }

    static {
        Integer zero = 0;
        primaryCounter = new AtomicReference(zero);
        secondaryCounter = new AtomicReference(zero);
    }

    public static final CounterHolder INSTANCE = new CounterHolder();

    /** The names the session client and scroll effect use: counter is primaryCounter, pendingScrollOffset is secondaryCounter. */
    public static final AtomicReference<Integer> counter = primaryCounter;
    public static final AtomicReference<Integer> pendingScrollOffset = secondaryCounter;
}
