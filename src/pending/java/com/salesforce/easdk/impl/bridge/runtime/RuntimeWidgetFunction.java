/*
 * Lets one Function1 class stand for two mappings chosen by the id given at construction.
 */
package com.salesforce.easdk.impl.bridge.runtime;

import com.fasterxml.jackson.databind.JsonNode;

import kotlin.jvm.functions.Function1;

public final class RuntimeWidgetFunction implements Function1 {
    public final int functionId;

    public RuntimeWidgetFunction(int i) {
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Id 0 maps a FormattedTextComponent and any other id maps a JsonNode; an argument of the
        // wrong type fails the cast with ClassCastException.
        switch (this.functionId) {
            case 0:
                return RuntimeWidgetDefinitionExt.mapFormattedTextComponent((FormattedTextComponent) obj);
            default:
                return RuntimeWidgetDefinitionExt.mapJsonNode((JsonNode) obj);
        }
    }
}
