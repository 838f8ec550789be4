package app.errors2;

import com.salesforce.nimbus.Bridge;

import kotlin.jvm.functions.Function1;

/**
 * Stores the bridge's error handler in a public field; it stays null until set.
 */
public abstract class ErrorHandlingBridge implements Bridge {
    public Function1<Error, Boolean> errorHandler;

    @Override
    public final Function1<Error, Boolean> getErrorHandler() {
        return this.errorHandler;
    }

    @Override
    public final void setErrorHandler(Function1<? super Error, Boolean> errorHandler) {
        // A handler of any supertype of Error also handles an Error.
        this.errorHandler = (Function1<Error, Boolean>) errorHandler;
    }
}
