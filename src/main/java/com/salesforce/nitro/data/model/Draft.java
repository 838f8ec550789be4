/*
 * Defines the Draft persistent entity for the requery ORM. A static block builds metadata for the
 * uid, draftId, status and entityType attributes and assembles them into $TYPE. Each instance owns
 * an EntityProxy bound to $TYPE, and every public getter and setter goes through that proxy
 * instead of touching the fields. The anonymous Property objects in the static block are the only
 * code that reads or writes the private fields and their PropertyState companions. Equality,
 * hashing and the string form are all delegated to the proxy.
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

public class Draft implements IDraft, Persistable {

    /**
     * Metadata for the int uid column; getUid and setUid hand it to the proxy as the key for that
     * value.
     */
    public static final o_2 UID;

    public static final q_2 DRAFT_ID;

    public static final c_2 STATUS;

    public static final q_2 ENTITY_TYPE;

    public static final Type<Draft> $TYPE;

    // Attribute and type metadata used by the entity proxy.
    static {
        // uid is a primitive int, so its accessor is an IntProperty: getInt and setInt move the
        // value without boxing, while get and set handle the boxed Integer form.
        a_2 builder = new a_2(int.class, "uid");
        builder.y = new IntProperty<Draft>() {
            @Override
            public Integer get(Draft obj) {
                return obj.uid;
            }

            @Override
            public int getInt(Draft obj) {
                return obj.uid;
            }

            @Override
            public void set(Draft obj, Integer value) {
                // Assigning the Integer to the int field unboxes it, so a null value here throws
                // NullPointerException.
                obj.uid = value;
            }

            @Override
            public void setInt(Draft obj, int value) {
                obj.uid = value;
            }
        };
        // The string matches the name of the getter declared further down.
        builder.z = "getUid";
        // Each attribute's PropertyState is kept in its own field beside the value, so the proxy
        // can hold a separate state for every attribute.
        builder.A = new Property<Draft, PropertyState>() {
            @Override
            public PropertyState get(Draft obj) {
                return obj.uidState;
            }

            @Override
            public void set(Draft obj, PropertyState value) {
                obj.uidState = value;
            }
        };
        builder.l = true;
        builder.m = true;
        builder.p = true;
        builder.o = false;
        builder.q = false;
        UID = new o_2(new k_2(builder));

        // draftId is a String attribute; its value and state accessors follow the same pattern as
        // uid but with a plain Property, since no primitive is involved.
        a_2 draftIdBuilder = new a_2(String.class, "draftId");
        draftIdBuilder.y = new Property<Draft, String>() {
            @Override
            public String get(Draft obj) {
                return obj.draftId;
            }

            @Override
            public void set(Draft obj, String value) {
                obj.draftId = value;
            }
        };
        draftIdBuilder.z = "getDraftId";
        draftIdBuilder.A = new Property<Draft, PropertyState>() {
            @Override
            public PropertyState get(Draft obj) {
                return obj.draftIdState;
            }

            @Override
            public void set(Draft obj, PropertyState value) {
                obj.draftIdState = value;
            }
        };
        draftIdBuilder.m = false;
        draftIdBuilder.p = false;
        draftIdBuilder.o = true;
        draftIdBuilder.q = false;
        draftIdBuilder.n = true;
        draftIdBuilder.l("");
        DRAFT_ID = new q_2(new l_2(draftIdBuilder));

        // status holds a DraftStatus and, unlike the other attributes here, is given a converter,
        // DraftStatusConverter.
        a_2 statusBuilder = new a_2(DraftStatus.class, "status");
        statusBuilder.y = new Property<Draft, DraftStatus>() {
            @Override
            public DraftStatus get(Draft obj) {
                return obj.status;
            }

            @Override
            public void set(Draft obj, DraftStatus value) {
                obj.status = value;
            }
        };
        statusBuilder.z = "getStatus";
        statusBuilder.A = new Property<Draft, PropertyState>() {
            @Override
            public PropertyState get(Draft obj) {
                return obj.statusState;
            }

            @Override
            public void set(Draft obj, PropertyState value) {
                obj.statusState = value;
            }
        };
        statusBuilder.m = false;
        statusBuilder.p = false;
        statusBuilder.o = true;
        statusBuilder.q = false;
        statusBuilder.e = new DraftStatusConverter();
        STATUS = new c_2(new a_2(statusBuilder));

        // entityType is a plain String attribute built the same way as draftId.
        a_2 entityTypeBuilder = new a_2(String.class, "entityType");
        entityTypeBuilder.y = new Property<Draft, String>() {
            @Override
            public String get(Draft obj) {
                return obj.entityType;
            }

            @Override
            public void set(Draft obj, String value) {
                obj.entityType = value;
            }
        };
        entityTypeBuilder.z = "getEntityType";
        entityTypeBuilder.A = new Property<Draft, PropertyState>() {
            @Override
            public PropertyState get(Draft obj) {
                return obj.entityTypeState;
            }

            @Override
            public void set(Draft obj, PropertyState value) {
                obj.entityTypeState = value;
            }
        };
        entityTypeBuilder.m = false;
        entityTypeBuilder.p = false;
        entityTypeBuilder.o = true;
        entityTypeBuilder.q = false;
        ENTITY_TYPE = new q_2(new l_2(entityTypeBuilder));

        // The type is registered under the name "IDraft" with IDraft as its base type, and is
        // marked mutable and not stateless.
        TypeBuilder typeBuilder = new TypeBuilder(Draft.class, "IDraft");
        typeBuilder.setBaseType(IDraft.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // The factory builds a bare Draft; its proxy field is created in the constructor, so the
        // provider below always has a proxy to return.
        typeBuilder.setFactory(new Supplier<Draft>() {
            @Override
            public Draft get() {
                return new Draft();
            }
        });
        // Lets requery reach the proxy of any Draft instance, which is private to this class.
        typeBuilder.setProxyProvider(new Function<Draft, EntityProxy>() {
            @Override
            public EntityProxy apply(Draft draft) {
                return draft.proxy;
            }
        });
        // All four attributes must be added before build(); an attribute left out would not be
        // part of $TYPE.
        typeBuilder.addAttribute(UID);
        typeBuilder.addAttribute(DRAFT_ID);
        typeBuilder.addAttribute(STATUS);
        typeBuilder.addAttribute(ENTITY_TYPE);
        // $TYPE is set while the class initialises, before any instance exists, so the proxy
        // initialiser below never sees it as null.
        $TYPE = typeBuilder.build();
    }

    private int uid;

    private String draftId;

    private PropertyState uidState;

    private PropertyState draftIdState;

    private DraftStatus status;

    private PropertyState statusState;

    private String entityType;

    private PropertyState entityTypeState;

    /**
     * One proxy per instance, tied to $TYPE; it is final, and transient, so Java serialization
     * skips it.
     */
    private final transient EntityProxy proxy = new EntityProxy(this, $TYPE);

    @Override
    public boolean equals(Object obj) {
        // Two Drafts are equal only when their proxies are equal, so field values compared
        // directly play no part.
        return obj instanceof Draft && ((Draft) obj).proxy.equals(proxy);
    }

    @Override
    public String getDraftId() {
        // Passing true to proxy.get asks the proxy to fetch the value when it is not yet loaded.
        return (String) proxy.get(DRAFT_ID, true);
    }

    @Override
    public void setDraftId(String draftId) {

        proxy.set(DRAFT_ID, draftId);
    }

    @Override
    public String getEntityType() {
        return (String) proxy.get(ENTITY_TYPE, true);
    }

    @Override
    public void setEntityType(String entityType) {
        proxy.set(ENTITY_TYPE, entityType);
    }

    @Override
    public int getUid() {
        // The proxy returns an Object that is cast to Integer and unboxed; a null there throws
        // NullPointerException.
        return (Integer) proxy.get(UID, true);
    }

    @Override
    public void setUid(int uid) {
        proxy.set(UID, uid);
    }

    @Override
    public DraftStatus getStatus() {
        return (DraftStatus) proxy.get(STATUS, true);
    }

    @Override
    public void setStatus(DraftStatus status) {
        proxy.set(STATUS, status);
    }

    @Override
    public int hashCode() {
        // Uses the proxy's hash so it stays consistent with equals.
        return proxy.hashCode();
    }

    @Override
    public String toString() {
        return proxy.toString();
    }
}
