package lifecycle;

import com.salesforce.chatter.splash.SplashDialogFragment;

import java.util.concurrent.Callable;

/**
 * Makes the resource a scoped task runs over; kind selects it (0: the splash that covers the
 * screen while the user launch switches the user or community).
 */
public final class ScopeResourceSupplier implements Callable<Object> {

    public final int kind;

    public ScopeResourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                return new SplashDialogFragment();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
