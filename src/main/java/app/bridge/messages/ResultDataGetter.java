package app.bridge.messages;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.JSRuntimeResultData;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 reads records, 1 reads records as a node, and any other value reads whether the data is empty.
 */
public final class ResultDataGetter implements Function0 {

    // Selects which accessor invoke() reads
    public final int id;
    public final JSRuntimeResultData data;

    @Override
    public final Object invoke() {
        JSRuntimeResultData target;
        switch (this.id) {
        case 0:
            target = this.data;
            return JSRuntimeResultData.readRecords(target);
        case 1:
            target = this.data;
            return JSRuntimeResultData.readRecordsAsNode(target);
        default:
            target = this.data;
            return JSRuntimeResultData.Companion.readIsEmpty(target);
        }
    }

    public ResultDataGetter(JSRuntimeResultData data, int id) {
        super();
        this.id = id;
        this.data = data;
    }
}
