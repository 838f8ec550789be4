/*
 * Wraps a JSRuntimeDataMessage as a no-argument Kotlin function whose invoke returns one value
 * chosen by id: 0 gives the result data, 1 the results metadata, 2 the results formatter, and
 * anything else the data sources.
 */
package app.bridge.messages;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeDataMessage;

import kotlin.jvm.functions.Function0;

public final class DataMessageGetter implements Function0 {
    // Selects which accessor invoke() reads
    public final int id;
    public final JSRuntimeDataMessage message;

    @Override
    public final Object invoke() {
        JSRuntimeDataMessage target;
        // Each call reads afresh through the static accessor and nothing is cached. Any id outside
        // 0 to 2, negatives included, reaches readDataSources.
        switch (this.id) {
            case 0:
                target = this.message;
                return JSRuntimeDataMessage.readResultData(target);
            case 1:
                target = this.message;
                return JSRuntimeDataMessage.readResultsMetadata(target);
            case 2:
                target = this.message;
                return JSRuntimeDataMessage.readResultsFormatter(target);
            default:
                target = this.message;
                return JSRuntimeDataMessage.readDataSources(target);
        }
    }

    public DataMessageGetter(JSRuntimeDataMessage message, int id) {
        this.id = id;
        this.message = message;
    }
}
