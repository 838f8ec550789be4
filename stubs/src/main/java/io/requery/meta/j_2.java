// Stands in for requery's ImmutableEntityModel under the short name the app's generated models make
// it by (new j_2(name, types)): hands every call on to the real model.
package io.requery.meta;

import java.util.Set;

public final class j_2 implements EntityModel {
    private final EntityModel model;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public j_2(String name, Set types) {
        this.model = new ImmutableEntityModel(name, (Set<Type<?>>) types);
    }

    @Override
    public String getName() {
        return model.getName();
    }

    @Override
    public <T> Type<T> typeOf(Class<? extends T> entityClass) {
        return model.typeOf(entityClass);
    }

    @Override
    public <T> boolean containsTypeOf(Class<? extends T> entityClass) {
        return model.containsTypeOf(entityClass);
    }

    @Override
    public Set<Type<?>> getTypes() {
        return model.getTypes();
    }

    @Override
    public String toString() {
        return model.toString();
    }
}
