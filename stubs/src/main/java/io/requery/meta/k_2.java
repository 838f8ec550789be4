// Stands in for requery's ImmutableAttribute (as built for number and date columns) under the
// short name the app's generated entity metadata uses.
package io.requery.meta;

public class k_2<T, V> extends l_2<T, V> {
    public k_2(a_2<T, V> builder) {
        super(builder);
    }
}
