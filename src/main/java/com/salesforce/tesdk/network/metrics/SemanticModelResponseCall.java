/*
 * Packages a SemanticModelResponse and a fixed index as a Kotlin no-argument function, so one read
 * of that response can be handed wherever a Function0 is expected and run later.
 */
package com.salesforce.tesdk.network.metrics;

import kotlin.jvm.functions.Function0;

/* Calls one of the response's static helpers, chosen by index. */
public final class SemanticModelResponseCall implements Function0 {
    public final int index;
    public final SemanticModelResponse response;

    public SemanticModelResponseCall(SemanticModelResponse semanticModelResponse, int index) {
        this.index = index;
        this.response = semanticModelResponse;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int index = this.index;
        SemanticModelResponse semanticModelResponse = this.response;
        // Index 0 reads the label and 1 reads the id. Every other value, such as 2 or -1, falls to
        // the default and reads the semantic data objects.
        switch (index) {
            case 0:
                return SemanticModelResponse.readLabel(semanticModelResponse);
            case 1:
                return SemanticModelResponse.readId(semanticModelResponse);
            default:
                return SemanticModelResponse.readSemanticDataObjects(semanticModelResponse);
        }
    }
}
