// Stands in for requery's EntityModelBuilder in the shape R8 left it under this name for the
// app's generated Models (new ClearButtonBinding(7), add(type), then name and types read into
// new j_2(name, types)): it gathers the entity types of the default model.
package builder;

import io.requery.meta.Type;

import java.util.HashSet;

public final class ClearButtonBinding {
    public final Object name;
    public final Object types;

    /**
     * The kind picks the model; the generated Models passes 7 for requery's default model.
     */
    public ClearButtonBinding(int kind) {
        this.name = "default";
        this.types = new HashSet<Type<?>>();
    }

    @SuppressWarnings("unchecked")
    public ClearButtonBinding add(Type<?> type) {
        ((HashSet<Type<?>>) types).add(type);
        return this;
    }
}
