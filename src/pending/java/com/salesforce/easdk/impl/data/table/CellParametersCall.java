/*
 * Zero-argument callable holding a JsonNode and a kind; invoke passes the node to one of four
 * static cell functions of TableWidgetParameters.CellParameters.
 */
package com.salesforce.easdk.impl.data.table;

import com.fasterxml.jackson.databind.JsonNode;

import kotlin.jvm.functions.Function0;

public final class CellParametersCall implements Function0 {
    public final int kind;
    public final JsonNode node;

    public CellParametersCall(JsonNode node, int i) {
        kind = i;
        this.node = node;
    }

    @Override
    public final Object invoke() {
        JsonNode node = this.node;
        // Kind 0 runs cell$1, 1 runs cell$2 and 2 runs cell$3, while any other value, such as 3 or
        // -1, runs cell$4.
        switch (kind) {
            case 0:
                return TableWidgetParameters.CellParameters.cell$1(node);
            case 1:
                return TableWidgetParameters.CellParameters.cell$2(node);
            case 2:
                return TableWidgetParameters.CellParameters.cell$3(node);
            default:
                return TableWidgetParameters.CellParameters.cell$4(node);
        }
    }
}
