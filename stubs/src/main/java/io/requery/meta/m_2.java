// Stands in for requery's ListAttributeBuilder under the short name the app's generated entity
// metadata uses: a list-valued builder with the short-named settings of a_2, and v orderByAttribute
// and w orderByDirection (named by the app's own enum too, matched by name).
package io.requery.meta;

import io.requery.proxy.CollectionInitializer;
import io.requery.query.Order;
import io.requery.util.function.Supplier;

import java.util.List;

public class m_2<T, L extends List<E>, E> extends a_2<T, L> {
    public Supplier<Attribute> v;
    public Enum<?> w;

    @SuppressWarnings("unchecked")
    public m_2(Class<? extends List> type, String name, Class<E> elementType) {
        super((Class<L>) type, name);
        this.elementClass = elementType;
        setInitializer(new CollectionInitializer<T, L>());
    }

    @Override
    a_2<T, L> sync() {
        if (v != null) {
            setOrderByAttribute(v);
        }
        if (w != null) {
            setOrderByDirection(Order.valueOf(w.name()));
        }
        return super.sync();
    }
}
