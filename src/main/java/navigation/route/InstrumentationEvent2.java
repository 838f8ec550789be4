/*
 * An abstract event base whose public constructor ignores its int; its nested BootstrapEvent is
 * reached through one shared INSTANCE.
 */
package navigation.route;

public abstract class InstrumentationEvent2 {
    private InstrumentationEvent2() {
    }

    public InstrumentationEvent2(int i) {
        this();
    }

    public static final class BootstrapEvent extends InstrumentationEvent2 {
        public static final BootstrapEvent INSTANCE = new BootstrapEvent();

        private BootstrapEvent() {
            super(0);
        }
    }
}
