// Stands in for requery's AttributeDelegate under the short name the app's generated entity
// metadata uses: the attribute of the given one, for columns queried as plain values. The
// generated code reads d only to load this class.
package io.requery.meta;

public class c_2<T, V> extends ImmutableAttribute<T, V> {
    public static final Object d = new Object();

    public c_2(QueryAttribute<T, V> attribute) {
        super(l_2.builderOf(attribute));
    }
}
