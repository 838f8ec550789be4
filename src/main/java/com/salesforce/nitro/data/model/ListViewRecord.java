/*
 * Maps one row of list-view data onto a requery entity: a string id, an insertion-ordered
 * string-to-string map of field values, and a many-to-one parent link to ListViewUi backed by an
 * integer foreign-key expression. The static initializer builds an attribute for each property
 * with accessors over a private value field and its PropertyState field. It then registers them on
 * a TypeBuilder and builds $TYPE. Each instance owns an EntityProxy over $TYPE, and every public
 * accessor, plus equals, hashCode and toString, routes through it.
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
import io.requery.proxy.PropertyState;
import io.requery.proxy.Property;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.LinkedHashMap;

import persistence.EntityAction;
import persistence.ReferentialAction;

public class ListViewRecord extends BaseListViewRecord implements Persistable {

    /**
     * Assigned last in the static block; instance field initialization reads it, so it is set
     * before any ListViewRecord exists.
     */
    public static final Type<ListViewRecord> $TYPE;

    /**
     * Attribute for the map of field values, declared with the raw LinkedHashMap class because a
     * class literal cannot carry type arguments.
     */
    public static final c_2 FIELDS;

    public static final q_2 ID;

    public static final c_2 PARENT;

    // Foreign key column that backs the parent relation
    public static final QueryExpression<Integer> PARENT_ID;


    static {
        // Integer foreign key to ListViewUi.RID, registered later with addExpression; this builder
        // and the parent builder share the name "parent" and the same settings.
        a_2 parentIdBuilder = new a_2(int.class, "parent");
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        parentIdBuilder.k = true;
        parentIdBuilder.C = ListViewUi.class;
        // The Supplier postpones reading ListViewUi.RID until it is called, so this block does not
        // read that constant while running.
        parentIdBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.RID;
            }
        };
        // Shared CASCADE and SAVE values, reused by the parent relation so both descriptions of
        // the link match.
        ReferentialAction cascade = ReferentialAction.CASCADE;
        parentIdBuilder.g = cascade;
        parentIdBuilder.D = cascade;
        EntityAction[] parentIdActions = new EntityAction[1];
        EntityAction saveAction = parentIdActions[0] = EntityAction.SAVE;
        parentIdBuilder.k(parentIdActions);
        // Points at ListViewUi.RECORDS, whereas ListViewColumn points at DISPLAY_COLUMNS instead.
        parentIdBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.RECORDS;
            }
        };
        PARENT_ID = new a_2(parentIdBuilder);
        Object delegateConstant = c_2.d;
        EntityAction[] parentActions = {saveAction};
        // The parent relation copies every foreign-key setting above and adds value and state
        // accessors and MANY_TO_ONE cardinality, so many records can share one ListViewUi.
        a_2 parentBuilder = new a_2(IListViewUi.class, "parent");
        // The accessors touch the field directly; calling getParent or setParent here would go
        // back through the proxy.
        parentBuilder.y = new Property<ListViewRecord, IListViewUi>() {
            @Override
            public IListViewUi get(ListViewRecord listViewRecord) {
                return listViewRecord.parent;
            }

            @Override
            public void set(ListViewRecord listViewRecord, IListViewUi listViewUi) {
                listViewRecord.parent = listViewUi;
            }
        };
        parentBuilder.z = "getParent";
        parentBuilder.A = new Property<ListViewRecord, PropertyState>() {
            @Override
            public PropertyState get(ListViewRecord listViewRecord) {
                return listViewRecord.parentState;
            }

            @Override
            public void set(ListViewRecord listViewRecord, PropertyState state) {
                listViewRecord.parentState = state;
            }
        };
        parentBuilder.m = false;
        parentBuilder.p = false;
        parentBuilder.o = true;
        parentBuilder.q = false;
        parentBuilder.k = true;
        parentBuilder.C = ListViewUi.class;
        parentBuilder.B = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.RID;
            }
        };
        parentBuilder.g = cascade;
        parentBuilder.D = cascade;
        parentBuilder.k(parentActions);
        parentBuilder.b = Cardinality.MANY_TO_ONE;
        parentBuilder.t = new Supplier<Attribute>() {
            @Override
            public Attribute get() {
                return ListViewUi.RECORDS;
            }
        };
        a_2 parentAttribute = new a_2(parentBuilder);
        PARENT = new c_2(parentAttribute);

        // The string id receives the same four settings as the other plain attributes and is
        // wrapped in l_2 and then q_2, like the column's string attributes.
        a_2 idBuilder = new a_2(String.class, "id");
        idBuilder.y = new Property<ListViewRecord, String>() {
            @Override
            public String get(ListViewRecord listViewRecord) {
                return listViewRecord.id;
            }

            @Override
            public void set(ListViewRecord listViewRecord, String s) {
                listViewRecord.id = s;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<ListViewRecord, PropertyState>() {
            @Override
            public PropertyState get(ListViewRecord listViewRecord) {
                return listViewRecord.idState;
            }

            @Override
            public void set(ListViewRecord listViewRecord, PropertyState state) {
                listViewRecord.idState = state;
            }
        };
        idBuilder.m = false;
        idBuilder.p = false;
        idBuilder.o = true;
        idBuilder.q = false;
        l_2 idAttribute = new l_2(idBuilder);
        ID = new q_2(idAttribute);

        // The whole LinkedHashMap is stored as one attribute value, with String keys and values as
        // the accessor types show.
        a_2 fieldsBuilder = new a_2(LinkedHashMap.class, "fields");
        fieldsBuilder.y = new Property<ListViewRecord, LinkedHashMap<String, String>>() {
            @Override
            public LinkedHashMap<String, String> get(ListViewRecord listViewRecord) {
                return listViewRecord.fields;
            }

            @Override
            public void set(ListViewRecord listViewRecord, LinkedHashMap<String, String> map) {
                listViewRecord.fields = map;
            }
        };
        fieldsBuilder.z = "getFields";
        fieldsBuilder.A = new Property<ListViewRecord, PropertyState>() {
            @Override
            public PropertyState get(ListViewRecord listViewRecord) {
                return listViewRecord.fieldsState;
            }

            @Override
            public void set(ListViewRecord listViewRecord, PropertyState state) {
                listViewRecord.fieldsState = state;
            }
        };
        fieldsBuilder.m = false;
        fieldsBuilder.p = false;
        fieldsBuilder.o = true;
        fieldsBuilder.q = false;
        a_2 fieldsAttribute = new a_2(fieldsBuilder);
        FIELDS = new c_2(fieldsAttribute);

        // The factory and proxy provider let the framework create a blank ListViewRecord and reach
        // its proxy; every attribute must be added before build() runs.
        final TypeBuilder builder = new TypeBuilder(ListViewRecord.class, "ListViewRecord");
        builder.setBaseType(BaseListViewRecord.class);
        builder.setImmutable(false);
        builder.setStateless(false);
        builder.setFactory(new Supplier<ListViewRecord>() {
            @Override
            public ListViewRecord get() {
                return new ListViewRecord();
            }
        });
        builder.setProxyProvider(new Function<ListViewRecord, EntityProxy>() {
            @Override
            public EntityProxy apply(ListViewRecord listViewRecord) {
                return listViewRecord.$proxy;
            }
        });
        builder.addAttribute(FIELDS);
        builder.addAttribute(PARENT);
        builder.addAttribute(ID);
        builder.addExpression(PARENT_ID);

        $TYPE = builder.build();
    }

    /**
     * Transient, so Java serialization leaves it out; created from $TYPE for each instance.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);
    /**
     * Raw storage that the static accessors read and write; the public methods never use these
     * fields directly.
     */
    private LinkedHashMap<String, String> fields;
    private PropertyState fieldsState;
    private String id;
    private PropertyState idState;
    private IListViewUi parent;
    private PropertyState parentState;

    /**
     * Two records are equal exactly when their proxies are; null and objects of other types give
     * false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ListViewRecord) {
            ListViewRecord other = (ListViewRecord) obj;
            return other.$proxy.equals(this.$proxy);
        }
        return false;
    }

    /**
     * Uses the same proxy as equals, keeping the two consistent.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

    @Override
    public LinkedHashMap<String, String> getFields() {
        // The value comes back untyped and is cast to LinkedHashMap; the true flag lets the proxy
        // load the map first if needed.
        return (LinkedHashMap) $proxy.get(FIELDS, true);
    }

    @Override
    public void setFields(LinkedHashMap<String, String> fields) {
        // Replaces the whole map through the proxy, so the proxy updates fieldsState along with
        // the value.
        $proxy.set(FIELDS, fields);
    }

    @Override
    public String getId() {
        return (String) $proxy.get(ID, true);
    }

    @Override
    public void setId(String id) {
        // The id goes through the proxy like every other attribute, so the proxy updates idState
        // along with it.
        $proxy.set(ID, id);
    }

    @Override
    public IListViewUi getParent() {
        // Fetches the linked ListViewUi through the proxy if it is not loaded yet.
        return (IListViewUi) $proxy.get(PARENT, true);
    }

    /**
     * Assigning a parent goes through the proxy, so the cascade and save settings of PARENT apply
     * to the new link.
     */
    public void setParent(IListViewUi parent) {
        $proxy.set(PARENT, parent);
    }
}
