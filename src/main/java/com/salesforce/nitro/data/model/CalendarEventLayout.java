/*
 * Defines a mutable requery entity with seven persisted columns: an int rid and six strings. The
 * static initializer builds one attribute object per column, wires each to the class's static
 * field and state helpers, then registers them all on a TypeBuilder and stores the built type in
 * $TYPE. Every instance owns an EntityProxy over $TYPE, and the public getters and setters go
 * through that proxy instead of the fields. The proxy in turn reaches the raw fields and their
 * PropertyState fields through the static read and write helpers, so the field-level and
 * proxy-level paths meet only there.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Implements ICalendarEventLayout for callers and Persistable for requery; all data access in the
 * interface methods is routed through the per-instance proxy, while the static helpers give
 * requery direct field access.
 */
public class CalendarEventLayout implements ICalendarEventLayout, Persistable {

    /**
     * Assigned only at the end of the static block, after every attribute is registered; each
     * instance's proxy initializer reads it, so class initialization must finish before any
     * instance is built.
     */
    public static final Type<CalendarEventLayout> $TYPE;

    /**
     * Wraps a k_2 built from the rid builder, unlike the string columns, which are q_2 over l_2;
     * getRid passes it to the proxy to name the column.
     */
    public static final o_2 RID;

    /**
     * Each of the six string-column constants is built the same way in the static block and is the
     * key the matching getter and setter hand to the proxy.
     */
    public static final q_2 FIELD_NAME;

    public static final q_2 FIELD_ITEM_LAYOUT_COMPONENT_VALUE;

    public static final q_2 RELATIONSHIP_NAME;

    public static final q_2 REFERENCE_TO;

    public static final q_2 TYPE;

    public static final q_2 FIELD_NAME_MAPPING;

    /**
     * Transient, so Java serialization skips it; created per instance with $TYPE and passed out by
     * proxyOf to requery through the proxy provider registered below.
     */
    private transient final EntityProxy $proxy = new EntityProxy(this, $TYPE);
    /**
     * Plain backing values; the setters never write these directly, only the proxy does, through
     * the static write helpers.
     */
    private String fieldItemLayoutComponentValue;
    private String fieldName;
    private String fieldNameMapping;
    private String referenceTo;
    private String relationshipName;
    private int rid;
    private String type;
    /**
     * One PropertyState holder per column, starting as null; only the proxy sets and reads them,
     * through the read and write state helpers wired in the static block.
     */
    private PropertyState $rid_state;
    private PropertyState $fieldName_state;
    private PropertyState $fieldItemLayoutComponentValue_state;
    private PropertyState $relationshipName_state;
    private PropertyState $referenceTo_state;
    private PropertyState $type_state;
    private PropertyState $fieldNameMapping_state;

    @Override
    public String getFieldNameMapping() {
        // Reads through the proxy rather than the field, so the proxy's per-column state decides
        // what is returned; every getter here passes true as the second argument in the same way.
        return (String) $proxy.get(FIELD_NAME_MAPPING, true);
    }

    @Override
    public String getType() {
        return (String) $proxy.get(TYPE, true);
    }

    @Override
    public String getReferenceTo() {
        return (String) $proxy.get(REFERENCE_TO, true);
    }

    @Override
    public String getRelationshipName() {
        return (String) $proxy.get(RELATIONSHIP_NAME, true);
    }

    @Override
    public String getFieldItemLayoutComponentValue() {
        return (String) $proxy.get(FIELD_ITEM_LAYOUT_COMPONENT_VALUE, true);
    }

    @Override
    public String getFieldName() {
        return (String) $proxy.get(FIELD_NAME, true);
    }

    @Override
    public int getRid() {
        // The proxy result is cast to Integer and then unboxed to int, so a null from the proxy
        // would throw NullPointerException here.
        return (Integer) $proxy.get(RID, true);
    }

    @Override
    public void setFieldNameMapping(String fieldNameMapping) {
        // Writes go through proxy.set, which reaches the field via writeFieldNameMapping; the
        // class has no public setter for rid, so rid changes only through writeRid or the proxy.
        $proxy.set(FIELD_NAME_MAPPING, fieldNameMapping);
    }

    @Override
    public void setType(String type) {
        $proxy.set(TYPE, type);
    }

    @Override
    public void setReferenceTo(String referenceTo) {
        $proxy.set(REFERENCE_TO, referenceTo);
    }

    @Override
    public void setRelationshipName(String relationshipName) {
        $proxy.set(RELATIONSHIP_NAME, relationshipName);
    }

    @Override
    public void setFieldItemLayoutComponentValue(String fieldItemLayoutComponentValue) {
        $proxy.set(FIELD_ITEM_LAYOUT_COMPONENT_VALUE, fieldItemLayoutComponentValue);
    }

    @Override
    public void setFieldName(String fieldName) {
        $proxy.set(FIELD_NAME, fieldName);
    }

    // Builds the attribute metadata and the entity type used by the requery proxy.
    static {
        // rid is declared as int.class, so it gets an IntProperty offering boxed get and set plus
        // primitive getInt and setInt, all four mapped to readRid and writeRid.
        a_2 ridBuilder = new a_2(int.class, "rid");
        ridBuilder.y = new IntProperty<CalendarEventLayout>() {
            @Override
            public Integer get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readRid(calendarEventLayout);
            }

            @Override
            public int getInt(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readRid(calendarEventLayout);
            }

            // writeRid takes an int, so the boxed Integer is unboxed on the call; passing null
            // here would throw NullPointerException.
            @Override
            public void set(CalendarEventLayout calendarEventLayout, Integer rid) {
                CalendarEventLayout.writeRid(calendarEventLayout, rid);
            }

            @Override
            public void setInt(CalendarEventLayout calendarEventLayout, int rid) {
                CalendarEventLayout.writeRid(calendarEventLayout, rid);
            }
        };
        // Records the getter's name as a plain string; each column below records its own getter's
        // name the same way, so renaming a getter means updating this string too.
        ridBuilder.z = "getRid";
        // Pairs the rid column with its $rid_state field through readRidState and writeRidState,
        // giving the proxy somewhere to keep that column's state.
        ridBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readRidState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeRidState(calendarEventLayout, state);
            }
        };
        // rid sets l, m and p to true and o and q to false, whereas every string column leaves l
        // unset and sets m and p false and o true.
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // The finished rid builder is wrapped in k_2 and then o_2; both steps need all builder
        // values set first.
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);

        // Each string column repeats one pattern: a String.class builder named after the field, a
        // Property to the plain field, the getter name, a Property to the state field, four flags,
        // then wrapping in l_2 and q_2.
        a_2 fieldNameBuilder = new a_2(String.class, "fieldName");
        fieldNameBuilder.y = new Property<CalendarEventLayout, String>() {
            @Override
            public String get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readFieldName(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, String fieldName) {
                CalendarEventLayout.writeFieldName(calendarEventLayout, fieldName);
            }
        };
        fieldNameBuilder.z = "getFieldName";
        fieldNameBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readFieldNameState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeFieldNameState(calendarEventLayout, state);
            }
        };
        fieldNameBuilder.m = false;
        fieldNameBuilder.p = false;
        fieldNameBuilder.o = true;
        fieldNameBuilder.q = false;
        l_2 fieldNameAttribute = new l_2(fieldNameBuilder);
        FIELD_NAME = new q_2(fieldNameAttribute);

        // The attribute name given to the builder matches the Java field name and the getter
        // suffix, as in every column here.
        a_2 fieldItemLayoutComponentValueBuilder = new a_2(String.class, "fieldItemLayoutComponentValue");
        fieldItemLayoutComponentValueBuilder.y = new Property<CalendarEventLayout, String>() {
            @Override
            public String get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readFieldItemLayoutComponentValue(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, String fieldItemLayoutComponentValue) {
                CalendarEventLayout.writeFieldItemLayoutComponentValue(calendarEventLayout,
                        fieldItemLayoutComponentValue);
            }
        };
        fieldItemLayoutComponentValueBuilder.z = "getFieldItemLayoutComponentValue";
        fieldItemLayoutComponentValueBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readFieldItemLayoutComponentValueState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeFieldItemLayoutComponentValueState(calendarEventLayout, state);
            }
        };
        fieldItemLayoutComponentValueBuilder.m = false;
        fieldItemLayoutComponentValueBuilder.p = false;
        fieldItemLayoutComponentValueBuilder.o = true;
        fieldItemLayoutComponentValueBuilder.q = false;
        l_2 fieldItemLayoutComponentValueAttribute = new l_2(fieldItemLayoutComponentValueBuilder);
        FIELD_ITEM_LAYOUT_COMPONENT_VALUE = new q_2(fieldItemLayoutComponentValueAttribute);

        a_2 relationshipNameBuilder = new a_2(String.class, "relationshipName");
        relationshipNameBuilder.y = new Property<CalendarEventLayout, String>() {
            @Override
            public String get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readRelationshipName(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, String relationshipName) {
                CalendarEventLayout.writeRelationshipName(calendarEventLayout, relationshipName);
            }
        };
        relationshipNameBuilder.z = "getRelationshipName";
        relationshipNameBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readRelationshipNameState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeRelationshipNameState(calendarEventLayout, state);
            }
        };
        relationshipNameBuilder.m = false;
        relationshipNameBuilder.p = false;
        relationshipNameBuilder.o = true;
        relationshipNameBuilder.q = false;
        l_2 relationshipNameAttribute = new l_2(relationshipNameBuilder);
        RELATIONSHIP_NAME = new q_2(relationshipNameAttribute);

        a_2 referenceToBuilder = new a_2(String.class, "referenceTo");
        referenceToBuilder.y = new Property<CalendarEventLayout, String>() {
            @Override
            public String get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readReferenceTo(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, String referenceTo) {
                CalendarEventLayout.writeReferenceTo(calendarEventLayout, referenceTo);
            }
        };
        referenceToBuilder.z = "getReferenceTo";
        referenceToBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readReferenceToState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeReferenceToState(calendarEventLayout, state);
            }
        };
        referenceToBuilder.m = false;
        referenceToBuilder.p = false;
        referenceToBuilder.o = true;
        referenceToBuilder.q = false;
        l_2 referenceToAttribute = new l_2(referenceToBuilder);
        REFERENCE_TO = new q_2(referenceToAttribute);

        a_2 typeBuilder = new a_2(String.class, "type");
        typeBuilder.y = new Property<CalendarEventLayout, String>() {
            @Override
            public String get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readType(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, String type) {
                CalendarEventLayout.writeType(calendarEventLayout, type);
            }
        };
        typeBuilder.z = "getType";
        typeBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readTypeState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeTypeState(calendarEventLayout, state);
            }
        };
        typeBuilder.m = false;
        typeBuilder.p = false;
        typeBuilder.o = true;
        typeBuilder.q = false;
        l_2 typeAttribute = new l_2(typeBuilder);
        TYPE = new q_2(typeAttribute);

        a_2 fieldNameMappingBuilder = new a_2(String.class, "fieldNameMapping");
        fieldNameMappingBuilder.y = new Property<CalendarEventLayout, String>() {
            @Override
            public String get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readFieldNameMapping(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, String fieldNameMapping) {
                CalendarEventLayout.writeFieldNameMapping(calendarEventLayout, fieldNameMapping);
            }
        };
        fieldNameMappingBuilder.z = "getFieldNameMapping";
        fieldNameMappingBuilder.A = new Property<CalendarEventLayout, PropertyState>() {
            @Override
            public PropertyState get(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.readFieldNameMappingState(calendarEventLayout);
            }

            @Override
            public void set(CalendarEventLayout calendarEventLayout, PropertyState state) {
                CalendarEventLayout.writeFieldNameMappingState(calendarEventLayout, state);
            }
        };
        fieldNameMappingBuilder.m = false;
        fieldNameMappingBuilder.p = false;
        fieldNameMappingBuilder.o = true;
        fieldNameMappingBuilder.q = false;
        l_2 fieldNameMappingAttribute = new l_2(fieldNameMappingBuilder);
        FIELD_NAME_MAPPING = new q_2(fieldNameMappingAttribute);

        // The type is named "ICalendarEventLayout" and given the interface as its base type,
        // marked neither immutable nor stateless, matching the mutable setters and the per-column
        // state fields.
        TypeBuilder contactsRepository = new TypeBuilder(CalendarEventLayout.class,
                "ICalendarEventLayout");
        contactsRepository.setBaseType(ICalendarEventLayout.class);
        contactsRepository.setImmutable(false);
        contactsRepository.setStateless(false);
        // requery's factory for new entities; each call runs the constructor, which builds a fresh
        // proxy bound to $TYPE.
        contactsRepository.setFactory(new Supplier<CalendarEventLayout>() {
            @Override
            public CalendarEventLayout get() {
                return new CalendarEventLayout();
            }
        });
        // Hands requery the proxy an instance already owns, so requery and the getters and setters
        // share one proxy per entity.
        contactsRepository.setProxyProvider(new Function<CalendarEventLayout, EntityProxy>() {
            @Override
            public EntityProxy apply(CalendarEventLayout calendarEventLayout) {
                return CalendarEventLayout.proxyOf(calendarEventLayout);
            }
        });
        // All seven attribute constants are added here, in an order different from their
        // declaration order; a new column needs both a constant built above and an addAttribute
        // call.
        contactsRepository.addAttribute(REFERENCE_TO);
        contactsRepository.addAttribute(RELATIONSHIP_NAME);
        contactsRepository.addAttribute(FIELD_NAME);
        contactsRepository.addAttribute(FIELD_ITEM_LAYOUT_COMPONENT_VALUE);
        contactsRepository.addAttribute(RID);
        contactsRepository.addAttribute(FIELD_NAME_MAPPING);
        contactsRepository.addAttribute(TYPE);

        // Built last so the type holds every attribute; until this runs $TYPE is null and no
        // instance may be created.
        $TYPE = contactsRepository.build();
    }

    /**
     * Public static access to the private proxy, used by the proxy provider registered in the
     * static block.
     */
    public static EntityProxy proxyOf(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$proxy;
    }

    /**
     * Assigns the field directly with no proxy call, so the rid state field is left unchanged; the
     * IntProperty wired in the static block calls this.
     */
    public static void writeRid(CalendarEventLayout calendarEventLayout, int rid) {
        calendarEventLayout.rid = rid;
    }

    /**
     * Returns the raw field whatever its state, so a value read here may differ from what
     * getFieldNameMapping reports through the proxy.
     */
    public static String readFieldNameMapping(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.fieldNameMapping;
    }

    /**
     * State helpers like this one only store or return the PropertyState object; they hold no
     * logic, and the proxy alone decides what state to record.
     */
    public static void writeFieldNameMappingState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$fieldNameMapping_state = state;
    }

    public static PropertyState readFieldNameMappingState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$fieldNameMapping_state;
    }

    /**
     * Like every write helper, this bypasses proxy.set, so calling it directly changes the field
     * without recording a change in the proxy.
     */
    public static void writeFieldNameMapping(CalendarEventLayout calendarEventLayout, String fieldNameMapping) {
        calendarEventLayout.fieldNameMapping = fieldNameMapping;
    }

    public static String readType(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.type;
    }

    public static void writeTypeState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$type_state = state;
    }

    public static PropertyState readTypeState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$type_state;
    }

    public static void writeType(CalendarEventLayout calendarEventLayout, String type) {
        calendarEventLayout.type = type;
    }

    public static String readReferenceTo(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.referenceTo;
    }

    public static void writeReferenceToState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$referenceTo_state = state;
    }

    public static PropertyState readReferenceToState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$referenceTo_state;
    }

    public static void writeReferenceTo(CalendarEventLayout calendarEventLayout, String referenceTo) {
        calendarEventLayout.referenceTo = referenceTo;
    }

    public static String readRelationshipName(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.relationshipName;
    }

    public static void writeRelationshipNameState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$relationshipName_state = state;
    }

    public static PropertyState readRelationshipNameState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$relationshipName_state;
    }

    public static void writeRelationshipName(CalendarEventLayout calendarEventLayout, String relationshipName) {
        calendarEventLayout.relationshipName = relationshipName;
    }

    public static String readFieldItemLayoutComponentValue(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.fieldItemLayoutComponentValue;
    }

    public static void writeFieldItemLayoutComponentValueState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$fieldItemLayoutComponentValue_state = state;
    }

    public static PropertyState readFieldItemLayoutComponentValueState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$fieldItemLayoutComponentValue_state;
    }

    public static void writeFieldItemLayoutComponentValue(CalendarEventLayout calendarEventLayout,
            String fieldItemLayoutComponentValue) {
        calendarEventLayout.fieldItemLayoutComponentValue = fieldItemLayoutComponentValue;
    }

    public static String readFieldName(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.fieldName;
    }

    public static void writeFieldNameState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$fieldName_state = state;
    }

    public static PropertyState readFieldNameState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$fieldName_state;
    }

    public static void writeFieldName(CalendarEventLayout calendarEventLayout, String fieldName) {
        calendarEventLayout.fieldName = fieldName;
    }

    /**
     * Returns the primitive field, which is 0 before the proxy has written a value.
     */
    public static int readRid(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.rid;
    }

    public static void writeRidState(CalendarEventLayout calendarEventLayout, PropertyState state) {
        calendarEventLayout.$rid_state = state;
    }

    public static PropertyState readRidState(CalendarEventLayout calendarEventLayout) {
        return calendarEventLayout.$rid_state;
    }

    /**
     * Delegates to the proxy, so hashCode and equals follow the same proxy rules and stay
     * consistent with each other.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another CalendarEventLayout whose proxy equals this one's; null or any
        // other type fails the instanceof check and returns false.
        if (obj instanceof CalendarEventLayout) {
            return ((CalendarEventLayout) obj).$proxy.equals($proxy);
        }
        return false;
    }

    /**
     * Text comes from the proxy, not from the raw fields.
     */
    @Override
    public String toString() {
        return $proxy.toString();
    }
}
