/*
 * Defines a requery-persisted entity with an int rid and two strings, type and recordId. Their
 * values sit in plain private fields but are read and written through a per-instance EntityProxy.
 * A static block builds one attribute object per field, wiring anonymous accessors that touch the
 * fields and their PropertyState companions directly. It then assembles the attributes into the
 * $TYPE metadata with a factory and a proxy provider. The getters, the two setters, equals,
 * hashCode and toString all delegate to the proxy, so every instance relies on that metadata
 * having been built first.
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
import io.requery.proxy.EntityProxy;
import io.requery.proxy.IntProperty;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class MobileHomeCardInfo implements IMobileHomeCardInfo, Persistable {
    /**
     * Built per instance from $TYPE. This initializer runs at construction, after the static block
     * below has assigned $TYPE, so the proxy is given the finished type.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);
    /**
     * Attribute handles shared by every instance; each is assigned once in the static block.
     */
    public static final o_2 RID;
    public static final q_2 TYPE;
    public static final q_2 RECORD_ID;
    public static final Type<MobileHomeCardInfo> $TYPE;

    // Builds the attribute and type metadata for this entity.
    static {
        // rid is declared with primitive int, so its accessor is an IntProperty whose getInt and
        // setInt read and write the field without boxing, alongside the boxed get and set.
        a_2 builder = new a_2(int.class, "rid");
        builder.y = new IntProperty<MobileHomeCardInfo>() {
            public Integer get(MobileHomeCardInfo object) {
                return object.rid;
            }

            public int getInt(MobileHomeCardInfo object) {
                return object.rid;
            }

            public void set(MobileHomeCardInfo object, Integer value) {
                object.rid = value;
            }

            public void setInt(MobileHomeCardInfo object, int value) {
                object.rid = value;
            }
        };
        builder.z = "getRid";
        // Each attribute also gets a second accessor for its PropertyState field, so the proxy can
        // keep the state of a value separately from the value itself.
        builder.A = new Property<MobileHomeCardInfo, PropertyState>() {
            public PropertyState get(MobileHomeCardInfo object) {
                return object.$rid_state;
            }

            public void set(MobileHomeCardInfo object, PropertyState value) {
                object.$rid_state = value;
            }
        };
        // Only rid has the flags l, m and p switched on; the two string attributes leave m and p
        // false and set o true instead.
        builder.l = true;
        builder.m = true;
        builder.p = true;
        builder.o = false;
        builder.q = false;
        // The int attribute goes through k_2 and o_2, while the string attributes below go through
        // l_2 and q_2.
        k_2 RIDTable = new k_2(builder);
        RID = new o_2(RIDTable);
        a_2 builder1 =
               new a_2(String.class, "type");
        builder1.y = new Property<MobileHomeCardInfo, String>() {
            public String get(MobileHomeCardInfo object) {
                return object.type;
            }

            public void set(MobileHomeCardInfo object, String value) {
                object.type = value;
            }
        };
        builder1.z = "getType";
        builder1.A = new Property<MobileHomeCardInfo, PropertyState>() {
            public PropertyState get(MobileHomeCardInfo object) {
                return object.$type_state;
            }

            public void set(MobileHomeCardInfo object, PropertyState value) {
                object.$type_state = value;
            }
        };
        builder1.m = false;
        builder1.p = false;
        builder1.o = true;
        builder1.q = false;
        l_2 typeAttribute =
               new l_2(builder1);
        TYPE = new q_2(typeAttribute);
        a_2 builder2 =
               new a_2(String.class, "recordId");
        builder2.y = new Property<MobileHomeCardInfo, String>() {
            public String get(MobileHomeCardInfo object) {
                return object.recordId;
            }

            public void set(MobileHomeCardInfo object, String value) {
                object.recordId = value;
            }
        };
        builder2.z = "getRecordId";
        builder2.A = new Property<MobileHomeCardInfo, PropertyState>() {
            public PropertyState get(MobileHomeCardInfo object) {
                return object.$recordId_state;
            }

            public void set(MobileHomeCardInfo object, PropertyState value) {
                object.$recordId_state = value;
            }
        };
        builder2.m = false;
        builder2.p = false;
        builder2.o = true;
        builder2.q = false;
        l_2 recordIdAttribute =
               new l_2(builder2);
        RECORD_ID = new q_2(recordIdAttribute);
        // The type is registered under the interface's name with the interface as base type; the
        // factory lets requery create empty instances and the provider hands back each instance's
        // private proxy.
        TypeBuilder builder3 = new TypeBuilder(MobileHomeCardInfo.class, "IMobileHomeCardInfo");
        builder3.setBaseType(IMobileHomeCardInfo.class);
        builder3.setImmutable(false);
        builder3.setStateless(false);
        builder3.setFactory(new Supplier<MobileHomeCardInfo>() {

            public MobileHomeCardInfo get() {
                return new MobileHomeCardInfo();
            }

        });
        builder3.setProxyProvider(new Function<MobileHomeCardInfo, EntityProxy>() {

            public EntityProxy apply(MobileHomeCardInfo entity) {
                return entity.$proxy;
            }

        });
        // Attributes are added in the order recordId, rid, type, not the order they were built in.
        builder3.addAttribute(RECORD_ID);
        builder3.addAttribute(RID);
        builder3.addAttribute(TYPE);
        $TYPE = builder3.build();
    }

    /**
     * The backing fields are touched only by the anonymous accessors above; the class's own
     * methods all go through the proxy.
     */
    private String recordId;
    private PropertyState $recordId_state;
    private int rid;
    private PropertyState $rid_state;
    private String type;
    private PropertyState $type_state;

    /**
     * Two instances are equal only when their proxies are equal; hashCode uses the same proxy so
     * the two stay consistent.
     */
    public boolean equals(Object obj) {
        return obj instanceof MobileHomeCardInfo && ((MobileHomeCardInfo) obj).$proxy.equals($proxy);
    }

    public String getRecordId() {
        // The true argument is the proxy's fetch flag for this read; the Object result is cast to
        // the attribute's type.
        return (String) $proxy.get(RECORD_ID, true);
    }

    public int getRid() {
        // The proxy returns an Integer, which the cast then unboxes to int; rid has no setter here
        // and is written only through the RID accessor.
        return (Integer) $proxy.get(RID, true);
    }

    public String getType() {
        return (String) $proxy.get(TYPE, true);
    }

    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Setters route through the proxy rather than assigning the field, so the proxy can update the
     * value's PropertyState along with it.
     */
    public void setRecordId(String str) {
        $proxy.set(RECORD_ID, str);
    }

    public void setType(String str) {
        $proxy.set(TYPE, str);
    }

    public String toString() {
        return $proxy.toString();
    }
}
