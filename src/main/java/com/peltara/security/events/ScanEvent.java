/*
 * Defines a Wire protocol buffer message that reports the totals of one scan: how many items were
 * counted, detected and ignored, the scope of the scan, a list of per-classification counts, and
 * optional ids, device and timestamp. Instances are immutable. Callers fill the nested Builder
 * through its chained setters, and build() checks the REQUIRED fields before handing the builder
 * to the private constructor, which copies each field across. Builder(ScanEvent) goes the other
 * way, seeding a builder from an existing event so that a changed event can be built. equals
 * compares all ten fields, and hashCode caches its result in the hashCode field that Message
 * declares.
 */
package com.peltara.security.events;

import com.peltara.security.events.enums.ScanScope;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ScanEvent extends Message
{

    public static final String DEFAULT_DEVICE_GUID        = "";
    public static final String DEFAULT_EVENT_GUID         = "";
    public static final String DEFAULT_TIMESTAMP          = "";
    /**
     * Each of the four constants below is set from the one above it, so all five Long defaults
     * refer to the single Long 0 made here.
     */
    public static final Long   DEFAULT_EVENT_ID           = Long.valueOf( 0L );
    public static final Long   DEFAULT_CLIENT_POLICY_VERSION = DEFAULT_EVENT_ID;
    public static final Long   DEFAULT_COUNT              = DEFAULT_CLIENT_POLICY_VERSION;
    public static final Long   DEFAULT_DETECTED           = DEFAULT_COUNT;
    public static final Long   DEFAULT_IGNORED            = DEFAULT_DETECTED;
    public static final ScanScope DEFAULT_SCAN_SCOPE          = ScanScope.ALL_INSTALLED_APPS_SCHEDULED_SCAN;
    public static final List<ClassificationCount> DEFAULT_CLASSIFICATIONS = Collections.emptyList();
    @ProtoField(
        tag = 1,
        type = Message.Datatype.INT64
    )
    public final Long    event_id;
    @ProtoField(
        tag = 7,
        type = Message.Datatype.STRING
    )
    public final String device_guid;
    @ProtoField(
        tag = 8,
        type = Message.Datatype.STRING
    )
    public final String timestamp;
    @ProtoField(
        tag = 10,
        type = Message.Datatype.INT64
    )
    public final Long    client_policy_version;
    /**
     * count, detected, ignored and scan_scope are the fields labelled REQUIRED, which the
     * checkRequiredFields call in Builder.build() checks; the other fields are optional and may
     * stay null.
     */
    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 2,
        type = Message.Datatype.INT64
    )
    public final Long    count;
    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 3,
        type = Message.Datatype.INT64
    )
    public final Long    detected;
    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 4,
        type = Message.Datatype.INT64
    )
    public final Long    ignored;
    @ProtoField(
        label = Message.Label.REQUIRED,
        tag = 5,
        type = Message.Datatype.ENUM
    )
    public final ScanScope scan_scope;
    /**
     * Repeated field holding zero or more ClassificationCount entries; the constructor stores it
     * through Message.immutableCopyOf rather than keeping the caller's list reference as is.
     */
    @ProtoField(
        label = Message.Label.REPEATED,
        messageType = ClassificationCount.class,
        tag = 6
    )
    public final List<ClassificationCount> classifications;
    @ProtoField(
        tag = 9,
        type = Message.Datatype.STRING
    )
    public final String event_guid;

    /**
     * Parameters follow field declaration order, not tag order: count (tag 2) is fifth and
     * event_guid (tag 9) is last, so positional callers must match this order.
     */
    public ScanEvent(Long event_id, String device_guid, String timestamp, Long client_policy_version, Long count, Long detected, Long ignored,
                      ScanScope scan_scope, List<ClassificationCount> classifications, String event_guid)
    {
        this.event_id = event_id;
        this.device_guid = device_guid;
        this.timestamp = timestamp;
        this.client_policy_version = client_policy_version;
        this.count = count;
        this.detected = detected;
        this.ignored = ignored;
        this.scan_scope = scan_scope;
        this.classifications = Message.immutableCopyOf( classifications );
        this.event_guid = event_guid;
    }

    /**
     * Called only from Builder.build(); it delegates to the public constructor with the builder's
     * values, then passes the builder to Message.setBuilder so the base class can take over
     * whatever state the base builder holds.
     */
    private ScanEvent( Builder builder )
    {
        this(
            builder.event_id,
            builder.device_guid,
            builder.timestamp,
            builder.client_policy_version,
            builder.count,
            builder.detected,
            builder.ignored,
            builder.scan_scope,
            builder.classifications,
            builder.event_guid );
        this.setBuilder( builder );
    }

    /**
     * Raw-typed so it takes the classifications list without casts; the Builder copy constructor
     * uses it for that one field while assigning the others straight from the event.
     */
    static List copyClassifications( List original )
    {
        return Message.copyOf( original );
    }

    @Override
    public final boolean equals(Object other)
    {
        if ( other == this )
        {
            return true;
        }
        else if( !( other instanceof ScanEvent ))
        {
            return false;
        }
        else
        {
            ScanEvent scanevent = ( ScanEvent )other;
            // Every one of the ten fields must match under Message's two-argument equals helper,
            // in the same order hashCode mixes them in.
            return equals( event_id, scanevent.event_id ) && equals( device_guid, scanevent.device_guid ) && equals( timestamp, scanevent.timestamp ) && equals( client_policy_version, scanevent.client_policy_version ) && equals( count, scanevent.count ) && equals( detected, scanevent.detected ) && equals( ignored, scanevent.ignored ) && equals( scan_scope, scanevent.scan_scope ) && equals( classifications, scanevent.classifications ) && equals( event_guid, scanevent.event_guid );
        }
    }

    @Override
    public final int hashCode()
    {
        // hashCode is the field inherited from Message, where 0 means not yet computed, so the
        // hash is worked out once and reused; a hash that happens to come out as 0 is recomputed
        // on each call.
        int i = hashCode;
        if( i == 0 )
        {
            i = ( event_id == null ? 0 : event_id.hashCode() ) * 37;
            i = ( i + ( device_guid == null ? 0 : device_guid.hashCode() ) ) * 37;
            i = ( i + ( timestamp == null ? 0 : timestamp.hashCode() ) ) * 37;
            i = ( i + ( client_policy_version == null ? 0 : client_policy_version.hashCode() ) ) * 37;
            i = ( i + ( count == null ? 0 : count.hashCode() ) ) * 37;
            i = ( i + ( detected == null ? 0 : detected.hashCode() ) ) * 37;
            i = ( i + ( ignored == null ? 0 : ignored.hashCode() ) ) * 37;
            i = ( i + ( scan_scope == null ? 0 : scan_scope.hashCode() ) ) * 37;
            // A null classifications list adds 1 rather than 0: with every field null, the steps
            // give 0 through scan_scope, then (0 + 1) * 37 = 37, and event_guid adds 0, so the
            // hash is 37.
            i = ( i + ( classifications == null ? 1 : classifications.hashCode() ) ) * 37;
            i = ( i + ( event_guid == null ? 0 : event_guid.hashCode() ) );
            hashCode = i;
        }
        return i;
    }


    /**
     * Mutable, unsynchronized holder for the fields of one ScanEvent; the fields are public, and
     * each setter returns this so calls can be chained before build().
     */
    public static final class Builder extends Message.Builder<ScanEvent>
    {
        public Long    event_id;
        public String  device_guid;
        public String  timestamp;
        public Long    client_policy_version;
        public Long    count;
        public Long    detected;
        public Long    ignored;
        public ScanScope scan_scope;
        public List<ClassificationCount> classifications;
        public String  event_guid;

        public Builder()
        {

        }

        public Builder(ScanEvent scanevent)
        {
            super( scanevent );
            // A null event leaves every field null, giving an empty builder whose required fields
            // must still be set before build().
            if( scanevent == null )
            {
                return;
            }
            else
            {

                event_id = scanevent.event_id;
                device_guid = scanevent.device_guid;
                timestamp = scanevent.timestamp;
                client_policy_version = scanevent.client_policy_version;
                count = scanevent.count;
                detected = scanevent.detected;
                ignored = scanevent.ignored;
                scan_scope = scanevent.scan_scope;
                classifications = ScanEvent.copyClassifications( scanevent.classifications );
                event_guid = scanevent.event_guid;
                return;
            }
        }

        @Override
        public final ScanEvent build()
        {
            // The REQUIRED fields are checked here, before the private constructor runs, so the
            // public ten-argument constructor does not go through this check.
            checkRequiredFields();
            return new ScanEvent( this );
        }

        public final Builder classifications(List<ClassificationCount> classifications1)
        {
            // Unlike the other setters, which store their argument as is, this one passes the list
            // through Message.Builder.checkForNulls before storing it.
            classifications = Message.Builder.checkForNulls( classifications1 );
            return this;
        }

        public final Builder client_policy_version(Long client_policy_version1)
        {
            client_policy_version = client_policy_version1;
            return this;
        }

        public final Builder count(Long count1)
        {
            count = count1;
            return this;
        }

        public final Builder detected(Long detected1)
        {
            detected = detected1;
            return this;
        }

        public final Builder device_guid(String device_guid1)
        {
            device_guid = device_guid1;
            return this;
        }

        public final Builder event_guid(String event_guid1)
        {
            event_guid = event_guid1;
            return this;
        }

        public final Builder event_id(Long event_id1)
        {
            event_id = event_id1;
            return this;
        }

        public final Builder ignored(Long ignored1)
        {
            ignored = ignored1;
            return this;
        }

        public final Builder scan_scope(ScanScope scan_scope1)
        {
            scan_scope = scan_scope1;
            return this;
        }

        public final Builder timestamp(String timestamp1)
        {
            timestamp = timestamp1;
            return this;
        }
    }

}
