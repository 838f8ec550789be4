/*
 * Persistent entity pairing an entity name and an integer id with a list of IFieldMetadata
 * children, mapped through requery the same way as ListViewUi. The static initializer builds one
 * attribute per stored field and assembles them into $TYPE. Each instance routes its accessors,
 * equality, hash and text through its own EntityProxy. The field-metadata list cascades only on
 * save, so deleting a Metadata does not delete its children through this attribute.
 */
package com.salesforce.nitro.data.model;

import io.requery.CascadeAction;
import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.Cardinality;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.m_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

import java.util.ArrayList;

public class Metadata implements IMetadata, Persistable {
    public static final o_2 ID;
    public static final Attribute<Metadata, ArrayList<IFieldMetadata>> FIELD_METADATA;
    public static final Type<Metadata> $TYPE;
    public static final q_2 ENTITY_NAME;
    /**
     * This is created per instance after the static block has built $TYPE. Every public accessor
     * goes through it.
     */
    private final transient EntityProxy<Metadata> proxy = new EntityProxy(this, $TYPE);
    private PropertyState entityNameState;
    private String entityName;

    private PropertyState fieldMetadataState;
    /**
     * The field is declared as ArrayList rather than List, so the attribute, its accessors and the
     * getter all use the concrete class.
     */
    private ArrayList<IFieldMetadata> fieldMetadata;

    private PropertyState idState;
    private int id;

    // Builds the persistence metadata (attributes and entity type) for each stored field.
    static {
        m_2 fieldMetadataBuilder = new m_2(ArrayList.class, "fieldMetadata", IFieldMetadata.class);
        // The proxy uses this accessor to read and write the raw field, bypassing the public
        // getter, which would route back through the proxy.
        fieldMetadataBuilder.y = new Property<Metadata, ArrayList<IFieldMetadata>>() {
            public ArrayList<IFieldMetadata> get(Metadata metadata) {
                return metadata.fieldMetadata;
            }

            public void set(Metadata metadata, ArrayList<IFieldMetadata> value) {
                metadata.fieldMetadata = value;
            }
        };
        fieldMetadataBuilder.z = "getFieldMetadata";
        fieldMetadataBuilder.A = new Property<Metadata, PropertyState>() {
            public PropertyState get(Metadata metadata) {
                return metadata.fieldMetadataState;
            }

            public void set(Metadata metadata, PropertyState state) {
                metadata.fieldMetadataState = state;
            }
        };
        fieldMetadataBuilder.m = false;
        fieldMetadataBuilder.p = true;
        fieldMetadataBuilder.o = true;
        fieldMetadataBuilder.q = false;
        // Only SAVE cascades here: saving a Metadata also saves its field metadata, but deleting
        // it does not delete them. This differs from the lists in ListViewUi, which cascade DELETE
        // as well.
        fieldMetadataBuilder.k(new CascadeAction[]{CascadeAction.SAVE});
        fieldMetadataBuilder.b = Cardinality.ONE_TO_MANY;
        // The supplier is read lazily, so FieldMetadata.METADATA is only touched when get() is
        // called. It names the element-side attribute paired with this one-to-many list.
        fieldMetadataBuilder.t = new Supplier<Attribute>() {
            public Attribute get() {
                return FieldMetadata.METADATA;
            }
        };
        FIELD_METADATA = new a_2(fieldMetadataBuilder);
        a_2 entityNameBuilder = new a_2(String.class, "entityName");
        entityNameBuilder.y = new Property<Metadata, String>() {
            public String get(Metadata metadata) {
                return metadata.entityName;
            }

            public void set(Metadata metadata, String value) {
                metadata.entityName = value;
            }
        };
        entityNameBuilder.z = "getEntityName";
        entityNameBuilder.A = new Property<Metadata, PropertyState>() {
            public PropertyState get(Metadata metadata) {
                return metadata.entityNameState;
            }

            public void set(Metadata metadata, PropertyState state) {
                metadata.entityNameState = state;
            }
        };
        entityNameBuilder.m = false;
        entityNameBuilder.p = false;
        entityNameBuilder.o = true;
        entityNameBuilder.q = false;
        ENTITY_NAME = new q_2(new l_2(entityNameBuilder));
        a_2 idBuilder = new a_2(Integer.TYPE, "id");
        // The boxed set unboxes with intValue(), so a null value throws NullPointerException.
        idBuilder.y = new IntProperty<Metadata>() {
            public int getInt(Metadata metadata) {
                return metadata.id;
            }

            public void setInt(Metadata metadata, int value) {
                metadata.id = value;
            }

            public Integer get(Metadata metadata) {
                return metadata.id;
            }

            public void set(Metadata metadata, Integer value) {
                metadata.id = value.intValue();
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<Metadata, PropertyState>() {
            public PropertyState get(Metadata metadata) {
                return metadata.idState;
            }

            public void set(Metadata metadata, PropertyState state) {
                metadata.idState = state;
            }
        };
        idBuilder.l = true;
        idBuilder.m = true;
        idBuilder.p = true;
        idBuilder.o = false;
        idBuilder.q = false;
        ID = new o_2(new k_2(idBuilder));
        // The entity is registered under the name IMetadata. It is mutable and not stateless,
        // matching the PropertyState field kept beside each value.
        TypeBuilder typeBuilder = new TypeBuilder(Metadata.class, "IMetadata");
        typeBuilder.setBaseType(IMetadata.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        typeBuilder.setFactory(new Supplier<Metadata>() {
            public Metadata get() {
                return new Metadata();
            }
        });
        typeBuilder.setProxyProvider(new Function<Metadata, EntityProxy<Metadata>>() {
            public EntityProxy<Metadata> apply(Metadata metadata) {
                return metadata.proxy;
            }
        });
        // All three attributes must be added before build() for them to be part of $TYPE.
        typeBuilder.addAttribute(FIELD_METADATA);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(ENTITY_NAME);
        $TYPE = typeBuilder.build();
    }

    /**
     * Two instances are equal only when their proxies are equal. Null or another class fails
     * instanceof.
     */
    public boolean equals(Object other) {
        return other instanceof Metadata && ((Metadata) other).proxy.equals(this.proxy);
    }

    public String getEntityName() {
        return (String) this.proxy.get(ENTITY_NAME, true);
    }

    public ArrayList<IFieldMetadata> getFieldMetadata() {
        // Passing true lets the proxy load the value on demand. The result is cast to the concrete
        // ArrayList type.
        return (ArrayList) this.proxy.get(FIELD_METADATA, true);
    }

    public int getId() {
        // The Integer from the proxy is unboxed, so the proxy must hold a non-null value.
        return (Integer) this.proxy.get(ID, true);
    }

    public int hashCode() {
        return this.proxy.hashCode();
    }

    public void setEntityName(String entityName) {
        this.proxy.set(ENTITY_NAME, entityName);
    }

    public void setId(int id) {
        // The int is boxed for the proxy's object-typed set.
        this.proxy.set(ID, Integer.valueOf(id));
    }

    public String toString() {
        // The text comes from the proxy, as with equals and hashCode.
        return this.proxy.toString();
    }
}
