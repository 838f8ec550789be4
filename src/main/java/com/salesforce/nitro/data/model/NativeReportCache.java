/*
 * Models a report cache entry for requery with three attributes: an int rid, a String reportId and
 * a byte[] value. The static block builds one metadata constant per attribute and gives each
 * constant property objects that reach the raw field and its load state through the static read
 * and write helpers. It then assembles the constants into $TYPE. Each instance builds its $proxy
 * from $TYPE, and the public getters, setters, equals, hashCode and toString all defer to that
 * proxy.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.k_2;
import io.requery.meta.l_2;
import io.requery.meta.o_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * rid has a getter but no setter here, so its field is written only through writeRid, which the
 * rid property object in the static block calls.
 */
public class NativeReportCache implements INativeReportCache, Persistable {
	
    /**
     * The {@link io.requery.proxy.EntityProxy} associated with this {@link Persistable} type.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, NativeReportCache.$TYPE);

    /**
     * The load state of rid.
     */
    private PropertyState $rid_state;

    /**
     * The attribute java.lang.Integer rid.
     */
    public static final o_2 RID;
    
    /**
     * Assigned once in the static block, like RID and VALUE. Each constant must be assigned before
     * the builder.addAttribute calls that read it.
     */
    public static final q_2 REPORT_ID;

    /**
     * The load state of reportId.
     */
    private PropertyState $reportId_state;

    /**
     * The load state of value.
     */
    private PropertyState $value_state;

    /**
     * Declared c_2 like CLOSED in NativeTask, because value goes through the a_2 then c_2 chain
     * rather than the l_2 then q_2 chain used for reportId.
     */
    public static final c_2 VALUE;

    /**
     * Raw storage behind $proxy. Only the static read and write helpers below touch these fields;
     * rid starts at 0 while reportId and value start null.
     */
    private String reportId;
    private int rid;
    private byte[] value;
    
    public static final Type<NativeReportCache> $TYPE;

    /**
     * Lets the proxy provider registered in the static block reach the private $proxy of any
     * instance.
     */
    public static EntityProxy readProxy(NativeReportCache model) {
        return model.$proxy;
    }

    /**
     * Each load-state field stays null until its matching state writer stores a value.
     */
    public static PropertyState readReportIdState(NativeReportCache model) {
        return model.$reportId_state;
    }

    public static PropertyState readRidState(NativeReportCache model) {
        return model.$rid_state;
    }

    public static PropertyState readValueState(NativeReportCache model) {
        return model.$value_state;
    }

    /**
     * Raw readers return the field as stored and never call $proxy, so they never cause a fetch;
     * the property objects in the static block call them.
     */
    public static String readReportId(NativeReportCache model) {
        return model.reportId;
    }

    public static int readRid(NativeReportCache model) {
        return model.rid;
    }

    public static byte[] readValue(NativeReportCache model) {
        return model.value;
    }
    
    public static void writeReportIdState(NativeReportCache model, PropertyState state) {
    	model.$reportId_state = state;
    }
    
    public static void writeRidState(NativeReportCache model, PropertyState state) {
        model.$rid_state = state;
    }

    public static void writeValueState(NativeReportCache model, PropertyState state) {
        model.$value_state = state;
    }

    /**
     * Raw writers assign without calling $proxy, so the load-state fields are left unchanged.
     */
    public static void writeReportId(NativeReportCache model, String value) {
    	model.reportId = value;
    }
    
    public static void writeRid(NativeReportCache model, int value) {
        model.rid = value;
    }

    public static void writeValue(NativeReportCache model, byte[] value) {
    	model.value = value;
    }

    /** 
     * {@inheritDoc}
     */ 
    @Override
	public boolean equals(Object obj) {
        // Equality rests on the proxies alone. A null or non-NativeReportCache argument fails
        // instanceof and gives false before any cast.
        return obj instanceof NativeReportCache &&
            ((NativeReportCache) obj).$proxy.equals($proxy);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getReportId() {
        // Reads through $proxy with fetch set to true instead of reading the reportId field, then
        // casts the result to String.
        return (String) $proxy.get(REPORT_ID, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public int getRid() {
        // The Integer cast is unboxed to the int return type, so a null coming back from the proxy
        // throws NullPointerException here.
        return (java.lang.Integer) $proxy.get(RID, true);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public byte[] getValue() {
        return (byte[]) $proxy.get(VALUE, true);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Delegates to the same proxy that equals compares, which keeps the two consistent.
        return $proxy.hashCode();
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setReportId(String value) {
    	$proxy.set(REPORT_ID, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setValue(byte[] value) {
        $proxy.set(VALUE, value);
    }

    /** 
     * {@inheritDoc}
     */ 
    @Override
	public String toString() {
        return $proxy.toString();
    }

    static {
        // Attribute metadata for rid.
        Class<Integer> ridType = int.class;
        // int.class is typed Class<Integer> but names the primitive type, so the attribute is
        // described as a primitive int, not a boxed Integer.
        a_2 ridAttribute = new a_2(ridType, "rid");
        // IntProperty lets rid move as a primitive through getInt and setInt. get and set box and
        // unbox instead, and set with a null Integer throws NullPointerException while unboxing
        // for writeRid.
        ridAttribute.y = new IntProperty<NativeReportCache>() {
            @Override
            public Integer get(NativeReportCache model) {
                return NativeReportCache.readRid(model);
            }

            @Override
            public int getInt(NativeReportCache model) {
                return NativeReportCache.readRid(model);
            }

            @Override
            public void set(NativeReportCache model, Integer value) {
                NativeReportCache.writeRid(model, value);
            }

            @Override
            public void setInt(NativeReportCache model, int value) {
                NativeReportCache.writeRid(model, value);
            }
        };
        // Holds the getter's name as text, so it has to follow any rename of getRid.
        ridAttribute.z = "getRid";
        ridAttribute.A = new Property<NativeReportCache, PropertyState>() {
            @Override
            public PropertyState get(NativeReportCache model) {
                return NativeReportCache.readRidState(model);
            }

            @Override
            public void set(NativeReportCache model, PropertyState state) {
                NativeReportCache.writeRidState(model, state);
            }
        };
        // Only rid sets l. Its m, p and o values are the reverse of those set for reportId and
        // value, which both use m and p false and o true; q is false for all three.
        ridAttribute.l = true;
        ridAttribute.m = true;
        ridAttribute.p = true;
        ridAttribute.o = false;
        ridAttribute.q = false;
        // rid passes through k_2 and then o_2 so that the result matches RID's declared type.
        k_2 ridBuilt = new k_2(ridAttribute);
        RID = new o_2(ridBuilt);

        // Attribute metadata for reportId.
        a_2 reportIdAttribute = new a_2(String.class, "reportId");
        reportIdAttribute.y = new Property<NativeReportCache, String>() {
            @Override
            public String get(NativeReportCache model) {
                return NativeReportCache.readReportId(model);
            }

            @Override
            public void set(NativeReportCache model, String value) {
                NativeReportCache.writeReportId(model, value);
            }
        };
        reportIdAttribute.z = "getReportId";
        reportIdAttribute.A = new Property<NativeReportCache, PropertyState>() {
            @Override
            public PropertyState get(NativeReportCache model) {
                return NativeReportCache.readReportIdState(model);
            }

            @Override
            public void set(NativeReportCache model, PropertyState state) {
                NativeReportCache.writeReportIdState(model, state);
            }
        };
        reportIdAttribute.m = false;
        reportIdAttribute.p = false;
        reportIdAttribute.o = true;
        reportIdAttribute.q = false;
        l_2 reportIdBuilt = new l_2(reportIdAttribute);
        REPORT_ID = new q_2(reportIdBuilt);

        // Attribute metadata for value.
        Class valueType = byte[].class;
        a_2 valueAttribute = new a_2(valueType, "value");
        valueAttribute.y = new Property<NativeReportCache, byte[]>() {
            @Override
            public byte[] get(NativeReportCache model) {
                return NativeReportCache.readValue(model);
            }

            @Override
            public void set(NativeReportCache model, byte[] value) {
                NativeReportCache.writeValue(model, value);
            }
        };
        valueAttribute.z = "getValue";
        valueAttribute.A = new Property<NativeReportCache, PropertyState>() {
            @Override
            public PropertyState get(NativeReportCache model) {
                return NativeReportCache.readValueState(model);
            }

            @Override
            public void set(NativeReportCache model, PropertyState state) {
                NativeReportCache.writeValueState(model, state);
            }
        };
        valueAttribute.m = false;
        valueAttribute.p = false;
        valueAttribute.o = true;
        valueAttribute.q = false;
        a_2 valueBuilt = new a_2(valueAttribute);
        VALUE = new c_2(valueBuilt);

		// Registers the type under the interface name INativeReportCache rather than the class
		// name; NativeTask uses its own class name instead.
		TypeBuilder builder = new TypeBuilder(NativeReportCache.class, "INativeReportCache");
        builder.setBaseType(INativeReportCache.class);
        builder.setImmutable(false);
        builder.setStateless(false);
        builder.setFactory(new Supplier<NativeReportCache>() {
            @Override
            public NativeReportCache get() {
                return new NativeReportCache();
            }
        });
        builder.setProxyProvider(new Function<NativeReportCache, EntityProxy>() {
            @Override
            public EntityProxy apply(NativeReportCache entity) {
                return NativeReportCache.readProxy(entity);
            }
        });
        builder.addAttribute(VALUE);
        builder.addAttribute(RID);
        builder.addAttribute(REPORT_ID);
        // Assigned last, once every attribute constant has been added. The $proxy initializer of
        // each new instance reads it.
        $TYPE = builder.build();
	}
}
