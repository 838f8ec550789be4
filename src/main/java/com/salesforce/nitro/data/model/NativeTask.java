/*
 * Models a task record for requery with eight String attributes and one Boolean, closed; the
 * public accessors never touch the raw fields. Each getter asks $proxy for its attribute with
 * fetch set to true and casts the result, and each setter hands the new value to $proxy. The
 * static initializer pairs each metadata constant with property objects that reach the raw field
 * and its load state through the static helpers. It then folds the constants into $TYPE, from
 * which each instance's $proxy is built during construction.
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

/**
 * Entity over BaseNativeTask whose nine attributes are all reached through $proxy, which is built
 * from $TYPE when each instance is created. Each attribute has a raw field, a load-state field, a
 * metadata constant, raw read/write helpers, a getter, a setter, a block in the static initializer
 * and a builder.addAttribute call. Adding an attribute needs all of these.
 */
public class NativeTask extends BaseNativeTask implements Persistable {
	
    /**
     * The {@link io.requery.proxy.EntityProxy} associated with this {@link Persistable} type.
     */
    private final transient EntityProxy $proxy = new EntityProxy(this, NativeTask.$TYPE);

    /**
     * The load state of activityDate.
     */
    private PropertyState $activityDate_state;

    /**
     * The attribute java.lang.String activityDate.
     */
    public static final q_2 ACTIVITY_DATE;
    
    /**
     * The load state of createdById.
     */
    private PropertyState $createdById_state;

    /**
     * The attribute java.lang.String createdById.
     */
    public static final q_2 CREATED_BY_ID;

    /**
     * The load state of createdByName.
     */
    private PropertyState $createdByName_state;

    /**
     * The attribute java.lang.String createdByName.
     */
    public static final q_2 CREATED_BY_NAME;
    
    /**
     * The load state of createdDate.
     */
    private PropertyState $createdDate_state;

    /**
     * The attribute java.lang.String createdDate.
     */
    public static final q_2 CREATED_DATE;
    
    /**
     * The load state of id.
     */
    private PropertyState $id_state;

    /**
     * The attribute java.lang.String id.
     */
    public static final q_2 ID;
    
    /**
     * The load state of ownerId.
     */
    private PropertyState $ownerId_state;

    /**
     * The attribute java.lang.String ownerId.
     */
    public static final q_2 OWNER_ID;
    
    /**
     * The load state of subject.
     */
    private PropertyState $subject_state;

    /**
     * The attribute java.lang.String subject.
     */
    public static final q_2 SUBJECT;
    
    /**
     * The load state of closed.
     */
    private PropertyState $closed_state;

    /**
     * The attribute java.lang.Boolean closed.
     */
    public static final c_2 CLOSED;
    
    /**
     * The load state of recurrenceActivityId.
     */
    private PropertyState $recurrenceActivityId_state;

    /**
     * The attribute java.lang.String recurrenceActivityId.
     */
    public static final q_2 RECURRENCE_ACTIVITY_ID;

    /**
     * Raw storage behind $proxy, read and written only by the static helpers below. All start
     * null, including closed, which as a Boolean object can stay null instead of defaulting to
     * false.
     */
    private String activityDate;
    private Boolean closed;
    private String createdById;
    private String createdByName;
    private String createdDate;
    private String id;
    private String ownerId;
    private String recurrenceActivityId;
    private String subject;

    /**
     * The {@link io.requery.meta.Type} for this type {@code com.salesforce.nitro.data.model.NativeTask}.
     */
    public static final Type<NativeTask> $TYPE;

    /**
     * Exposes the private $proxy to the proxy provider set in the static initializer.
     */
    public static EntityProxy readProxy(NativeTask model) {
        return model.$proxy;
    }

    /**
     * Load-state readers; each field is null until the matching state writer stores a value.
     */
    public static PropertyState readActivityDateState(NativeTask model) {
        return model.$activityDate_state;
    }
    
    public static PropertyState readCreatedByIdState(NativeTask model) {
        return model.$createdById_state;
    }

    public static PropertyState readCreatedByNameState(NativeTask model) {
        return model.$createdByName_state;
    }
    
    public static PropertyState readCreatedDateState(NativeTask model) {
        return model.$createdDate_state;
    }
    
    public static PropertyState readIdState(NativeTask model) {
        return model.$id_state;
    }
    
    public static PropertyState readOwnerIdState(NativeTask model) {
        return model.$ownerId_state;
    }

    public static PropertyState readSubjectState(NativeTask model) {
        return model.$subject_state;
    }

    public static PropertyState readClosedState(NativeTask model) {
        return model.$closed_state;
    }
    
    public static PropertyState readRecurrenceActivityIdState(NativeTask model) {
        return model.$recurrenceActivityId_state;
    }
    
    /**
     * Raw readers return the field as stored, with no call to $proxy and so no fetch. The property
     * objects assigned in the static initializer call these.
     */
    public static String readActivityDate(NativeTask model) {
        return model.activityDate;
    }

    public static String readCreatedById(NativeTask model) {
        return model.createdById;
    }
    
    public static String readCreatedByName(NativeTask model) {
        return model.createdByName;
    }
    
    public static String readCreatedDate(NativeTask model) {
        return model.createdDate;
    }
    
    public static String readId(NativeTask model) {
        return model.id;
    }
    
    public static String readOwnerId(NativeTask model) {
        return model.ownerId;
    }
    
    public static String readSubject(NativeTask model) {
        return model.subject;
    }
    
    /**
     * Returns the Boolean as is, so a null closed value passes through without unboxing.
     */
    public static Boolean readClosed(NativeTask model) {
        return model.closed;
    }
    
    public static String readRecurrenceActivityId(NativeTask model) {
        return model.recurrenceActivityId;
    }
    
    /**
     * State writers, called by each attribute's load-state property object in the static
     * initializer.
     */
    public static void writeActivityDateState(NativeTask model, PropertyState state) {
        model.$activityDate_state = state;
    }
    
    public static void writeCreatedByIdState(NativeTask model, PropertyState state) {
        model.$createdById_state = state;
    }
    
    public static void writeCreatedByNameState(NativeTask model, PropertyState state) {
    	model.$createdByName_state = state;
    }
    
    public static void writeCreatedDateState(NativeTask model, PropertyState state) {
        model.$createdDate_state = state;
    }
    
    public static void writeIdState(NativeTask model, PropertyState state) {
        model.$id_state = state;
    }
    
    public static void writeOwnerIdState(NativeTask model, PropertyState state) {
        model.$ownerId_state = state;
    }
    
    public static void writeSubjectState(NativeTask model, PropertyState state) {
        model.$subject_state = state;
    }
    
    public static void writeClosedState(NativeTask model, PropertyState state) {
        model.$closed_state = state;
    }
    
    public static void writeRecurrenceActivityIdState(NativeTask model, PropertyState state) {
        model.$recurrenceActivityId_state = state;
    }

    /**
     * Raw writers assign the field without going through $proxy, so the matching load-state field
     * keeps its previous value.
     */
    public static void writeActivityDate(NativeTask model, String value) {
        model.activityDate = value;
    }
    
    public static void writeCreatedById(NativeTask model, String value) {
        model.createdById = value;
    }
    
    public static void writeCreatedByName(NativeTask model, String value) {
        model.createdByName = value;
    }
    
    public static void writeCreatedDate(NativeTask model, String value) {
        model.createdDate = value;
    }
    
    public static void writeId(NativeTask model, String value) {
        model.id = value;
    }
    
    public static void writeOwnerId(NativeTask model, String value) {
        model.ownerId = value;
    }
    
    public static void writeSubject(NativeTask model, String value) {
        model.subject = value;
    }
    
    /**
     * Accepts null, since both the field and the parameter are Boolean.
     */
    public static void writeClosed(NativeTask model, Boolean value) {
        model.closed = value;
    }
    
    public static void writeRecurrenceActivityId(NativeTask model, String value) {
        model.recurrenceActivityId = value;
    }

    /** 
     * {@inheritDoc}
     */ 
    @Override
	public boolean equals(Object obj) {
        // Instances compare by proxy only. Null, or any object that is not a NativeTask, fails
        // instanceof and yields false.
        return obj instanceof NativeTask &&
            ((NativeTask) obj).$proxy.equals($proxy);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getActivityDate() {
        // Like every getter below, asks $proxy for the attribute with fetch set to true and casts
        // the result; the activityDate field is never read here.
        return (java.lang.String) $proxy.get(ACTIVITY_DATE, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getCreatedById() {
        return (java.lang.String) $proxy.get(CREATED_BY_ID, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getCreatedByName() {
        return (java.lang.String) $proxy.get(CREATED_BY_NAME, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getCreatedDate() {
        return (java.lang.String) $proxy.get(CREATED_DATE, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getId() {
        return (java.lang.String) $proxy.get(ID, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getOwnerId() {
        return (java.lang.String) $proxy.get(OWNER_ID, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getSubject() {
        return (java.lang.String) $proxy.get(SUBJECT, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public Boolean isClosed() {
        // The Boolean cast involves no unboxing, so a null closed value is returned as null
        // instead of throwing, unlike getRid in NativeReportCache.
        return (java.lang.Boolean) $proxy.get(CLOSED, true);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public String getRecurrenceActivityId() {
        // RECURRENCE_ACTIVITY_ID's metadata records this method's name as text, so a rename must
        // be mirrored there.
        return (java.lang.String) $proxy.get(RECURRENCE_ACTIVITY_ID, true);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Uses the proxy's hash, matching equals, which also compares proxies.
        return $proxy.hashCode();
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setActivityDate(String value) {
    	// Every setter passes its value with its constant to $proxy instead of assigning the
    	// field, and null is forwarded as given.
    	$proxy.set(ACTIVITY_DATE, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setCreatedById(String value) {
    	$proxy.set(CREATED_BY_ID, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setCreatedByName(String value) {
    	$proxy.set(CREATED_BY_NAME, value);
    }

    /** 
     * {@inheritDoc}
     */
    @Override
    public void setCreatedDate(String value) {
    	$proxy.set(CREATED_DATE, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setId(String value) {
    	$proxy.set(ID, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setOwnerId(String value) {
    	$proxy.set(OWNER_ID, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setSubject(String value) {
    	$proxy.set(SUBJECT, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setClosed(Boolean value) {
    	// A null Boolean is forwarded to $proxy as it is.
    	$proxy.set(CLOSED, value);
    }
    
    /** 
     * {@inheritDoc}
     */
    @Override
    public void setRecurrenceActivityId(String value) {
    	$proxy.set(RECURRENCE_ACTIVITY_ID, value);
    }

    /** 
     * {@inheritDoc}
     */ 
    @Override
	public String toString() {
        // The text comes from $proxy, not from the raw fields.
        return $proxy.toString();
    }

    static {
        // Attribute metadata for activityDate.
        a_2 activityDateAttribute = new a_2(String.class, "activityDate");
        // Property object over the raw activityDate field. It reads and writes through the static
        // helpers, not through the getter and setter, which go through $proxy.
        activityDateAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readActivityDate(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeActivityDate(model, value);
            }
        };
        // Stores the getter's method name as text, kept equal to getActivityDate.
        activityDateAttribute.z = "getActivityDate";
        // Second property object, reaching $activityDate_state through the state helpers.
        activityDateAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readActivityDateState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeActivityDateState(model, state);
            }
        };
        // These four flag values are the same for all nine attributes here, and l is never set,
        // unlike for rid in NativeReportCache.
        activityDateAttribute.m = false;
        activityDateAttribute.p = false;
        activityDateAttribute.o = true;
        activityDateAttribute.q = false;
        // String attributes go through l_2 and then q_2, which matches the q_2 type declared for
        // each String constant.
        l_2 activityDateBuilt = new l_2(activityDateAttribute);
        ACTIVITY_DATE = new q_2(activityDateBuilt);

        // Attribute metadata for closed.
        a_2 closedAttribute = new a_2(Boolean.class, "closed");
        // Plain Property typed Boolean; closed has no primitive path like the IntProperty used for
        // rid in NativeReportCache.
        closedAttribute.y = new Property<NativeTask, Boolean>() {
            @Override
            public Boolean get(NativeTask model) {
                return NativeTask.readClosed(model);
            }

            @Override
            public void set(NativeTask model, Boolean value) {
                NativeTask.writeClosed(model, value);
            }
        };
        // Uses isClosed, the getter's real name, rather than a get prefix.
        closedAttribute.z = "isClosed";
        closedAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readClosedState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeClosedState(model, state);
            }
        };
        closedAttribute.m = false;
        closedAttribute.p = false;
        closedAttribute.o = true;
        closedAttribute.q = false;
        // closed takes the a_2 then c_2 chain, as VALUE does in NativeReportCache, which is why
        // CLOSED is declared c_2 instead of q_2.
        a_2 closedBuilt = new a_2(closedAttribute);
        CLOSED = new c_2(closedBuilt);

        // Attribute metadata for createdById.
        a_2 createdByIdAttribute = new a_2(String.class, "createdById");
        createdByIdAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readCreatedById(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeCreatedById(model, value);
            }
        };
        // Names getCreatedById, so renaming that getter means changing this string too.
        createdByIdAttribute.z = "getCreatedById";
        createdByIdAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readCreatedByIdState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeCreatedByIdState(model, state);
            }
        };
        createdByIdAttribute.m = false;
        createdByIdAttribute.p = false;
        createdByIdAttribute.o = true;
        createdByIdAttribute.q = false;
        l_2 createdByIdBuilt = new l_2(createdByIdAttribute);
        CREATED_BY_ID = new q_2(createdByIdBuilt);

        // Attribute metadata for createdByName.
        a_2 createdByNameAttribute = new a_2(String.class, "createdByName");
        createdByNameAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readCreatedByName(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeCreatedByName(model, value);
            }
        };
        createdByNameAttribute.z = "getCreatedByName";
        createdByNameAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readCreatedByNameState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeCreatedByNameState(model, state);
            }
        };
        createdByNameAttribute.m = false;
        createdByNameAttribute.p = false;
        createdByNameAttribute.o = true;
        createdByNameAttribute.q = false;
        l_2 createdByNameBuilt = new l_2(createdByNameAttribute);
        CREATED_BY_NAME = new q_2(createdByNameBuilt);

        // Attribute metadata for createdDate.
        a_2 createdDateAttribute = new a_2(String.class, "createdDate");
        // createdDate is described with String.class and kept in a String field, and this class
        // never parses it as a date.
        createdDateAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readCreatedDate(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeCreatedDate(model, value);
            }
        };
        createdDateAttribute.z = "getCreatedDate";
        createdDateAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readCreatedDateState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeCreatedDateState(model, state);
            }
        };
        createdDateAttribute.m = false;
        createdDateAttribute.p = false;
        createdDateAttribute.o = true;
        createdDateAttribute.q = false;
        l_2 createdDateBuilt = new l_2(createdDateAttribute);
        CREATED_DATE = new q_2(createdDateBuilt);

        // Attribute metadata for id.
        a_2 idAttribute = new a_2(String.class, "id");
        // id gets the same flags and wrappers as the other String attributes, with none of the
        // values set on rid in NativeReportCache.
        idAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readId(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeId(model, value);
            }
        };
        idAttribute.z = "getId";
        idAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readIdState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeIdState(model, state);
            }
        };
        idAttribute.m = false;
        idAttribute.p = false;
        idAttribute.o = true;
        idAttribute.q = false;
        l_2 idBuilt = new l_2(idAttribute);
        ID = new q_2(idBuilt);

        // Attribute metadata for ownerId.
        a_2 ownerIdAttribute = new a_2(String.class, "ownerId");
        ownerIdAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readOwnerId(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeOwnerId(model, value);
            }
        };
        ownerIdAttribute.z = "getOwnerId";
        ownerIdAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readOwnerIdState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeOwnerIdState(model, state);
            }
        };
        ownerIdAttribute.m = false;
        ownerIdAttribute.p = false;
        ownerIdAttribute.o = true;
        ownerIdAttribute.q = false;
        l_2 ownerIdBuilt = new l_2(ownerIdAttribute);
        OWNER_ID = new q_2(ownerIdBuilt);

        // Attribute metadata for recurrenceActivityId.
        a_2 recurrenceActivityIdAttribute = new a_2(String.class, "recurrenceActivityId");
        recurrenceActivityIdAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readRecurrenceActivityId(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeRecurrenceActivityId(model, value);
            }
        };
        // Must stay equal to getRecurrenceActivityId, the getter declared above.
        recurrenceActivityIdAttribute.z = "getRecurrenceActivityId";
        recurrenceActivityIdAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readRecurrenceActivityIdState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeRecurrenceActivityIdState(model, state);
            }
        };
        recurrenceActivityIdAttribute.m = false;
        recurrenceActivityIdAttribute.p = false;
        recurrenceActivityIdAttribute.o = true;
        recurrenceActivityIdAttribute.q = false;
        l_2 recurrenceActivityIdBuilt = new l_2(recurrenceActivityIdAttribute);
        RECURRENCE_ACTIVITY_ID = new q_2(recurrenceActivityIdBuilt);

        // Attribute metadata for subject.
        a_2 subjectAttribute = new a_2(String.class, "subject");
        // subject's block assigns the last constant, so all nine exist before the TypeBuilder
        // below reads them.
        subjectAttribute.y = new Property<NativeTask, String>() {
            @Override
            public String get(NativeTask model) {
                return NativeTask.readSubject(model);
            }

            @Override
            public void set(NativeTask model, String value) {
                NativeTask.writeSubject(model, value);
            }
        };
        subjectAttribute.z = "getSubject";
        subjectAttribute.A = new Property<NativeTask, PropertyState>() {
            @Override
            public PropertyState get(NativeTask model) {
                return NativeTask.readSubjectState(model);
            }

            @Override
            public void set(NativeTask model, PropertyState state) {
                NativeTask.writeSubjectState(model, state);
            }
        };
        subjectAttribute.m = false;
        subjectAttribute.p = false;
        subjectAttribute.o = true;
        subjectAttribute.q = false;
        l_2 subjectBuilt = new l_2(subjectAttribute);
        SUBJECT = new q_2(subjectBuilt);

        // Registered under the class name NativeTask, whereas NativeReportCache registers under
        // its interface name.
        TypeBuilder builder = new TypeBuilder(NativeTask.class, "NativeTask");
        // BaseNativeTask is the superclass that the @Override getters and setters above override
        // methods from.
        builder.setBaseType(BaseNativeTask.class);
        // Both flags are set false here, the same as in NativeReportCache.
        builder.setImmutable(false);
        builder.setStateless(false);
        // Creates instances through the no-arg constructor, whose field initializer builds $proxy
        // from $TYPE.
        builder.setFactory(new Supplier<NativeTask>() {
            @Override
            public NativeTask get() {
                return new NativeTask();
            }
        });
        // Maps an entity to its $proxy through readProxy, because the field is private.
        builder.setProxyProvider(new Function<NativeTask, EntityProxy>() {
            @Override
            public EntityProxy apply(NativeTask entity) {
                return NativeTask.readProxy(entity);
            }
        });
        // All nine constants are added, in an order that differs from their declarations.
        builder.addAttribute(RECURRENCE_ACTIVITY_ID);
        builder.addAttribute(CLOSED);
        builder.addAttribute(CREATED_DATE);
        builder.addAttribute(ACTIVITY_DATE);
        builder.addAttribute(SUBJECT);
        builder.addAttribute(ID);
        builder.addAttribute(CREATED_BY_NAME);
        builder.addAttribute(CREATED_BY_ID);
        builder.addAttribute(OWNER_ID);
        // Built last, once the builder holds every attribute; each new instance's $proxy reads it.
        $TYPE = builder.build();
    }
}
