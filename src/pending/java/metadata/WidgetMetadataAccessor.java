/*
 * Deferred reader for one property of a JSRuntimeWidgetMetadata. The kind given at construction
 * selects the static read method, and that method runs on every call to invoke.
 */
package metadata;

import com.salesforce.easdk.impl.bridge.runtime.runtime2.metadata.JSRuntimeWidgetMetadata;

import kotlin.jvm.functions.Function0;

public final class WidgetMetadataAccessor implements Function0 {
    public final int kind;

    public final JSRuntimeWidgetMetadata metadata;

    /**
     * The constructor takes the metadata first and the kind second, so a call such as new
     * WidgetMetadataAccessor(m, 3) reads the parameters.
     */
    public WidgetMetadataAccessor(JSRuntimeWidgetMetadata metadata, int i) {
        this.kind = i;
        this.metadata = metadata;
    }

    @Override
    public Object invoke() {
        int i = this.kind;
        JSRuntimeWidgetMetadata metadata = this.metadata;
        // Kinds 0 to 6 read the widget id, has-step flag, step id, parameters, columns, column map
        // and measures; 7 or any value outside 0 to 6 reads the dimensions.
        switch (i) {
            case 0:
                return JSRuntimeWidgetMetadata.readWidgetId(metadata);
            case 1:
                return JSRuntimeWidgetMetadata.readHasStep(metadata);
            case 2:
                return JSRuntimeWidgetMetadata.readStepId(metadata);
            case 3:
                return JSRuntimeWidgetMetadata.readParameters(metadata);
            case 4:
                return JSRuntimeWidgetMetadata.readColumns(metadata);
            case 5:
                return JSRuntimeWidgetMetadata.readColumnMap(metadata);
            case 6:
                return JSRuntimeWidgetMetadata.readMeasures(metadata);
            default:
                return JSRuntimeWidgetMetadata.readDimensions(metadata);
        }
    }
}
