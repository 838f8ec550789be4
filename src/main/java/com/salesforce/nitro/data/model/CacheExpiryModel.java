/*
 * Defines a requery entity holding an int id, a String dataset id and a long lastCached value,
 * with every getter and setter routed through a per-instance EntityProxy. Unlike BriefcaseRecord,
 * each attribute also has a PropertyState field, and every builder is given a second Property that
 * reads and writes that state. The static initializer creates the three attribute constants,
 * registers them in a TypeBuilder and builds $TYPE. The proxy field initializer reads $TYPE
 * whenever an instance is created.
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
import io.requery.proxy.LongProperty;
import io.requery.proxy.Property;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class CacheExpiryModel implements ICacheExpiryModel, Persistable {
  /**
   * Built from $TYPE, which the static block assigns before any instance can exist. Being
   * transient, Java serialization skips it, and the proxy provider below returns this same object.
   */
  private transient final EntityProxy $proxy = new EntityProxy(this, CacheExpiryModel.$TYPE);

  /**
   * There is one PropertyState per attribute. Each is read and written only by the state Property
   * handed to that attribute's builder; nothing else in this class touches them.
   */
  private PropertyState $datasetId_state;
  private PropertyState $id_state;
  private PropertyState $lastCached_state;

  private int id;

  private long lastCached;
  private String datasetId;

  /**
   * Returns the value of id
   *
   * @return value of id
   */
  @Override
  public int getId() {
    // The proxy's value is cast to Integer and unboxed, matching the IntProperty and int.class
    // used for ID.
    return (Integer) $proxy.get(ID, true);
  }

  /**
   * Sets the value of id
   *
   * @param id value of id
   */
  @Override
  public void setId(int id) {
    // Boxing is needed because the proxy's set takes an object; setId(42), for example, hands
    // Integer.valueOf(42) to the proxy under ID.
    $proxy.set(ID, Integer.valueOf(id));
  }

  /**
   * Returns the value of lastCached
   *
   * @return value of lastCached
   */
  @Override
  public long getLastCached() {
    return (Long) $proxy.get(LAST_CACHED, true);
  }

  /**
   * Sets the value of lastCached
   *
   * @param lastCached value of lastCached
   */
  @Override
  public void setLastCached(long lastCached) {
    // Boxed the same way as id; setLastCached(5000L) passes Long.valueOf(5000L) to the proxy under
    // LAST_CACHED.
    $proxy.set(LAST_CACHED, Long.valueOf(lastCached));
  }

  /**
   * Returns the value of datasetId
   *
   * @return value of datasetId
   */
  @Override
  public String getDatasetId() {
    return (String) $proxy.get(DATASET_ID, true);
  }

  /**
   * Sets the value of datasetId
   *
   * @param datasetId value of datasetId
   */
  @Override
  public void setDatasetId(String datasetId) {
    $proxy.set(DATASET_ID, datasetId);
  }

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
    if (!(o instanceof CacheExpiryModel)) return false;
    CacheExpiryModel other = (CacheExpiryModel) o;
    return other.$proxy.equals($proxy);
  }

  /**
   * ID and LAST_CACHED share one declared type for their primitive fields, while DATASET_ID uses
   * the same type as BriefcaseRecord's String attributes.
   */
  public static final o_2 ID;
  public static final q_2 DATASET_ID;
  public static final o_2 LAST_CACHED;
  public static final Type<CacheExpiryModel> $TYPE;

  static {
    a_2 idBuilder = new a_2(int.class, "id");
    // IntProperty adds getInt and setInt on the primitive. The boxed set calls id.intValue(), so
    // it needs a non-null Integer.
    idBuilder.y = new IntProperty<CacheExpiryModel>() {
      @Override
      public Integer get(CacheExpiryModel bean) {
        return bean.id;
      }

      @Override
      public int getInt(CacheExpiryModel bean) {
        return bean.id;
      }

      @Override
      public void set(CacheExpiryModel bean, Integer id) {
        bean.id = id.intValue();
      }

      @Override
      public void setInt(CacheExpiryModel bean, int id) {
        bean.id = id;
      }
    };
    idBuilder.z = "getId";
    idBuilder.A = new Property<CacheExpiryModel, PropertyState>() {
      @Override
      public PropertyState get(CacheExpiryModel bean) {
        return bean.$id_state;
      }

      @Override
      public void set(CacheExpiryModel bean, PropertyState state) {
        bean.$id_state = state;
      }
    };
    // id is the only attribute in this class with l, m and p all true. Like recordId in
    // BriefcaseRecord, it is the only one here that sets l.
    idBuilder.l = true;
    idBuilder.m = true;
    idBuilder.p = true;
    idBuilder.o = false;
    idBuilder.q = false;
    ID = new o_2(new k_2(idBuilder));

    a_2 datasetIdBuilder = new a_2(String.class, "datasetId");
    datasetIdBuilder.y = new Property<CacheExpiryModel, String>() {
      @Override
      public String get(CacheExpiryModel bean) {
        return bean.datasetId;
      }

      @Override
      public void set(CacheExpiryModel bean, String datasetId) {
        bean.datasetId = datasetId;
      }
    };
    datasetIdBuilder.z = "getDatasetId";
    datasetIdBuilder.A = new Property<CacheExpiryModel, PropertyState>() {
      @Override
      public PropertyState get(CacheExpiryModel bean) {
        return bean.$datasetId_state;
      }

      @Override
      public void set(CacheExpiryModel bean, PropertyState state) {
        bean.$datasetId_state = state;
      }
    };
    datasetIdBuilder.m = false;
    datasetIdBuilder.p = false;
    datasetIdBuilder.o = true;
    datasetIdBuilder.q = false;
    DATASET_ID = new q_2(new l_2(datasetIdBuilder));

    a_2 lastCachedBuilder = new a_2(long.class, "lastCached");
    // The boxed set assigns a Long to the long field through auto-unboxing, so, like the id
    // accessor, it needs a non-null value.
    lastCachedBuilder.y = new LongProperty<CacheExpiryModel>() {
      @Override
      public Long get(CacheExpiryModel bean) {
        return bean.lastCached;
      }

      @Override
      public long getLong(CacheExpiryModel bean) {
        return bean.lastCached;
      }

      @Override
      public void set(CacheExpiryModel bean, Long lastCached) {
        bean.lastCached = lastCached;
      }

      @Override
      public void setLong(CacheExpiryModel bean, long lastCached) {
        bean.lastCached = lastCached;
      }
    };
    lastCachedBuilder.z = "getLastCached";
    lastCachedBuilder.A = new Property<CacheExpiryModel, PropertyState>() {
      @Override
      public PropertyState get(CacheExpiryModel bean) {
        return bean.$lastCached_state;
      }

      @Override
      public void set(CacheExpiryModel bean, PropertyState state) {
        bean.$lastCached_state = state;
      }
    };
    lastCachedBuilder.m = false;
    lastCachedBuilder.p = false;
    // lastCached sets o to false, as id does, while datasetId sets it to true.
    lastCachedBuilder.o = false;
    lastCachedBuilder.q = false;
    LAST_CACHED = new o_2(new k_2(lastCachedBuilder));

    TypeBuilder typeBuilder = new TypeBuilder(CacheExpiryModel.class, "ICacheExpiryModel");
    typeBuilder.setBaseType(ICacheExpiryModel.class);
    typeBuilder.setImmutable(false);
    // Marked not stateless, in contrast to BriefcaseRecord, and every attribute here has a
    // PropertyState accessor to go with it.
    typeBuilder.setStateless(false);
    typeBuilder.setFactory(new Supplier<CacheExpiryModel>() {
      @Override
      public CacheExpiryModel get() {
        return new CacheExpiryModel();
      }
    });
    typeBuilder.setProxyProvider(new Function<CacheExpiryModel, EntityProxy>() {
      @Override
      public EntityProxy apply(CacheExpiryModel bean) {
        return bean.$proxy;
      }
    });
    // All three constants are registered before build() produces $TYPE. The registration order
    // differs from the field order.
    typeBuilder.addAttribute(DATASET_ID);
    typeBuilder.addAttribute(ID);
    typeBuilder.addAttribute(LAST_CACHED);
    $TYPE = typeBuilder.build();
  }
}
