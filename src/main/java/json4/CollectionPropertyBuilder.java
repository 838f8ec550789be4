/*
 * Copies an existing POJOPropertyBuilder under a new name and overrides hasField to return false,
 * whatever fields the source property had.
 */
package json4;

import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.POJOPropertyBuilder;

public final class CollectionPropertyBuilder extends POJOPropertyBuilder {

    public CollectionPropertyBuilder(POJOPropertyBuilder builder, PropertyName name) { super(builder, name); }

    @Override
    public boolean hasField() {
        return false;
    }
}
