/*
 * Defines a persistable entity with an int rid and a String apiName. Its attribute metadata and
 * entity type are built once in the static initializer. Every getter and setter goes through a
 * per-instance EntityProxy built from $TYPE, and that proxy reaches the private fields through the
 * Property objects registered for each attribute.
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
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class ObjectInfo implements IObjectInfo, Persistable {
    public static final o_2 RID;

    public static final q_2 API_NAME;

    public static final Type<ObjectInfo> $TYPE;

    // Attribute metadata and entity type read by the requery proxy.
    static {
        a_2 ridBuilder = new a_2(int.class, "rid");
        // The IntProperty exposes rid both boxed through get/set and as a primitive through
        // getInt/setInt, and all four read or write the same field.
        ridBuilder.y = new IntProperty<ObjectInfo>() {
            @Override
            public Integer get(ObjectInfo e) {
                return e.rid;
            }

            @Override
            public int getInt(ObjectInfo e) {
                return e.rid;
            }

            @Override
            public void set(ObjectInfo e, Integer value) {
                e.rid = value;
            }

            @Override
            public void setInt(ObjectInfo e, int value) {
                e.rid = value;
            }
        };
        ridBuilder.z = "getRid";
        ridBuilder.l = true;
        ridBuilder.m = true;
        ridBuilder.p = true;
        ridBuilder.o = false;
        ridBuilder.q = false;
        // RID and API_NAME must be assigned before the TypeBuilder below adds them, because static
        // initialization runs top to bottom and an unassigned static final would still be null
        // there.
        k_2 ridAttribute = new k_2(ridBuilder);
        RID = new o_2(ridAttribute);

        a_2 apiNameBuilder = new a_2(String.class, "apiName");
        apiNameBuilder.y = new Property<ObjectInfo, String>() {
            @Override
            public String get(ObjectInfo e) {
                return e.apiName;
            }

            @Override
            public void set(ObjectInfo e, String value) {
                e.apiName = value;
            }
        };
        apiNameBuilder.z = "getApiName";
        apiNameBuilder.m = false;
        apiNameBuilder.p = false;
        apiNameBuilder.o = true;
        apiNameBuilder.q = false;
        l_2 apiNameAttribute = new l_2(apiNameBuilder);
        API_NAME = new q_2(apiNameAttribute);

        // The type is registered under the name "IObjectInfo" with IObjectInfo as its base type.
        // The factory and proxy provider let the built type create new instances and reach each
        // instance's proxy.
        TypeBuilder typeBuilder = new TypeBuilder(ObjectInfo.class, "IObjectInfo");
        typeBuilder.setBaseType(IObjectInfo.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(true);
        typeBuilder.setFactory(new Supplier<ObjectInfo>() {
            @Override
            public ObjectInfo get() {
                return new ObjectInfo();
            }
        });
        typeBuilder.setProxyProvider(new Function<ObjectInfo, EntityProxy>() {
            @Override
            public EntityProxy apply(ObjectInfo e) {
                return e.$proxy;
            }
        });
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(API_NAME);
        $TYPE = typeBuilder.build();
    }

    /**
     * The proxy result is cast to Integer and then unboxed, so a null rid would throw
     * NullPointerException here. No rid setter exists, and the field changes only through the
     * IntProperty above.
     */
    @Override
    public int getRid() {
        return (Integer) $proxy.get(RID, true);
    }
    @Override
    public void setApiName(String apiName) {
        $proxy.set(API_NAME, apiName);
    }
    @Override
    public String getApiName() {
        return (String) $proxy.get(API_NAME, true);
    }

    /* Hidden proxy */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);

    private int rid;
    private String apiName;

    /**
     * Equality and hashing depend only on the proxies, so two instances are equal exactly when
     * their proxies are. A null or non-ObjectInfo argument gives false.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectInfo && ((ObjectInfo) o).$proxy.equals($proxy);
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
