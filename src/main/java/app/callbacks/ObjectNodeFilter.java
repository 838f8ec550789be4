/*
 * Predicate singleton reporting, as a boxed Boolean, whether a value is a Jackson ObjectNode; null
 * gives false.
 */
package app.callbacks;

import com.fasterxml.jackson.databind.node.ObjectNode;

import kotlin.jvm.functions.Function1;

public final class ObjectNodeFilter implements Function1 {
    public static final ObjectNodeFilter instance = new ObjectNodeFilter();
    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(obj instanceof ObjectNode);
    }
}
