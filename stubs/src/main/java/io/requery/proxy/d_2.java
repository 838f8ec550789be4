// Stands in for requery's EntityProxy under the short name the app's generated entities use.
package io.requery.proxy;

import io.requery.meta.Type;

public class d_2<E> extends EntityProxy<E> {
    public d_2(E entity, Type<E> type) {
        super(entity, type);
    }
}
