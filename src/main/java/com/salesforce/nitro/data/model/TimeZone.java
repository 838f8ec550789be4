/*
 * Declares the persistence metadata and proxy-backed accessors for a time zone with an integer id
 * and a double GMT offset. The static block builds one attribute for each, pairing a
 * primitive-aware value Property on the raw field with a Property for that field's PropertyState,
 * and registers both with a TypeBuilder to build $TYPE. Each instance's EntityProxy is created
 * from $TYPE, and getId, the gmtOffset accessors, equals, hashCode and toString delegate to it.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.TypeBuilder;
import io.requery.meta.a_2;
import io.requery.meta.k_2;
import io.requery.meta.o_2;
import io.requery.proxy.DoubleProperty;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Persistable representation of {@link BaseTimeZone}.
 */
public class TimeZone extends BaseTimeZone implements Persistable {

    /**
     * The attribute reference for {@link #getId} used for querying.
     */
    public static final o_2 ID;

    /**
     * The attribute reference for {@link #getGmtOffset} used for querying.
     */
    public static final o_2 GMT_OFFSET;

    /**
     * The {@link Type} reference for {@link TimeZone} used for querying.
     */
    public static final Type<TimeZone> $TYPE;

    static {
        Class<Integer> intType = int.class;
        a_2 idBuilder = new a_2(intType, "id");
        // IntProperty gives boxed and primitive access to the same id field; set(Integer) unboxes,
        // so it needs a non-null Integer.
        idBuilder.y = new IntProperty<TimeZone>() {
            @Override
            public Integer get(TimeZone instance) {
                return instance.id;
            }

            @Override
            public int getInt(TimeZone instance) {
                return instance.id;
            }

            @Override
            public void set(TimeZone instance, Integer value) {
                instance.id = value;
            }

            @Override
            public void setInt(TimeZone instance, int value) {
                instance.id = value;
            }
        };
        idBuilder.z = "getId";
        idBuilder.A = new Property<TimeZone, PropertyState>() {
            @Override
            public PropertyState get(TimeZone instance) {
                return instance.$id_state;
            }

            @Override
            public void set(TimeZone instance, PropertyState value) {
                instance.$id_state = value;
            }
        };
        // These id flags match the ones SearchResultSection sets for its id.
        idBuilder.l = true;
        idBuilder.m = true;
        idBuilder.p = true;
        idBuilder.o = false;
        idBuilder.q = false;
        k_2 idAttribute = new k_2(idBuilder);
        ID = new o_2(idAttribute);

        // double.class is the primitive class with the static type Class<Double>; DoubleProperty
        // then gives boxed and primitive access to gmtOffset, and set(Double) unboxes, so it needs
        // a non-null Double.
        Class<Double> doubleType = double.class;
        a_2 gmtOffsetBuilder = new a_2(doubleType, "gmtOffset");
        gmtOffsetBuilder.y = new DoubleProperty<TimeZone>() {
            @Override
            public Double get(TimeZone instance) {
                return instance.gmtOffset;
            }

            @Override
            public double getDouble(TimeZone instance) {
                return instance.gmtOffset;
            }

            @Override
            public void set(TimeZone instance, Double value) {
                instance.gmtOffset = value;
            }

            @Override
            public void setDouble(TimeZone instance, double value) {
                instance.gmtOffset = value;
            }
        };
        gmtOffsetBuilder.z = "getGmtOffset";
        gmtOffsetBuilder.A = new Property<TimeZone, PropertyState>() {
            @Override
            public PropertyState get(TimeZone instance) {
                return instance.$gmtOffset_state;
            }

            @Override
            public void set(TimeZone instance, PropertyState value) {
                instance.$gmtOffset_state = value;
            }
        };
        // All four flags are false here, unlike the String attributes in the other entities, which
        // set o to true.
        gmtOffsetBuilder.m = false;
        gmtOffsetBuilder.p = false;
        gmtOffsetBuilder.o = false;
        gmtOffsetBuilder.q = false;
        // The offset is built as k_2 and wrapped in o_2, the same pair used for id.
        k_2 gmtOffsetAttribute = new k_2(gmtOffsetBuilder);
        GMT_OFFSET = new o_2(gmtOffsetAttribute);

        TypeBuilder entityTypeBuilder = new TypeBuilder(TimeZone.class, "TimeZone");
        entityTypeBuilder.setBaseType(BaseTimeZone.class);
        entityTypeBuilder.setImmutable(false);
        entityTypeBuilder.setStateless(false);
        entityTypeBuilder.setFactory(new Supplier<TimeZone>() {
            @Override
            public TimeZone get() {
                return new TimeZone();
            }
        });
        entityTypeBuilder.setProxyProvider(new Function<TimeZone, EntityProxy>() {
            @Override
            public EntityProxy apply(TimeZone entity) {
                return entity.$proxy;
            }
        });
        // GMT_OFFSET is registered before ID, and $TYPE is built only after both have been added.
        entityTypeBuilder.addAttribute(GMT_OFFSET);
        entityTypeBuilder.addAttribute(ID);
        $TYPE = entityTypeBuilder.build();
    }

    /**
     * Each instance binds its own transient proxy to itself and to the shared $TYPE.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);
    private PropertyState $id_state;
    private int id;
    private double gmtOffset;
    private PropertyState $gmtOffset_state;

    @Override public int getId() {
        // The proxy's value is cast to Integer and unboxed, so the proxy must hold a non-null
        // value for ID.
        return (Integer) $proxy.get(ID, true);
    }

    @Override public double getGmtOffset() {
        // The value is unboxed from Double; because the type is double, fractional offsets such as
        // 5.5 are kept as they are.
        return (Double) $proxy.get(GMT_OFFSET, true);
    }

    @Override public void setGmtOffset(double value) {
        // The double argument is boxed when it is passed to the proxy, which reaches gmtOffset
        // through the DoubleProperty above.
        $proxy.set(GMT_OFFSET, value);
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is left to the two proxies; null or a non-TimeZone object gives false through
        // instanceof.
        return obj instanceof TimeZone && ((TimeZone) obj).$proxy.equals($proxy);
    }

    @Override
    public int hashCode() {
        // Hashing the proxy keeps hashCode consistent with equals.
        return $proxy.hashCode();
    }

    @Override
    public String toString() {
        return $proxy.toString();
    }

}
