/*
 * Defines a persistable requery entity with an int rid, a String parentId and a byte[] value. The
 * static block builds one attribute per field. Each builder gets accessor objects that read and
 * write the private field and its matching PropertyState field directly. All three attributes are
 * then registered in the Type held by $TYPE. Each getter, setter, equals, hashCode and toString
 * shown goes through the instance's own EntityProxy, which is bound to $TYPE. Apart from the
 * attribute accessors, nothing else touches the private fields.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class ActivityTimelineCache implements IActivityTimelineCache, Persistable {
    public static final o_2 RID;
    public static final q_2 PARENT_ID;
    public static final c_2 VALUE;
    public static final Type<ActivityTimelineCache> $TYPE;
    /**
     * Each PropertyState field pairs with the data field of the same name. It is read and written
     * only by the state accessor assigned to that attribute's builder A.
     */
    private PropertyState $parentId_state;
    private PropertyState $rid_state;
    private PropertyState $value_state;
    private String parentId;
    private int rid;
    private byte[] value;
    /**
     * Built per instance from $TYPE, which is assigned only at the end of the static block, so an
     * instance made after class initialization gets a proxy tied to the complete type. The proxy
     * provider registered below returns this same object.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, ActivityTimelineCache.$TYPE);

    static {
        a_2 ridBuilder = new a_2(int.class, "rid");
        // The boxed and int accessors share one field. Calling set with a null Integer throws
        // NullPointerException when the value is unboxed into the int.
        ridBuilder.y = new IntProperty<ActivityTimelineCache>() {
            @Override
            public Integer get(ActivityTimelineCache entity) {
                return entity.rid;
            }

            @Override
            public int getInt(ActivityTimelineCache entity) {
                return entity.rid;
            }

            @Override
            public void set(ActivityTimelineCache entity, Integer value) {
                entity.rid = value;
            }

            @Override
            public void setInt(ActivityTimelineCache entity, int value) {
                entity.rid = value;
            }
        };
        // The string is the same as the name of the getRid method below.
        ridBuilder.z = "getRid";
        ridBuilder.A = new Property<ActivityTimelineCache, PropertyState>() {
            @Override
            public PropertyState get(ActivityTimelineCache entity) {
                return entity.$rid_state;
            }

            @Override
            public void set(ActivityTimelineCache entity, PropertyState value) {
                entity.$rid_state = value;
            }
        };
        // rid sets l, m and p to true and o to false. parentId and value leave l unset and set m
        // and p to false and o to true, so the three attributes are not configured alike.
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // The int attribute is wrapped first in k_2 and then in o_2, the same pair
        // AllListContainer uses for its listId and size attributes.
        k_2 rid = new k_2(ridBuilder);
        RID = new o_2(rid);

        a_2 parentIdBuilder = new a_2(String.class, "parentId");
        parentIdBuilder.y = new Property<ActivityTimelineCache, String>() {
            @Override
            public String get(ActivityTimelineCache entity) {
                return entity.parentId;
            }

            @Override
            public void set(ActivityTimelineCache entity, String value) {
                entity.parentId = value;
            }
        };
        parentIdBuilder.z = "getParentId";
        parentIdBuilder.A = new Property<ActivityTimelineCache, PropertyState>() {
            @Override
            public PropertyState get(ActivityTimelineCache entity) {
                return entity.$parentId_state;
            }

            @Override
            public void set(ActivityTimelineCache entity, PropertyState value) {
                entity.$parentId_state = value;
            }
        };
        parentIdBuilder.m = false;
        parentIdBuilder.p = false;
        parentIdBuilder.o = true;
        parentIdBuilder.q = false;
        l_2 parentId = new l_2(parentIdBuilder);
        PARENT_ID = new q_2(parentId);

        a_2 valueBuilder = new a_2(byte[].class, "value");
        // The accessor stores and returns the array reference exactly as given, so a caller
        // holding that array shares it with the field.
        valueBuilder.y = new Property<ActivityTimelineCache, byte[]>() {
            @Override
            public byte[] get(ActivityTimelineCache entity) {
                return entity.value;
            }

            @Override
            public void set(ActivityTimelineCache entity, byte[] value) {
                entity.value = value;
            }
        };
        valueBuilder.z = "getValue";
        valueBuilder.A = new Property<ActivityTimelineCache, PropertyState>() {
            @Override
            public PropertyState get(ActivityTimelineCache entity) {
                return entity.$value_state;
            }

            @Override
            public void set(ActivityTimelineCache entity, PropertyState value) {
                entity.$value_state = value;
            }
        };
        valueBuilder.m = false;
        valueBuilder.p = false;
        valueBuilder.o = true;
        valueBuilder.q = false;
        // Unlike rid and parentId, value passes its builder into another a_2 before being wrapped
        // in c_2.
        a_2 value = new a_2(valueBuilder);
        VALUE = new c_2(value);

        // Registered under the interface name, with IActivityTimelineCache as its base type. The
        // factory makes a fresh instance through the no-argument constructor, and the proxy
        // provider returns that instance's own $proxy.
        TypeBuilder typeBuilder = new TypeBuilder(ActivityTimelineCache.class, "IActivityTimelineCache");
        typeBuilder.setBaseType(IActivityTimelineCache.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        typeBuilder.setFactory(new Supplier<ActivityTimelineCache>() {
            @Override
            public ActivityTimelineCache get() {
                return new ActivityTimelineCache();
            }
        });
        typeBuilder.setProxyProvider(new Function<ActivityTimelineCache, EntityProxy>() {
            @Override
            public EntityProxy apply(ActivityTimelineCache entity) {
                return entity.$proxy;
            }
        });
        typeBuilder.addAttribute(VALUE);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(PARENT_ID);
        $TYPE = typeBuilder.build();
    }

    @Override
    public boolean equals(Object object) {
        // equals and hashCode both delegate to the proxy, so two instances are equal exactly when
        // their proxies are, and the pair stays consistent in hash-based collections.
        return object instanceof ActivityTimelineCache && ((ActivityTimelineCache) object).$proxy.equals($proxy);
    }

    @Override
    public String getParentId() {
        return (String) $proxy.get(PARENT_ID, true);
    }

    @Override
    public int getRid() {
        // The proxy's value is cast to Integer and unboxed to int, so a null here throws
        // NullPointerException.
        return (Integer) $proxy.get(RID, true);
    }

    @Override
    public byte[] getValue() {
        return (byte[]) $proxy.get(VALUE, true);
    }

    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    @Override
    public void setParentId(String parentId) {
        $proxy.set(PARENT_ID, parentId);
    }

    @Override
    public void setValue(byte[] value) {
        $proxy.set(VALUE, value);
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }
}
