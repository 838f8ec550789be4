// Kinds of another version that nothing in this tree builds; kept out of the build.
package com.salesforce.easdk.impl.data.table;

import com.fasterxml.jackson.databind.JsonNode;

import kotlin.jvm.functions.Function0;

public final class CellParametersCall implements Function0 {
    public final int kind;
    public final JsonNode node;

    @Override
    public final Object invoke() {
        JsonNode node = this.node;
        switch (kind) {
            case 0:
                return TableWidgetParameters.CellParameters.cell$1(node);
            case 1:
                return TableWidgetParameters.CellParameters.cell$2(node);
            case 2:
                return TableWidgetParameters.CellParameters.cell$3(node);
        }
    }
}
