// Stands in for requery's ImmutableAttribute under the short name the app's generated entity
// metadata uses: the attribute built from a filled a_2 builder.
package io.requery.meta;

public class l_2<T, V> extends ImmutableAttribute<T, V> {
    final a_2<T, V> builder;

    public l_2(a_2<T, V> builder) {
        super(builder.sync());
        this.builder = builder;
    }

    static <T, V> a_2<T, V> builderOf(QueryAttribute<T, V> attribute) {
        return attribute instanceof l_2 ? ((l_2<T, V>) attribute).builder : (a_2<T, V>) attribute;
    }
}
