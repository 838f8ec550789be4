/*
 * Event holder pairing a record's EntityId with its name, both set once in public final fields.
 */
package com.salesforce.feedsdk.events;

import com.salesforce.feedsdk.EntityId;

public class RecordTypeUpdateEvent
{
    public final EntityId recordId;
    public final String recordName;

    public RecordTypeUpdateEvent(EntityId recordId, String recordName)
    {
        this.recordId = recordId;
        this.recordName = recordName;
    }
}
