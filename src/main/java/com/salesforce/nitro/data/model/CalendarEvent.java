/*
 * Defines a persistable calendar-event entity for the requery mapping, holding text values for id,
 * subject, location, start and end date-times and fields, two Boolean flags and an int rid. The
 * getters and setters that implement the interface never touch the backing fields; they go through
 * an EntityProxy that the constructor builds from the shared $TYPE metadata. The static
 * initializer builds one attribute descriptor per property and wires each one to the static read,
 * store and state helpers, which work directly on the private fields. It then assembles $TYPE from
 * those descriptors. Equality, hashing and the string form all delegate to the proxy.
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
import io.requery.util.function.Function;
import io.requery.util.function.Supplier;

/**
 * Implements the interface accessors by routing every read and write through the proxy, and is
 * Persistable so requery can manage it.
 */
public class CalendarEvent implements ICalendarEvent, Persistable {

    /**
     * Attribute descriptors created once in the static block. Each one is the key passed to
     * proxy.get and proxy.set for its property, and all nine are registered on $TYPE.
     */
    public static final q_2 ID;

    /**
     * Descriptor for the int rid. It is the only attribute built from an IntProperty accessor, so
     * its primitive value can be read and written without boxing.
     */
    public static final o_2 RID;

    public static final q_2 SUBJECT;

    public static final q_2 LOCATION;

    /**
     * The two Boolean descriptors use the c_2 type, while the text attributes use q_2. Their
     * definitions are also built differently in the static block.
     */
    public static final c_2 ALL_DAY_EVENT;

    public static final c_2 RECURRENCE;

    public static final q_2 FIELDS;

    public static final q_2 START_DATE_TIME;

    public static final q_2 END_DATE_TIME;

    /**
     * Entity type assembled at the end of the static block. Every constructor call passes it to a
     * new proxy, so it has to be assigned before the first instance is created. Class
     * initialization ensures this for callers outside the static block.
     */
    public static final Type<CalendarEvent> $TYPE;

    /**
     * Holds and tracks this entity's values. Being transient, it is skipped by Java serialization;
     * being final, an instance keeps the same proxy for its whole life.
     */
    private final transient EntityProxy proxy;

    /**
     * One state slot per property. These are read and written only by the static get...State and
     * set...State helpers, which the state Property objects in the static block call.
     */
    private io.requery.proxy.PropertyState startDateTimeState;

    private io.requery.proxy.PropertyState subjectState;

    private io.requery.proxy.PropertyState allDayEventState;

    private io.requery.proxy.PropertyState endDateTimeState;

    private io.requery.proxy.PropertyState fieldsState;

    private io.requery.proxy.PropertyState idState;

    private io.requery.proxy.PropertyState locationState;

    private io.requery.proxy.PropertyState recurrenceState;

    /**
     * Raw backing values. They are touched only by the static read and store helpers, which the
     * value Property objects in the static block call; the public getters and setters do not read
     * them.
     */
    private String startDateTime;

    private String subject;

    private Boolean allDayEvent;

    private String endDateTime;

    private String fields;

    private String id;

    private String location;

    private Boolean recurrence;

    /**
     * Because this is a primitive, it starts at 0 instead of null before anything is stored.
     */
    private int rid;

    private io.requery.proxy.PropertyState ridState;

    public CalendarEvent() {
        // Binds a new proxy to this instance and the shared $TYPE. No values are assigned here, so
        // the String and Boolean fields start null and rid starts at 0.
        proxy = new EntityProxy(this, $TYPE);
    }

    /**
     * The static helpers take the instance as an explicit argument. This lets the anonymous
     * Property classes in the static block, which receive the instance as a parameter, reach these
     * private fields.
     */
    public static void setStartDateTimeState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.startDateTimeState = value;
    }

    public static void setSubjectState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.subjectState = value;
    }

    /**
     * Store helpers only assign the raw field. They are the write side of each value Property and
     * are separate from the public setters, which go through the proxy.
     */
    public static void storeAllDayEvent(CalendarEvent instance, java.lang.Boolean value) {
        instance.allDayEvent = value;
    }

    public static void storeEndDateTime(CalendarEvent instance, java.lang.String value) {
        instance.endDateTime = value;
    }

    public static void storeFields(CalendarEvent instance, java.lang.String value) {
        instance.fields = value;
    }

    public static void storeId(CalendarEvent instance, java.lang.String value) {
        instance.id = value;
    }

    public static void storeLocation(CalendarEvent instance, java.lang.String value) {
        instance.location = value;
    }

    public static void storeRecurrence(CalendarEvent instance, java.lang.Boolean value) {
        instance.recurrence = value;
    }

    /**
     * Takes a primitive int. Generic callers reach it through IntProperty.set(Integer), which
     * unboxes the argument first.
     */
    public static void storeRid(CalendarEvent instance, int value) {
        instance.rid = value;
    }

    public static void storeStartDateTime(CalendarEvent instance, java.lang.String value) {
        instance.startDateTime = value;
    }

    public static void storeSubject(CalendarEvent instance, java.lang.String value) {
        instance.subject = value;
    }

    /**
     * State getters return whatever was last stored in the slot, which is null until a state
     * Property has set it.
     */
    public static io.requery.proxy.PropertyState getAllDayEventState(CalendarEvent instance) {
        return instance.allDayEventState;
    }

    public static io.requery.proxy.PropertyState getEndDateTimeState(CalendarEvent instance) {
        return instance.endDateTimeState;
    }

    public static io.requery.proxy.PropertyState getFieldsState(CalendarEvent instance) {
        return instance.fieldsState;
    }

    public static io.requery.proxy.PropertyState getIdState(CalendarEvent instance) {
        return instance.idState;
    }

    public static io.requery.proxy.PropertyState getLocationState(CalendarEvent instance) {
        return instance.locationState;
    }

    /**
     * Called by the proxy provider registered on $TYPE, so the mapping can obtain an instance's
     * proxy given only the instance.
     */
    public static EntityProxy getProxy(CalendarEvent instance) {
        return instance.proxy;
    }

    public static io.requery.proxy.PropertyState getRecurrenceState(CalendarEvent instance) {
        return instance.recurrenceState;
    }

    public static io.requery.proxy.PropertyState getRidState(CalendarEvent instance) {
        return instance.ridState;
    }

    public static io.requery.proxy.PropertyState getStartDateTimeState(CalendarEvent instance) {
        return instance.startDateTimeState;
    }

    public static io.requery.proxy.PropertyState getSubjectState(CalendarEvent instance) {
        return instance.subjectState;
    }

    /**
     * Read helpers return the raw field with no proxy involved. They are the read side of each
     * value Property.
     */
    public static java.lang.Boolean readAllDayEvent(CalendarEvent instance) {
        return instance.allDayEvent;
    }

    public static java.lang.String readEndDateTime(CalendarEvent instance) {
        return instance.endDateTime;
    }

    public static java.lang.String readFields(CalendarEvent instance) {
        return instance.fields;
    }

    public static java.lang.String readId(CalendarEvent instance) {
        return instance.id;
    }

    public static java.lang.String readLocation(CalendarEvent instance) {
        return instance.location;
    }

    public static java.lang.Boolean readRecurrence(CalendarEvent instance) {
        return instance.recurrence;
    }

    /**
     * Returns the primitive directly. Both get and getInt on the rid IntProperty call it, and get
     * boxes the result into an Integer.
     */
    public static int readRid(CalendarEvent instance) {
        return instance.rid;
    }

    public static java.lang.String readStartDateTime(CalendarEvent instance) {
        return instance.startDateTime;
    }

    public static java.lang.String readSubject(CalendarEvent instance) {
        return instance.subject;
    }

    /**
     * Matches the other state setters. All of them simply assign the slot for the value Property
     * machinery.
     */
    public static void setAllDayEventState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.allDayEventState = value;
    }

    public static void setEndDateTimeState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.endDateTimeState = value;
    }

    public static void setFieldsState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.fieldsState = value;
    }

    public static void setIdState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.idState = value;
    }

    public static void setLocationState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.locationState = value;
    }

    public static void setRecurrenceState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.recurrenceState = value;
    }

    public static void setRidState(CalendarEvent instance, io.requery.proxy.PropertyState value) {
        instance.ridState = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only when the other object is also a CalendarEvent and the two proxies are equal,
        // so the proxy's rule decides equality, not a field-by-field comparison. For null,
        // instanceof yields false.
        return obj instanceof CalendarEvent && ((CalendarEvent) obj).proxy.equals(proxy);
    }

    @Override()
    public java.lang.String getEndDateTime() {
        // Reads through the proxy, keyed by the descriptor, rather than from the endDateTime
        // field. Every interface getter below follows this same pattern.
        return (java.lang.String) proxy.get(END_DATE_TIME, true);
    }

    @Override()
    public java.lang.String getFields() {
        return (java.lang.String) proxy.get(FIELDS, true);
    }

    @Override()
    public java.lang.String getId() {
        return (java.lang.String) proxy.get(ID, true);
    }

    @Override()
    public java.lang.String getLocation() {
        return (java.lang.String) proxy.get(LOCATION, true);
    }

    @Override()
    public int getRid() {
        // proxy.get returns an Object, and the cast to int unboxes it as an Integer. A null result
        // would therefore throw NullPointerException here.
        return (int) proxy.get(RID, true);
    }

    @Override()
    public java.lang.String getStartDateTime() {
        return (java.lang.String) proxy.get(START_DATE_TIME, true);
    }

    @Override()
    public java.lang.String getSubject() {
        return (java.lang.String) proxy.get(SUBJECT, true);
    }

    @Override
    public int hashCode() {
        // Delegates to the proxy, the same object that equals compares, so equal events produce
        // equal hash codes.
        return proxy.hashCode();
    }

    @Override()
    public java.lang.Boolean isAllDayEvent() {
        // Returns a boxed Boolean, so null can come back. A caller that unboxes it to boolean
        // would then throw.
        return (java.lang.Boolean) proxy.get(ALL_DAY_EVENT, true);
    }

    @Override()
    public java.lang.Boolean isRecurrence() {
        return (java.lang.Boolean) proxy.get(RECURRENCE, true);
    }

    @Override()
    public void setAllDayEvent(java.lang.Boolean value) {
        // Writes go through the proxy with the descriptor as the key instead of assigning the
        // field. The proxy later reaches the raw field through the value Property built in the
        // static block.
        proxy.set(ALL_DAY_EVENT, value);
    }

    @Override()
    public void setEndDateTime(java.lang.String value) {
        proxy.set(END_DATE_TIME, value);
    }

    @Override()
    public void setFields(java.lang.String value) {
        proxy.set(FIELDS, value);
    }

    @Override()
    public void setId(java.lang.String value) {
        proxy.set(ID, value);
    }

    @Override()
    public void setLocation(java.lang.String value) {
        proxy.set(LOCATION, value);
    }

    @Override()
    public void setRecurrence(java.lang.Boolean value) {
        proxy.set(RECURRENCE, value);
    }

    @Override()
    public void setStartDateTime(java.lang.String value) {
        proxy.set(START_DATE_TIME, value);
    }

    @Override()
    public void setSubject(java.lang.String value) {
        proxy.set(SUBJECT, value);
    }

    @Override
    public String toString() {
        // The string form comes entirely from the proxy. No field of this class is formatted here.
        return proxy.toString();
    }

    // Attribute metadata and the entity type definition used by the requery mapping.
    static {
        {
            // Each block builds one descriptor in the same order of steps: a value Property wired
            // to the read and store helpers, the accessor name string, a state Property wired to
            // the state helpers, the flag values, and then the definition wrapped into the static
            // constant.
            a_2 attribute = new a_2(java.lang.String.class, "id");
            attribute.y = new Property<CalendarEvent, java.lang.String>() {
                @Override
                public java.lang.String get(CalendarEvent instance) {
                    return CalendarEvent.readId(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.String value) {
                    CalendarEvent.storeId(instance, value);
                }
            };
            // The string matches the name of the interface getter for this property.
            attribute.z = "getId";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getIdState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setIdState(instance, value);
                }
            };
            // id's four flag values are the same as those of every other String and Boolean
            // attribute. Only rid differs.
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            l_2 definition = new l_2(attribute);
            ID = new q_2(definition);
        }
        {
            // rid is the only int attribute. Its IntProperty supplies getInt and setInt for
            // primitive access, plus get and set that box and unbox through Integer for generic
            // callers.
            a_2 attribute = new a_2(int.class, "rid");
            attribute.y = new IntProperty<CalendarEvent>() {
                @Override
                public Integer get(CalendarEvent instance) {
                    return CalendarEvent.readRid(instance);
                }

                @Override
                public int getInt(CalendarEvent instance) {
                    return CalendarEvent.readRid(instance);
                }

                @Override
                public void set(CalendarEvent instance, Integer value) {
                    // Unboxes the Integer argument on the way to storeRid, so passing null throws
                    // NullPointerException.
                    CalendarEvent.storeRid(instance, value);
                }

                @Override
                public void setInt(CalendarEvent instance, int value) {
                    CalendarEvent.storeRid(instance, value);
                }
            };
            attribute.z = "getRid";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getRidState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setRidState(instance, value);
                }
            };
            // rid is the only attribute that sets l. Its m, p and o values are the opposite of
            // those used by all eight other attributes.
            attribute.l = true;
            attribute.m = true;
            attribute.p = true;
            attribute.o = false;
            attribute.q = false;
            // rid is wrapped in k_2 and then o_2, where the String attributes use l_2 and q_2.
            // This matches RID's declared type.
            k_2 definition = new k_2(attribute);
            RID = new o_2(definition);
        }
        {
            // Same pattern as id, bound to the startDateTime read, store and state helpers.
            a_2 attribute = new a_2(java.lang.String.class, "startDateTime");
            attribute.y = new Property<CalendarEvent, java.lang.String>() {
                @Override
                public java.lang.String get(CalendarEvent instance) {
                    return CalendarEvent.readStartDateTime(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.String value) {
                    CalendarEvent.storeStartDateTime(instance, value);
                }
            };
            attribute.z = "getStartDateTime";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getStartDateTimeState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setStartDateTimeState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            l_2 definition = new l_2(attribute);
            START_DATE_TIME = new q_2(definition);
        }
        {
            // Same pattern as id, bound to the endDateTime helpers and keyed by END_DATE_TIME.
            a_2 attribute = new a_2(java.lang.String.class, "endDateTime");
            attribute.y = new Property<CalendarEvent, java.lang.String>() {
                @Override
                public java.lang.String get(CalendarEvent instance) {
                    return CalendarEvent.readEndDateTime(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.String value) {
                    CalendarEvent.storeEndDateTime(instance, value);
                }
            };
            attribute.z = "getEndDateTime";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getEndDateTimeState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setEndDateTimeState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            l_2 definition = new l_2(attribute);
            END_DATE_TIME = new q_2(definition);
        }
        {
            // Same pattern as id, bound to the subject helpers.
            a_2 attribute = new a_2(java.lang.String.class, "subject");
            attribute.y = new Property<CalendarEvent, java.lang.String>() {
                @Override
                public java.lang.String get(CalendarEvent instance) {
                    return CalendarEvent.readSubject(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.String value) {
                    CalendarEvent.storeSubject(instance, value);
                }
            };
            attribute.z = "getSubject";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getSubjectState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setSubjectState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            l_2 definition = new l_2(attribute);
            SUBJECT = new q_2(definition);
        }
        {
            // Same pattern as id, bound to the location helpers.
            a_2 attribute = new a_2(java.lang.String.class, "location");
            attribute.y = new Property<CalendarEvent, java.lang.String>() {
                @Override
                public java.lang.String get(CalendarEvent instance) {
                    return CalendarEvent.readLocation(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.String value) {
                    CalendarEvent.storeLocation(instance, value);
                }
            };
            attribute.z = "getLocation";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getLocationState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setLocationState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            l_2 definition = new l_2(attribute);
            LOCATION = new q_2(definition);
        }
        {
            // The Boolean attributes wrap their attribute in another a_2 and expose it as c_2,
            // matching the declared types of ALL_DAY_EVENT and RECURRENCE.
            a_2 attribute = new a_2(java.lang.Boolean.class, "allDayEvent");
            attribute.y = new Property<CalendarEvent, java.lang.Boolean>() {
                @Override
                public java.lang.Boolean get(CalendarEvent instance) {
                    return CalendarEvent.readAllDayEvent(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.Boolean value) {
                    CalendarEvent.storeAllDayEvent(instance, value);
                }
            };
            // Uses the is prefix, matching the interface accessor isAllDayEvent rather than a
            // get-style name.
            attribute.z = "isAllDayEvent";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getAllDayEventState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setAllDayEventState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            // Unlike the String attributes, the definition here is an a_2 built from the attribute
            // itself.
            a_2 definition = new a_2(attribute);
            ALL_DAY_EVENT = new c_2(definition);
        }
        {
            // Same Boolean pattern as allDayEvent, bound to the recurrence helpers.
            a_2 attribute = new a_2(java.lang.Boolean.class, "recurrence");
            attribute.y = new Property<CalendarEvent, java.lang.Boolean>() {
                @Override
                public java.lang.Boolean get(CalendarEvent instance) {
                    return CalendarEvent.readRecurrence(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.Boolean value) {
                    CalendarEvent.storeRecurrence(instance, value);
                }
            };
            // Uses the is prefix, matching isRecurrence on the interface.
            attribute.z = "isRecurrence";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getRecurrenceState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setRecurrenceState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            a_2 definition = new a_2(attribute);
            RECURRENCE = new c_2(definition);
        }
        {
            // Same pattern as id, bound to the fields helpers. Note that fields is a single String
            // value, not a collection.
            a_2 attribute = new a_2(java.lang.String.class, "fields");
            attribute.y = new Property<CalendarEvent, java.lang.String>() {
                @Override
                public java.lang.String get(CalendarEvent instance) {
                    return CalendarEvent.readFields(instance);
                }

                @Override
                public void set(CalendarEvent instance, java.lang.String value) {
                    CalendarEvent.storeFields(instance, value);
                }
            };
            attribute.z = "getFields";
            attribute.A = new Property<CalendarEvent, io.requery.proxy.PropertyState>() {
                @Override
                public io.requery.proxy.PropertyState get(CalendarEvent instance) {
                    return CalendarEvent.getFieldsState(instance);
                }

                @Override
                public void set(CalendarEvent instance, io.requery.proxy.PropertyState value) {
                    CalendarEvent.setFieldsState(instance, value);
                }
            };
            attribute.m = false;
            attribute.p = false;
            attribute.o = true;
            attribute.q = false;
            l_2 definition = new l_2(attribute);
            FIELDS = new q_2(definition);
        }
        // The type is named after the interface, while the Java class it describes is
        // CalendarEvent.
        TypeBuilder typeBuilder = new TypeBuilder(CalendarEvent.class, "ICalendarEvent");
        typeBuilder.setBaseType(ICalendarEvent.class);
        typeBuilder.setImmutable(false);
        typeBuilder.setStateless(false);
        // Each instance the factory creates builds its own proxy in the constructor, which reads
        // $TYPE. The factory is therefore only usable once build below has assigned it.
        typeBuilder.setFactory(new Supplier<CalendarEvent>() {
            @Override
            public CalendarEvent get() {
                return new CalendarEvent();
            }
        });
        // Lets the mapping get an instance's proxy without access to the private field, by going
        // through the static getProxy helper.
        typeBuilder.setProxyProvider(new Function<CalendarEvent, EntityProxy>() {
            @Override
            public EntityProxy apply(CalendarEvent instance) {
                return CalendarEvent.getProxy(instance);
            }
        });
        // All nine descriptors are registered here. Their order differs from both the field
        // declarations and the blocks above.
        typeBuilder.addAttribute(LOCATION);
        typeBuilder.addAttribute(FIELDS);
        typeBuilder.addAttribute(ALL_DAY_EVENT);
        typeBuilder.addAttribute(START_DATE_TIME);
        typeBuilder.addAttribute(SUBJECT);
        typeBuilder.addAttribute(RECURRENCE);
        typeBuilder.addAttribute(ID);
        typeBuilder.addAttribute(RID);
        typeBuilder.addAttribute(END_DATE_TIME);
        // Assigned last, after every descriptor constant exists, so build receives the complete
        // attribute set.
        $TYPE = typeBuilder.build();
    }
}
