/*
 * Declares a requery entity that holds a label and a field value and belongs, many-to-one, to a
 * NaturalLanguageAnswer through its parent link. The static block builds one attribute per
 * property, each with direct field accessors and a PropertyState slot, then registers them with a
 * TypeBuilder to produce $TYPE. Every instance wraps itself in an EntityProxy bound to $TYPE, and
 * the getters, setters, equals, hashCode and toString all go through that proxy rather than the
 * fields. The static block must finish before any instance exists, because each proxy is built
 * from $TYPE.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import io.requery.CascadeAction;
import io.requery.ReferentialAction;

public class QueryFilters extends BaseQueryFilters implements Persistable {

    /**
     * Integer form of the parent link, registered on the type with addExpression rather than
     * addAttribute.
     */
    public static final QueryExpression<Integer> PARENT_ID;

    public static final c_2 PARENT;

    public static final q_2 LABEL;

    public static final q_2 FIELD_VALUE;

    public static final Type<QueryFilters> $TYPE;

    /**
     * Each property keeps a PropertyState beside its value; these state fields are read and
     * written only through the Property objects built in the static block.
     */
    private PropertyState $parent_state;
    private INaturalLanguageAnswer parent;
    private PropertyState $label_state;
    private String label;
    private PropertyState $fieldValue_state;
    private String fieldValue;
    /**
     * Transient, so the proxy is not serialized with the entity; it is created per instance from
     * $TYPE, which class initialization has already assigned by the time any constructor runs.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);

    static {
        // Builds the int-typed form of the parent link under the same name "parent" as the
        // reference built below. The Supplier defers reading NaturalLanguageAnswer.RID until get
        // is called, so that class's statics are not read while this one initializes.
        a_2 parentIdBuilder = new a_2(int.class, "parent");
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        parentIdBuilder.k = true;
        parentIdBuilder.C = NaturalLanguageAnswer.class;
        parentIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.RID;
            }
        };
        // Both ReferentialAction settings are CASCADE and saves cascade along the link; the
        // reference attribute below repeats these exact settings.
        parentIdBuilder.g = ReferentialAction.CASCADE;
        parentIdBuilder.D = ReferentialAction.CASCADE;
        parentIdBuilder.k(new CascadeAction[]{CascadeAction.SAVE});
        // Names the other side of the relation, NaturalLanguageAnswer.QUERY_FILTERS, again read
        // only when the Supplier is called.
        parentIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.QUERY_FILTERS;
            }
        };
        PARENT_ID = new a_2(parentIdBuilder);

        // reading a static of c_2 initializes that class
        Object ignored = c_2.d;

        // Builds the object form of the parent link; its Property reads and writes the parent
        // field directly, bypassing the proxy, and the string "getParent" matches the getter
        // further down.
        a_2 parentBuilder = new a_2(INaturalLanguageAnswer.class, "parent");
        parentBuilder.y = new Property<QueryFilters, INaturalLanguageAnswer>() {
            @Override
            public INaturalLanguageAnswer get(QueryFilters entity) {
                return entity.parent;
            }

            @Override
            public void set(QueryFilters entity, INaturalLanguageAnswer value) {
                entity.parent = value;
            }
        };
        parentBuilder.z = "getParent";
        // Lets the library read and replace the PropertyState kept for parent.
        parentBuilder.A = new Property<QueryFilters, PropertyState>() {
            @Override
            public PropertyState get(QueryFilters entity) {
                return entity.$parent_state;
            }

            @Override
            public void set(QueryFilters entity, PropertyState value) {
                entity.$parent_state = value;
            }
        };
        parentBuilder.m = false;
        parentBuilder.p = false;
        parentBuilder.o = true;
        parentBuilder.q = false;
        parentBuilder.k = true;
        parentBuilder.C = NaturalLanguageAnswer.class;
        parentBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.RID;
            }
        };
        parentBuilder.g = ReferentialAction.CASCADE;
        parentBuilder.D = ReferentialAction.CASCADE;
        parentBuilder.k(new CascadeAction[]{CascadeAction.SAVE});
        // MANY_TO_ONE: many QueryFilters may point at one NaturalLanguageAnswer.
        parentBuilder.b = Cardinality.MANY_TO_ONE;
        parentBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return NaturalLanguageAnswer.QUERY_FILTERS;
            }
        };
        PARENT = new c_2(new a_2(parentBuilder));

        // Plain String property: unlike parent it sets no cascade, referenced attribute or
        // cardinality.
        a_2 labelBuilder = new a_2(String.class, "label");
        labelBuilder.y = new Property<QueryFilters, String>() {
            @Override
            public String get(QueryFilters entity) {
                return entity.label;
            }

            @Override
            public void set(QueryFilters entity, String value) {
                entity.label = value;
            }
        };
        labelBuilder.z = "getLabel";
        labelBuilder.A = new Property<QueryFilters, PropertyState>() {
            @Override
            public PropertyState get(QueryFilters entity) {
                return entity.$label_state;
            }

            @Override
            public void set(QueryFilters entity, PropertyState value) {
                entity.$label_state = value;
            }
        };
        labelBuilder.m = false;
        labelBuilder.p = false;
        labelBuilder.o = true;
        labelBuilder.q = false;
        LABEL = new q_2(new l_2(labelBuilder));

        // Built the same way as label, differing only in its name, field, getter name and state
        // slot.
        a_2 fieldValueBuilder = new a_2(String.class, "fieldValue");
        fieldValueBuilder.y = new Property<QueryFilters, String>() {
            @Override
            public String get(QueryFilters entity) {
                return entity.fieldValue;
            }

            @Override
            public void set(QueryFilters entity, String value) {
                entity.fieldValue = value;
            }
        };
        fieldValueBuilder.z = "getFieldValue";
        fieldValueBuilder.A = new Property<QueryFilters, PropertyState>() {
            @Override
            public PropertyState get(QueryFilters entity) {
                return entity.$fieldValue_state;
            }

            @Override
            public void set(QueryFilters entity, PropertyState value) {
                entity.$fieldValue_state = value;
            }
        };
        fieldValueBuilder.m = false;
        fieldValueBuilder.p = false;
        fieldValueBuilder.o = true;
        fieldValueBuilder.q = false;
        FIELD_VALUE = new q_2(new l_2(fieldValueBuilder));

        // Registers the entity as "QueryFilters" with BaseQueryFilters as base type; the factory
        // lets the library create empty instances, and the proxy provider hands back each
        // instance's own proxy.
        TypeBuilder repository = new TypeBuilder(QueryFilters.class, "QueryFilters");
        repository.setBaseType(BaseQueryFilters.class);
        repository.setImmutable(false);
        repository.setStateless(false);
        repository.setFactory(new Supplier<QueryFilters>() {
            @Override
            public QueryFilters get() {
                return new QueryFilters();
            }
        });
        repository.setProxyProvider(new Function<QueryFilters, EntityProxy>() {
            @Override
            public EntityProxy apply(QueryFilters entity) {
                return entity.$proxy;
            }
        });
        repository.addAttribute(PARENT);
        repository.addAttribute(FIELD_VALUE);
        repository.addAttribute(LABEL);
        // PARENT_ID is added only as an expression, after the three attributes.
        repository.addExpression(PARENT_ID);
        $TYPE = repository.build();
    }

    @Override
    public String getFieldValue() {
        // Passes true as the fetch flag, so the proxy may load the value if it is not loaded yet;
        // the cast relies on FIELD_VALUE being a String attribute.
        return (String) $proxy.get(FIELD_VALUE, true);
    }

    @Override
    public void setFieldValue(String value) {
        // Setting through the proxy rather than the field lets it record the change in the
        // property's state.
        $proxy.set(FIELD_VALUE, value);
    }

    @Override
    public String getLabel() {
        return (String) $proxy.get(LABEL, true);
    }

    @Override
    public void setLabel(String value) {
        $proxy.set(LABEL, value);
    }

    @Override
    public INaturalLanguageAnswer getParent() {
        return (INaturalLanguageAnswer) $proxy.get(PARENT, true);
    }

    public void setParent(INaturalLanguageAnswer value) {
        $proxy.set(PARENT, value);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is delegated to the proxies, so two instances are equal exactly when their
        // proxies are; hashCode uses the same proxy, keeping the two consistent.
        return obj instanceof QueryFilters && ((QueryFilters) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
