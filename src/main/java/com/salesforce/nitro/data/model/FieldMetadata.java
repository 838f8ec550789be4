/*
 * Defines a persistable field description (id, name, label, type) that belongs to one Metadata
 * record through a many-to-one link. As in Favorite, the static block builds one descriptor per
 * value, each with an anonymous Property into a private field, and then builds $TYPE; each
 * instance's $proxy routes every getter and setter through those descriptors. Unlike Favorite, the
 * type is not stateless: each attribute descriptor also gets a second Property that reaches its
 * own PropertyState field. The Metadata link is described twice, as the raw int expression
 * METADATA_ID and as the IMetadata reference METADATA, and both name Metadata.ID and
 * Metadata.FIELD_METADATA lazily through Suppliers.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Attribute;
import io.requery.meta.QueryExpression;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.Cardinality;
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

public class FieldMetadata implements IFieldMetadata, Persistable {

  public static final o_2 ID;

  /**
   * Expression over the int value of the metadata column; it has no value Property, so it reads
   * and writes no field of this class.
   */
  public static final QueryExpression<Integer> METADATA_ID;

  /**
   * Object side of the same metadata link, holding an IMetadata.
   */
  public static final c_2 METADATA;

  public static final q_2 NAME;

  public static final q_2 LABEL;

  public static final q_2 TYPE;

  /**
   * The {@link Type} describing <code>{@link FieldMetadata}</code>.
   */
  public static final Type<FieldMetadata> $TYPE;

  // Builds the attribute descriptors and the entity type used by the proxy.
  static {
    Class<Integer> intClass = int.class;
    a_2 idBuilder = new a_2(intClass, "id");
    idBuilder.y = new IntProperty<FieldMetadata>() {
      @Override
      public Integer get(FieldMetadata object) {
        return object.id;
      }
      @Override
      public void set(FieldMetadata object, Integer value) {
        object.id = value;
      }
      @Override
      public int getInt(FieldMetadata object) {
        return object.id;
      }
      @Override
      public void setInt(FieldMetadata object, int value) {
        object.id = value;
      }
    };
    idBuilder.z = "getId";
    // A second Property, for the id's PropertyState, reads and writes $id_state; each of the five
    // attributes added below gets one like it.
    idBuilder.A = new Property<FieldMetadata, PropertyState>() {
      @Override
      public PropertyState get(FieldMetadata object) {
        return object.$id_state;
      }
      @Override
      public void set(FieldMetadata object, PropertyState value) {
        object.$id_state = value;
      }
    };
    idBuilder.l = true;
    idBuilder.m = true;
    idBuilder.p = true;
    idBuilder.o = false;
    idBuilder.q = false;
    ID = new o_2(new k_2(idBuilder));

    // Uses the same column name, metadata, as the METADATA descriptor below, but is typed int and
    // has no field Property.
    a_2 metadataIdBuilder = new a_2(intClass, "metadata");
    metadataIdBuilder.m = false;
    metadataIdBuilder.p = false;
    metadataIdBuilder.o = true;
    metadataIdBuilder.q = false;
    metadataIdBuilder.k = true;
    metadataIdBuilder.C = Metadata.class;
    // Wrapping Metadata.ID in a Supplier means Metadata's static field is read only when get() is
    // called, not while this static block runs.
    metadataIdBuilder.B = new Supplier<Attribute>() {
      @Override
      public Attribute get() {
        return Metadata.ID;
      }
    };
    io.requery.ReferentialAction cascade = io.requery.ReferentialAction.CASCADE;
    metadataIdBuilder.g = cascade;
    metadataIdBuilder.D = cascade;
    // The single-element array holds SAVE, and saveAction keeps that value so the object-side
    // builder below gets the same action.
    io.requery.CascadeAction[] metadataIdActions = new io.requery.CascadeAction[1];
    io.requery.CascadeAction saveAction = metadataIdActions[0] = io.requery.CascadeAction.SAVE;
    metadataIdBuilder.k(metadataIdActions);
    metadataIdBuilder.t = new Supplier<Attribute>() {
      @Override
      public Attribute get() {
        return Metadata.FIELD_METADATA;
      }
    };
    METADATA_ID = new a_2(metadataIdBuilder);

    // A fresh array holding the same SAVE action used for METADATA_ID.
    io.requery.CascadeAction[] metadataActions = {saveAction};
    a_2 metadataBuilder = new a_2(IMetadata.class, "metadata");
    metadataBuilder.y = new Property<FieldMetadata, IMetadata>() {
      @Override
      public IMetadata get(FieldMetadata object) {
        return object.metadata;
      }
      @Override
      public void set(FieldMetadata object, IMetadata value) {
        object.metadata = value;
      }
    };
    metadataBuilder.z = "getMetadata";
    metadataBuilder.A = new Property<FieldMetadata, PropertyState>() {
      @Override
      public PropertyState get(FieldMetadata object) {
        return object.$metadata_state;
      }
      @Override
      public void set(FieldMetadata object, PropertyState value) {
        object.$metadata_state = value;
      }
    };
    metadataBuilder.m = false;
    metadataBuilder.p = false;
    metadataBuilder.o = true;
    metadataBuilder.q = false;
    metadataBuilder.k = true;
    metadataBuilder.C = Metadata.class;
    metadataBuilder.B = new Supplier<Attribute>() {
      @Override
      public Attribute get() {
        return Metadata.ID;
      }
    };
    metadataBuilder.g = cascade;
    metadataBuilder.D = cascade;
    metadataBuilder.k(metadataActions);
    // MANY_TO_ONE: many FieldMetadata rows may point to a single Metadata.
    metadataBuilder.b = Cardinality.MANY_TO_ONE;
    metadataBuilder.t = new Supplier<Attribute>() {
      @Override
      public Attribute get() {
        return Metadata.FIELD_METADATA;
      }
    };
    // Wrapped as c_2 over a_2, unlike the string descriptors, which use q_2 over l_2.
    METADATA = new c_2(new a_2(metadataBuilder));

    a_2 nameBuilder = new a_2(String.class, "name");
    nameBuilder.y = new Property<FieldMetadata, String>() {
      @Override
      public String get(FieldMetadata object) {
        return object.name;
      }
      @Override
      public void set(FieldMetadata object, String value) {
        object.name = value;
      }
    };
    nameBuilder.z = "getName";
    nameBuilder.A = new Property<FieldMetadata, PropertyState>() {
      @Override
      public PropertyState get(FieldMetadata object) {
        return object.$name_state;
      }
      @Override
      public void set(FieldMetadata object, PropertyState value) {
        object.$name_state = value;
      }
    };
    nameBuilder.m = false;
    nameBuilder.p = false;
    nameBuilder.o = true;
    nameBuilder.q = false;
    NAME = new q_2(new l_2(nameBuilder));

    a_2 labelBuilder = new a_2(String.class, "label");
    labelBuilder.y = new Property<FieldMetadata, String>() {
      @Override
      public String get(FieldMetadata object) {
        return object.label;
      }
      @Override
      public void set(FieldMetadata object, String value) {
        object.label = value;
      }
    };
    labelBuilder.z = "getLabel";
    labelBuilder.A = new Property<FieldMetadata, PropertyState>() {
      @Override
      public PropertyState get(FieldMetadata object) {
        return object.$label_state;
      }
      @Override
      public void set(FieldMetadata object, PropertyState value) {
        object.$label_state = value;
      }
    };
    labelBuilder.m = false;
    labelBuilder.p = false;
    labelBuilder.o = true;
    labelBuilder.q = false;
    LABEL = new q_2(new l_2(labelBuilder));

    a_2 typeAttributeBuilder = new a_2(String.class, "type");
    typeAttributeBuilder.y = new Property<FieldMetadata, String>() {
      @Override
      public String get(FieldMetadata object) {
        return object.type;
      }
      @Override
      public void set(FieldMetadata object, String value) {
        object.type = value;
      }
    };
    typeAttributeBuilder.z = "getType";
    typeAttributeBuilder.A = new Property<FieldMetadata, PropertyState>() {
      @Override
      public PropertyState get(FieldMetadata object) {
        return object.$type_state;
      }
      @Override
      public void set(FieldMetadata object, PropertyState value) {
        object.$type_state = value;
      }
    };
    typeAttributeBuilder.m = false;
    typeAttributeBuilder.p = false;
    typeAttributeBuilder.o = true;
    typeAttributeBuilder.q = false;
    TYPE = new q_2(new l_2(typeAttributeBuilder));

    // Registered as IFieldMetadata, mutable and not stateless, in line with the PropertyState
    // fields declared below.
    TypeBuilder typeBuilder = new TypeBuilder(FieldMetadata.class, "IFieldMetadata");
    typeBuilder.setBaseType(IFieldMetadata.class);
    typeBuilder.setImmutable(false);
    typeBuilder.setStateless(false);
    typeBuilder.setFactory(new Supplier<FieldMetadata>() {
      @Override
      public FieldMetadata get() {
        return new FieldMetadata();
      }
    });
    typeBuilder.setProxyProvider(new Function<FieldMetadata, EntityProxy>() {
      @Override
      public EntityProxy apply(FieldMetadata obj) {
        return obj.$proxy;
      }
    });
    typeBuilder.addAttribute(LABEL);
    typeBuilder.addAttribute(ID);
    typeBuilder.addAttribute(METADATA);
    typeBuilder.addAttribute(TYPE);
    typeBuilder.addAttribute(NAME);
    // METADATA_ID is added through addExpression, while the other five descriptors are added as
    // attributes.
    typeBuilder.addExpression(METADATA_ID);
    $TYPE = typeBuilder.build();
  }


  /**
   * Built from $TYPE, which the static block has already set before any constructor runs;
   * transient keeps it out of Java serialization.
   */
  private final transient EntityProxy $proxy =
      new EntityProxy(this, $TYPE);
  /**
   * One state slot per attribute, read and written only by the PropertyState Property objects in
   * the static block.
   */
  private PropertyState $id_state;
  private PropertyState $metadata_state;
  private PropertyState $name_state;
  private PropertyState $label_state;
  private PropertyState $type_state;
  /**
   * Backing values reached through the descriptors' Property objects; the getters below never read
   * them directly.
   */
  private int id;
  private IMetadata metadata;
  private String name;
  private String label;
  private String type;

  @Override
  public boolean equals(Object obj) {
    // Equality is delegated to the proxies, consistent with hashCode.
    return obj instanceof FieldMetadata && ((FieldMetadata) obj).$proxy.equals($proxy);
  }

  @Override
  public int getId() {
    // Cast to Integer and unboxed; a null from the proxy would throw NullPointerException.
    return (Integer) $proxy.get(ID, true);
  }

  @Override
  public void setId(int id) {
    $proxy.set(ID, id);
  }

  @Override
  public IMetadata getMetadata() {
    // Returns the IMetadata that the proxy holds for METADATA, cast from Object.
    return (IMetadata) $proxy.get(METADATA, true);
  }

  /**
   * Sets only the object side of the link; METADATA_ID has no field, so nothing here writes a
   * separate raw int.
   */
  public void setMetadata(IMetadata metadata) {
    $proxy.set(METADATA, metadata);
  }

  @Override
  public String getName() {
    return (String) $proxy.get(NAME, true);
  }

  public void setName(String name) {
    $proxy.set(NAME, name);
  }

  @Override
  public String getLabel() {
    return (String) $proxy.get(LABEL, true);
  }

  public void setLabel(String label) {
    $proxy.set(LABEL, label);
  }

  @Override
  public String getType() {
    return (String) $proxy.get(TYPE, true);
  }

  public void setType(String type) {
    $proxy.set(TYPE, type);
  }

  @Override
  public int hashCode() {
    // Same source as equals, so equal objects share a hash.
    return $proxy.hashCode();
  }

  @Override
  public String toString() {
    // Text comes from the proxy rather than the fields.
    return $proxy.toString();
  }
}
