// Stands in for requery's ListAttributeBuilder and MapAttributeBuilder, which R8 merged under the
// short name the app's generated entity metadata uses: a list-valued builder (type, name, element
// class) or a map-valued one (type, name, then s mapKeyClass and h the value class), with the
// short-named settings of a_2, and v orderByAttribute and w orderByDirection (named by the app's
// own enum too, matched by name).
package io.requery.meta;

import io.requery.proxy.CollectionInitializer;
import io.requery.query.Order;
import io.requery.util.function.Supplier;

import java.util.List;
import java.util.Map;

public class m_2<T, V> extends a_2<T, V> {
    public Supplier<Attribute> v;
    public Enum<?> w;
    public Class<?> s;
    public Class<?> h;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public m_2(Class<? extends List> type, String name, Class<?> elementType) {
        super((Class<V>) type, name);
        this.elementClass = elementType;
        setInitializer(new CollectionInitializer());
    }

    @SuppressWarnings("unchecked")
    public m_2(Class<? extends Map> type, String name) {
        super((Class<V>) type, name);
    }

    @Override
    a_2<T, V> sync() {
        if (s != null) {
            mapKeyClass = s;
        }
        if (h != null) {
            elementClass = h;
        }
        if (v != null) {
            setOrderByAttribute(v);
        }
        if (w != null) {
            setOrderByDirection(Order.valueOf(w.name()));
        }
        return super.sync();
    }
}
