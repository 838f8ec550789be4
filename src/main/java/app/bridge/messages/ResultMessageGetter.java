/*
 * Wraps a JSRuntimeResultMessage as a no-argument Kotlin function whose invoke returns one value
 * chosen by id: 0 gives the error flag, 1 the query info, 2 the extended metadata, and anything
 * else the final query.
 */
package app.bridge.messages;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultMessage;

import kotlin.jvm.functions.Function0;

public final class ResultMessageGetter implements Function0 {

    // Selects which accessor invoke() reads
    public final int id;
    public final JSRuntimeResultMessage message;

    @Override
    public final Object invoke() {
        JSRuntimeResultMessage target;
        // The value is read on every call, not stored. All ids other than 0, 1 and 2 fall to
        // readFinalQuery.
        switch (this.id) {
        case 0:
            target = this.message;
            return JSRuntimeResultMessage.readIsError(target);
        case 1:
            target = this.message;
            return JSRuntimeResultMessage.readQueryInfo(target);
        case 2:
            target = this.message;
            return JSRuntimeResultMessage.readExtendedMetadata(target);
        default:
            target = this.message;
            return JSRuntimeResultMessage.readFinalQuery(target);
        }
    }

    public ResultMessageGetter(JSRuntimeResultMessage message, int id) {
        super();
        this.id = id;
        this.message = message;
    }
}
