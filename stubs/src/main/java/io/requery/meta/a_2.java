// Stands in for requery's AttributeBuilder under the short name the app's generated entity
// metadata uses, whose settings it writes straight into short-named fields (y property,
// z propertyName, A propertyState, a builderProperty, b cardinality, e converter, g deleteAction,
// D updateAction (either named by the app's own enums too, matched by name), k foreignKey, l key, m generated, n indexed, o nullable, p read-only, q unique,
// B referencedAttribute, C referencedClass, t mappedAttribute; k() cascade actions, l() index
// names). new a_2(builder) makes the attribute itself from a filled builder.
package io.requery.meta;

import io.requery.CascadeAction;
import io.requery.Converter;
import io.requery.ReferentialAction;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Supplier;

public class a_2<T, V> extends AttributeBuilder<T, V> {
    public Property<T, V> y;
    public String z;
    public Property<T, PropertyState> A;
    public Property<?, V> a;
    public Cardinality b;
    public Converter<V, ?> e;
    public Enum<?> g;
    public Enum<?> D;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean q;
    public Supplier<Attribute> B;
    public Class<?> C;
    public Supplier<Attribute> t;

    public a_2(Class<V> type, String name) {
        super(name, type);
    }

    /** The attribute built from a filled builder. */
    public a_2(a_2<T, V> builder) {
        super(builder.getName(), builder.getClassType());
        builder.sync().copyTo(this);
    }

    /** setCascadeAction; the app names the actions by enums of its own too, matched by name. */
    public a_2<T, V> k(Enum<?>... actions) {
        CascadeAction[] cascadeActions = new CascadeAction[actions.length];
        for (int i = 0; i < actions.length; i++) {
            cascadeActions[i] = CascadeAction.valueOf(actions[i].name());
        }
        setCascadeAction(cascadeActions);
        return this;
    }

    /** setIndexNames. */
    public a_2<T, V> l(String... names) {
        setIndexNames(names);
        return this;
    }

    /** Writes the short-named settings into the builder. */
    a_2<T, V> sync() {
        if (y != null) {
            setProperty(y);
        }
        if (z != null) {
            setPropertyName(z);
        }
        if (A != null) {
            setPropertyState(A);
        }
        if (a != null) {
            builderProperty = a;
        }
        if (b != null) {
            setCardinality(b);
        }
        if (e != null) {
            setConverter(e);
        }
        if (g != null) {
            setDeleteAction(ReferentialAction.valueOf(g.name()));
        }
        if (D != null) {
            setUpdateAction(ReferentialAction.valueOf(D.name()));
        }
        if (B != null) {
            setReferencedAttribute(B);
        }
        if (C != null) {
            setReferencedClass(C);
        }
        if (t != null) {
            setMappedAttribute(t);
        }
        setForeignKey(k);
        setKey(l);
        setGenerated(m);
        setIndexed(n);
        setNullable(o);
        setReadOnly(p);
        setUnique(q);
        return this;
    }

    private void copyTo(BaseAttribute<T, V> to) {
        to.builderProperty = builderProperty;
        to.cardinality = cardinality;
        to.cascadeActions = cascadeActions;
        to.classType = classType;
        to.collate = collate;
        to.converter = converter;
        to.declaringType = declaringType;
        to.defaultValue = defaultValue;
        to.definition = definition;
        to.deleteAction = deleteAction;
        to.elementClass = elementClass;
        to.indexNames = indexNames;
        to.initializer = initializer;
        to.isForeignKey = isForeignKey;
        to.isKey = isKey;
        to.isGenerated = isGenerated;
        to.isIndex = isIndex;
        to.isLazy = isLazy;
        to.isNullable = isNullable;
        to.isReadOnly = isReadOnly;
        to.isUnique = isUnique;
        to.isVersion = isVersion;
        to.length = length;
        to.mapKeyClass = mapKeyClass;
        to.mappedAttribute = mappedAttribute;
        to.name = name;
        to.orderByAttribute = orderByAttribute;
        to.orderByDirection = orderByDirection;
        to.primitiveKind = primitiveKind;
        to.property = property;
        to.propertyName = propertyName;
        to.propertyState = propertyState;
        to.referencedAttribute = referencedAttribute;
        to.referencedClass = referencedClass;
        to.updateAction = updateAction;
    }
}
