/*
 * Defines a requery entity for a record with six String fields and one boolean flag. Every public
 * getter and setter goes through a per-instance EntityProxy instead of touching the private
 * fields. The static initializer builds one attribute constant per field, each holding a Property
 * that reads and writes the matching private field directly. It then registers all seven constants
 * in a TypeBuilder and builds $TYPE. Because the proxy reaches the fields only through those
 * Property objects, a field, its Property and its constant have to be added or renamed together.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.BooleanProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class BriefcaseRecord implements IBriefcaseRecord, Persistable {
  /**
   * Built from $TYPE, which the static block assigns during class initialization, before any
   * instance can be constructed. Being transient, Java serialization skips it. The proxy provider
   * registered in the static block returns this same object, so requery and the getters share one
   * proxy per record.
   */
  private transient final EntityProxy $proxy = new EntityProxy(this, BriefcaseRecord.$TYPE);

  /**
   * The backing fields are written only by the anonymous Property objects in the static block. The
   * public getters and setters never read or assign them directly; they always pass through the
   * proxy.
   */
  private String recordId;

  private String entityType;
  private String prefix;
  private boolean primed;
  private String title;
  private String subtitle;
  private String systemModstamp;

  /**
   * Returns the value of recordId
   *
   * @return value of recordId
   */
  @Override
  public String getRecordId() {
    // Each String getter has the same shape: ask the proxy for the attribute constant with true as
    // the second argument, and cast the result to String. The cast matches the String.class given
    // to that attribute's builder.
    return (String) $proxy.get(RECORD_ID, true);
  }

  /**
   * Sets the value of recordId
   *
   * @param recordId value of recordId
   */
  @Override
  public void setRecordId(String recordId) {
    $proxy.set(RECORD_ID, recordId);
  }

  /**
   * Returns the value of entityType
   *
   * @return value of entityType
   */
  @Override
  public String getEntityType() {
    return (String) $proxy.get(ENTITY_TYPE, true);
  }

  /**
   * Sets the value of entityType
   *
   * @param entityType value of entityType
   */
  @Override
  public void setEntityType(String entityType) {
    $proxy.set(ENTITY_TYPE, entityType);
  }

  /**
   * Returns the value of prefix
   *
   * @return value of prefix
   */
  @Override
  public String getPrefix() {
    return (String) $proxy.get(PREFIX, true);
  }

  /**
   * Sets the value of prefix
   *
   * @param prefix value of prefix
   */
  @Override
  public void setPrefix(String prefix) {
    $proxy.set(PREFIX, prefix);
  }

  /**
   * Returns the value of primed
   *
   * @return value of primed
   */
  @Override
  public boolean getPrimed() {
    // The proxy returns an object, which is cast to Boolean and then unboxed to the primitive
    // return type. This matches the boolean.class and BooleanProperty used for PRIMED in the
    // static block.
    return (Boolean) $proxy.get(PRIMED, true);
  }

  /**
   * Sets the value of primed
   *
   * @param primed value of primed
   */
  @Override
  public void setPrimed(boolean primed) {
    // The proxy's set takes an object, so the primitive is boxed first; setPrimed(true), for
    // example, hands Boolean.TRUE to the proxy under PRIMED.
    $proxy.set(PRIMED, Boolean.valueOf(primed));
  }

  /**
   * Returns the value of title
   *
   * @return value of title
   */
  @Override
  public String getTitle() {
    return (String) $proxy.get(TITLE, true);
  }

  /**
   * Sets the value of title
   *
   * @param title value of title
   */
  @Override
  public void setTitle(String title) {
    $proxy.set(TITLE, title);
  }

  /**
   * Returns the value of subtitle
   *
   * @return value of subtitle
   */
  @Override
  public String getSubtitle() {
    return (String) $proxy.get(SUBTITLE, true);
  }

  /**
   * Sets the value of subtitle
   *
   * @param subtitle value of subtitle
   */
  @Override
  public void setSubtitle(String subtitle) {
    $proxy.set(SUBTITLE, subtitle);
  }

  /**
   * Returns the value of systemModstamp
   *
   * @return value of systemModstamp
   */
  @Override
  public String getSystemModstamp() {
    return (String) $proxy.get(SYSTEM_MODSTAMP, true);
  }

  /**
   * Sets the value of systemModstamp
   *
   * @param systemModstamp value of systemModstamp
   */
  @Override
  public void setSystemModstamp(String systemModstamp) {
    $proxy.set(SYSTEM_MODSTAMP, systemModstamp);
  }

  /**
   * toString, hashCode and equals all delegate to the proxy, so the result depends on what the
   * proxy holds rather than on the Java object's identity.
   */
  @Override
  public String toString() {
    return $proxy.toString();
  }

  @Override
  public int hashCode() {
    return $proxy.hashCode();
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test rejects null and any other implementation of IBriefcaseRecord, so a
    // BriefcaseRecord can only equal another BriefcaseRecord. For those, the two proxies are
    // compared.
    if (!(o instanceof BriefcaseRecord)) return false;
    BriefcaseRecord other = (BriefcaseRecord) o;
    return other.$proxy.equals($proxy);
  }

  /**
   * These constants are the keys the getters and setters pass to the proxy. PRIMED is declared
   * with a different type from the six String attributes, matching its primitive boolean field.
   */
  public static final q_2 RECORD_ID;
  public static final q_2 ENTITY_TYPE;
  public static final q_2 PREFIX;
  public static final q_2 SYSTEM_MODSTAMP;
  public static final c_2 PRIMED;
  public static final q_2 TITLE;
  public static final q_2 SUBTITLE;
  public static final Type<BriefcaseRecord> $TYPE;

  static {
    // Each block below repeats one pattern. It creates a builder from the Java type and attribute
    // name, gives it a Property that reads and writes the private field, and records the getter's
    // name as a string. It then sets several flags and wraps the builder into the public constant.
    a_2 recordIdBuilder = new a_2(String.class, "recordId");
    recordIdBuilder.y = new Property<BriefcaseRecord, String>() {
      @Override
      public String get(BriefcaseRecord bean) {
        return bean.recordId;
      }

      @Override
      public void set(BriefcaseRecord bean, String recordId) {
        bean.recordId = recordId;
      }
    };
    recordIdBuilder.z = "getRecordId";
    // Only recordId sets l to true; the other six builders in this class leave it unset.
    recordIdBuilder.l = true;
    recordIdBuilder.m = false;
    recordIdBuilder.p = false;
    recordIdBuilder.o = true;
    recordIdBuilder.q = false;
    RECORD_ID = new q_2(new l_2(recordIdBuilder));

    a_2 entityTypeBuilder = new a_2(String.class, "entityType");
    entityTypeBuilder.y = new Property<BriefcaseRecord, String>() {
      @Override
      public String get(BriefcaseRecord bean) {
        return bean.entityType;
      }

      @Override
      public void set(BriefcaseRecord bean, String entityType) {
        bean.entityType = entityType;
      }
    };
    entityTypeBuilder.z = "getEntityType";
    entityTypeBuilder.m = false;
    entityTypeBuilder.p = false;
    entityTypeBuilder.o = true;
    entityTypeBuilder.q = false;
    ENTITY_TYPE = new q_2(new l_2(entityTypeBuilder));

    a_2 prefixBuilder = new a_2(String.class, "prefix");
    prefixBuilder.y = new Property<BriefcaseRecord, String>() {
      @Override
      public String get(BriefcaseRecord bean) {
        return bean.prefix;
      }

      @Override
      public void set(BriefcaseRecord bean, String prefix) {
        bean.prefix = prefix;
      }
    };
    prefixBuilder.z = "getPrefix";
    prefixBuilder.m = false;
    prefixBuilder.p = false;
    prefixBuilder.o = true;
    prefixBuilder.q = false;
    PREFIX = new q_2(new l_2(prefixBuilder));

    a_2 systemModstampBuilder = new a_2(String.class, "systemModstamp");
    systemModstampBuilder.y = new Property<BriefcaseRecord, String>() {
      @Override
      public String get(BriefcaseRecord bean) {
        return bean.systemModstamp;
      }

      @Override
      public void set(BriefcaseRecord bean, String systemModstamp) {
        bean.systemModstamp = systemModstamp;
      }
    };
    systemModstampBuilder.z = "getSystemModstamp";
    systemModstampBuilder.m = false;
    systemModstampBuilder.p = false;
    systemModstampBuilder.o = true;
    systemModstampBuilder.q = false;
    SYSTEM_MODSTAMP = new q_2(new l_2(systemModstampBuilder));

    // For the primitive field, a BooleanProperty offers getBoolean and setBoolean alongside the
    // boxed get and set. All four read or write the same primed field.
    a_2 primedBuilder = new a_2(boolean.class, "primed");
    primedBuilder.y = new BooleanProperty<BriefcaseRecord>() {
      @Override
      public Boolean get(BriefcaseRecord bean) {
        return bean.primed;
      }

      @Override
      public boolean getBoolean(BriefcaseRecord bean) {
        return bean.primed;
      }

      @Override
      public void set(BriefcaseRecord bean, Boolean primed) {
        bean.primed = primed;
      }

      @Override
      public void setBoolean(BriefcaseRecord bean, boolean primed) {
        bean.primed = primed;
      }
    };
    primedBuilder.z = "getPrimed";
    primedBuilder.m = false;
    primedBuilder.p = false;
    // primed sets o to false, while every String attribute in this class sets it to true.
    primedBuilder.o = false;
    primedBuilder.q = false;
    // Unlike the String attributes, which go through l_2 and q_2, the builder is wrapped in a
    // second a_2 and then c_2, matching PRIMED's declared type.
    PRIMED = new c_2(new a_2(primedBuilder));

    a_2 titleBuilder = new a_2(String.class, "title");
    titleBuilder.y = new Property<BriefcaseRecord, String>() {
      @Override
      public String get(BriefcaseRecord bean) {
        return bean.title;
      }

      @Override
      public void set(BriefcaseRecord bean, String title) {
        bean.title = title;
      }
    };
    titleBuilder.z = "getTitle";
    titleBuilder.m = false;
    titleBuilder.p = false;
    titleBuilder.o = true;
    titleBuilder.q = false;
    TITLE = new q_2(new l_2(titleBuilder));

    a_2 subtitleBuilder = new a_2(String.class, "subtitle");
    subtitleBuilder.y = new Property<BriefcaseRecord, String>() {
      @Override
      public String get(BriefcaseRecord bean) {
        return bean.subtitle;
      }

      @Override
      public void set(BriefcaseRecord bean, String subtitle) {
        bean.subtitle = subtitle;
      }
    };
    subtitleBuilder.z = "getSubtitle";
    subtitleBuilder.m = false;
    subtitleBuilder.p = false;
    subtitleBuilder.o = true;
    subtitleBuilder.q = false;
    SUBTITLE = new q_2(new l_2(subtitleBuilder));

    // The type is named after the interface and has IBriefcaseRecord as its base type. It is
    // marked mutable and stateless, unlike CacheExpiryModel, which keeps PropertyState fields.
    TypeBuilder typeBuilder = new TypeBuilder(BriefcaseRecord.class, "IBriefcaseRecord");
    typeBuilder.setBaseType(IBriefcaseRecord.class);
    typeBuilder.setImmutable(false);
    typeBuilder.setStateless(true);
    // The factory returns a fresh BriefcaseRecord with its own new proxy. The proxy provider then
    // maps any instance back to its $proxy field.
    typeBuilder.setFactory(new Supplier<BriefcaseRecord>() {
      @Override
      public BriefcaseRecord get() {
        return new BriefcaseRecord();
      }
    });
    typeBuilder.setProxyProvider(new Function<BriefcaseRecord, EntityProxy>() {
      @Override
      public EntityProxy apply(BriefcaseRecord bean) {
        return bean.$proxy;
      }
    });
    // All seven constants are added before build() fixes $TYPE. The order here differs from both
    // the field order and the constant declaration order.
    typeBuilder.addAttribute(PREFIX);
    typeBuilder.addAttribute(RECORD_ID);
    typeBuilder.addAttribute(TITLE);
    typeBuilder.addAttribute(SYSTEM_MODSTAMP);
    typeBuilder.addAttribute(PRIMED);
    typeBuilder.addAttribute(ENTITY_TYPE);
    typeBuilder.addAttribute(SUBTITLE);
    $TYPE = typeBuilder.build();
  }
}
