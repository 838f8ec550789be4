// Stands in for requery's TypeBuilder under the short name the app's generated entity metadata
// uses, whose settings it writes straight into short-named fields (b baseType, d stateless,
// e immutable, f attributes, g expressions, h factory, i proxyProvider, j builderFactory,
// k builderFunction); a() builds the type, which this builder then is.
package io.requery.meta;

import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.LinkedHashSet;
import java.util.Set;

public class r_2<T> extends TypeBuilder<T> {
    public Class<? super T> b;
    public boolean d;
    public boolean e;
    public final Set<Attribute<T, ?>> f = new LinkedHashSet<>();
    public final Set<QueryExpression<?>> g = new LinkedHashSet<>();
    public Supplier<T> h;
    public Function<T, ? extends EntityProxy<T>> i;
    public Supplier<?> j;
    public Function<?, T> k;

    public r_2(Class<T> type, String name) {
        super(type, name);
    }

    /** build: the built type's state is taken over, so this builder is the type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public r_2<T> a() {
        if (b != null) {
            setBaseType(b);
        }
        setStateless(d);
        setImmutable(e);
        for (Attribute<T, ?> attribute : f) {
            addAttribute(attribute);
        }
        for (QueryExpression<?> expression : g) {
            addExpression(expression);
        }
        if (h != null) {
            setFactory(h);
        }
        if (i != null) {
            setProxyProvider((Function) i);
        }
        if (j != null) {
            setBuilderFactory(j);
        }
        if (k != null) {
            setBuilderFunction((Function) k);
        }
        BaseType<T> built = (BaseType<T>) build();
        type = built.type;
        baseType = built.baseType;
        name = built.name;
        cacheable = built.cacheable;
        readOnly = built.readOnly;
        immutable = built.immutable;
        isView = built.isView;
        stateless = built.stateless;
        factory = built.factory;
        proxyProvider = built.proxyProvider;
        tableCreateAttributes = built.tableCreateAttributes;
        tableUniqueIndexes = built.tableUniqueIndexes;
        builderFactory = built.builderFactory;
        buildFunction = built.buildFunction;
        attributes = built.attributes;
        keyAttributes = built.keyAttributes;
        keyAttribute = built.keyAttribute;
        expressions = built.expressions;
        for (Attribute<T, ?> attribute : attributes) {
            if (attribute instanceof TypeDeclarable) {
                ((TypeDeclarable<T>) attribute).setDeclaringType(this);
            }
        }
        return this;
    }
}
