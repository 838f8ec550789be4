/*
 * Makes an event record persistable with requery by extending BaseNativeEvent and keeping six
 * values, five strings and one Boolean, in private fields paired with PropertyState fields. The
 * static block builds one attribute per value with direct field accessors. It then combines them
 * into $TYPE with a factory and a provider that exposes each instance's EntityProxy. Every public
 * accessor, plus equals, hashCode and toString, goes through that proxy. The proxy is created per
 * instance from $TYPE, so the static block must have finished first.
 */
package com.salesforce.nitro.data.model;

import io.requery.Persistable;
import io.requery.meta.Type;
import io.requery.meta.a_2;
import io.requery.meta.c_2;
import io.requery.meta.l_2;
import io.requery.meta.q_2;
import io.requery.meta.TypeBuilder;
import io.requery.proxy.EntityProxy;
import io.requery.proxy.Property;
import io.requery.proxy.PropertyState;
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

public class NativeEvent extends BaseNativeEvent implements Persistable {
    /**
     * Created at construction from $TYPE, which the static block has already assigned by then.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, $TYPE);
    /**
     * Five handles are q_2 and ALL_DAY_EVENT is c_2, matching the String and Boolean field types
     * below.
     */
    public static final q_2 END_DATE_TIME;
    public static final q_2 ID;
    public static final c_2 ALL_DAY_EVENT;
    public static final q_2 SUBJECT;
    public static final q_2 START_DATE_TIME;
    public static final q_2 OWNER_ID;
    public static final Type<NativeEvent> $TYPE;
    /**
     * State companions for each value field, read and written only through the anonymous accessors
     * in the static block.
     */
    private PropertyState $allDayEvent_state;
    private PropertyState $endDateTime_state;
    private PropertyState $id_state;
    private PropertyState $ownerId_state;
    private PropertyState $startDateTime_state;
    private PropertyState $subject_state;
    /**
     * All values are held as boxed or string types, so each can be null; the start and end
     * date-times are kept as plain strings, not as date objects.
     */
    private Boolean allDayEvent;
    private String endDateTime;
    private String id;
    private String ownerId;
    private String startDateTime;
    private String subject;

    // Builds the attribute and type metadata for this entity.
    static {
        // Each attribute follows the same pattern. An a_2 builder is given the Java type and name,
        // then a Property that reads and writes the field, the getter's name as a string, a second
        // Property for the field's PropertyState, and the flags m, p, o and q.
        a_2 builder = new a_2(String.class, "endDateTime");
        builder.y = new Property<NativeEvent, String>() {
            public String get(NativeEvent object) {
                return object.endDateTime;
            }

            public void set(NativeEvent object, String value) {
                object.endDateTime = value;
            }
        };
        builder.z = "getEndDateTime";
        builder.A = new Property<NativeEvent, PropertyState>() {
            public PropertyState get(NativeEvent object) {
                return object.$endDateTime_state;
            }

            public void set(NativeEvent object, PropertyState value) {
                object.$endDateTime_state = value;
            }
        };
        // All six attributes in this block use the same flag values: m, p and q false, o true.
        builder.m = false;
        builder.p = false;
        builder.o = true;
        builder.q = false;
        l_2 endDateTimeAttribute =
                new l_2(builder);
        END_DATE_TIME = new q_2(endDateTimeAttribute);
        a_2 builder1 = new a_2(String.class, "id");
        builder1.y = new Property<NativeEvent, String>() {
            public String get(NativeEvent object) {
                return object.id;
            }

            public void set(NativeEvent object, String value) {
                object.id = value;
            }
        };
        builder1.z = "getId";
        builder1.A = new Property<NativeEvent, PropertyState>() {
            public PropertyState get(NativeEvent object) {
                return object.$id_state;
            }

            public void set(NativeEvent object, PropertyState value) {
                object.$id_state = value;
            }
        };
        builder1.m = false;
        builder1.p = false;
        builder1.o = true;
        builder1.q = false;
        l_2 idAttribute = new l_2(builder1);
        ID = new q_2(idAttribute);
        // allDayEvent differs: its builder is declared with Boolean.class and, instead of going
        // through l_2 and q_2, it is wrapped in another a_2 and then c_2.
        a_2 builder2 = new a_2(Boolean.class, "allDayEvent");
        builder2.y = new Property<NativeEvent, Boolean>() {
            public Boolean get(NativeEvent object) {
                return object.allDayEvent;
            }

            public void set(NativeEvent object, Boolean value) {
                object.allDayEvent = value;
            }
        };
        builder2.z = "getAllDayEvent";
        builder2.A = new Property<NativeEvent, PropertyState>() {
            public PropertyState get(NativeEvent object) {
                return object.$allDayEvent_state;
            }

            public void set(NativeEvent object, PropertyState value) {
                object.$allDayEvent_state = value;
            }
        };
        builder2.m = false;
        builder2.p = false;
        builder2.o = true;
        builder2.q = false;
        a_2 allDayEventAttribute = new a_2(builder2);
        ALL_DAY_EVENT = new c_2(allDayEventAttribute);
        a_2 builder3 = new a_2(String.class, "subject");
        builder3.y = new Property<NativeEvent, String>() {
            public String get(NativeEvent object) {
                return object.subject;
            }

            public void set(NativeEvent object, String value) {
                object.subject = value;
            }
        };
        builder3.z = "getSubject";
        builder3.A = new Property<NativeEvent, PropertyState>() {
            public PropertyState get(NativeEvent object) {
                return object.$subject_state;
            }

            public void set(NativeEvent object, PropertyState value) {
                object.$subject_state = value;
            }
        };
        builder3.m = false;
        builder3.p = false;
        builder3.o = true;
        builder3.q = false;
        l_2 subjectAttribute = new l_2(builder3);
        SUBJECT = new q_2(subjectAttribute);
        a_2 builder4 = new a_2(String.class, "startDateTime");
        builder4.y = new Property<NativeEvent, String>() {
            public String get(NativeEvent object) {
                return object.startDateTime;
            }

            public void set(NativeEvent object, String value) {
                object.startDateTime = value;
            }
        };
        builder4.z = "getStartDateTime";
        builder4.A = new Property<NativeEvent, PropertyState>() {
            public PropertyState get(NativeEvent object) {
                return object.$startDateTime_state;
            }

            public void set(NativeEvent object, PropertyState value) {
                object.$startDateTime_state = value;
            }
        };
        builder4.m = false;
        builder4.p = false;
        builder4.o = true;
        builder4.q = false;
        l_2 startDateTimeAttribute =
                new l_2(builder4);
        START_DATE_TIME = new q_2(startDateTimeAttribute);
        a_2 builder5 = new a_2(String.class, "ownerId");
        builder5.y = new Property<NativeEvent, String>() {
            public String get(NativeEvent object) {
                return object.ownerId;
            }

            public void set(NativeEvent object, String value) {
                object.ownerId = value;
            }
        };
        builder5.z = "getOwnerId";
        builder5.A = new Property<NativeEvent, PropertyState>() {
            public PropertyState get(NativeEvent object) {
                return object.$ownerId_state;
            }

            public void set(NativeEvent object, PropertyState value) {
                object.$ownerId_state = value;
            }
        };
        builder5.m = false;
        builder5.p = false;
        builder5.o = true;
        builder5.q = false;
        l_2 ownerIdAttribute = new l_2(builder5);
        OWNER_ID = new q_2(ownerIdAttribute);
        // The type is registered under the name NativeEvent with BaseNativeEvent as base type, and
        // is neither immutable nor stateless. The factory gives requery a way to create empty
        // instances, and the provider returns each one's private proxy.
        TypeBuilder builder6 = new TypeBuilder(NativeEvent.class, "NativeEvent");
        builder6.setBaseType(BaseNativeEvent.class);
        builder6.setImmutable(false);
        builder6.setStateless(false);
        builder6.setFactory(new Supplier<NativeEvent>() {

            public NativeEvent get() {
                return new NativeEvent();
            }

        });
        builder6.setProxyProvider(new Function<NativeEvent, EntityProxy>() {

            public EntityProxy apply(NativeEvent entity) {
                return entity.$proxy;
            }

        });
        // Attributes are added in an order different from their construction order, starting with
        // ALL_DAY_EVENT.
        builder6.addAttribute(ALL_DAY_EVENT);
        builder6.addAttribute(START_DATE_TIME);
        builder6.addAttribute(SUBJECT);
        builder6.addAttribute(ID);
        builder6.addAttribute(END_DATE_TIME);
        builder6.addAttribute(OWNER_ID);
        // $TYPE is assigned last, after all six handles exist, because every instance's proxy
        // field reads it.
        $TYPE = builder6.build();
    }

    /**
     * Two events are equal when their proxies are equal; hashCode delegates to the same proxy, so
     * equal events hash alike.
     */
    public boolean equals(Object obj) {
        return obj instanceof NativeEvent && ((NativeEvent) obj).$proxy.equals($proxy);
    }

    public Boolean getAllDayEvent() {
        // Getters read through the proxy with true as the fetch argument and cast its Object
        // result to the field's type. Here that type is Boolean rather than boolean, so a null
        // value is returned without an unboxing step.
        return (Boolean) $proxy.get(ALL_DAY_EVENT, true);
    }

    public String getEndDateTime() {
        // Like the other string getters, this returns whatever string the proxy holds, unparsed.
        return (String) $proxy.get(END_DATE_TIME, true);
    }

    public String getId() {
        return (String) $proxy.get(ID, true);
    }

    public String getOwnerId() {
        return (String) $proxy.get(OWNER_ID, true);
    }

    public String getStartDateTime() {
        return (String) $proxy.get(START_DATE_TIME, true);
    }

    public String getSubject() {
        return (String) $proxy.get(SUBJECT, true);
    }

    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Setters hand the value to the proxy instead of writing the field, so the proxy performs the
     * write and keeps its PropertyState; a null argument is passed on as is.
     */
    public void setAllDayEvent(Boolean bool) {
        $proxy.set(ALL_DAY_EVENT, bool);
    }

    public void setEndDateTime(String str) {
        $proxy.set(END_DATE_TIME, str);
    }

    public void setId(String str) {
        $proxy.set(ID, str);
    }

    public void setOwnerId(String str) {
        $proxy.set(OWNER_ID, str);
    }

    public void setStartDateTime(String str) {
        $proxy.set(START_DATE_TIME, str);
    }

    public void setSubject(String str) {
        $proxy.set(SUBJECT, str);
    }

    /**
     * The text comes from the proxy, not from the fields directly.
     */
    public String toString() {
        return $proxy.toString();
    }
}
