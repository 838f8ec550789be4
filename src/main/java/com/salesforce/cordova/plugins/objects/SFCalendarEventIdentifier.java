package com.salesforce.cordova.plugins.objects;

/**
 SFCalendarEventIdentifier is the identifier the calendar plugin hands to the page for one event
 instance: the event id, the sync id and the instance's start date ("yyyy-MM-dd HH:mm"), joined by
 SEPARATOR. An identifier without separators is taken as a bare event id.
 */
public class SFCalendarEventIdentifier {

    public static final String SEPARATOR = "|";

    public final String eventId;
    public final String syncId;
    public final String eventDate;

    public SFCalendarEventIdentifier(String eventId, String syncId, String eventDate) {
        this.eventId = eventId;
        this.syncId = syncId;
        this.eventDate = eventDate;
    }

    /**
     * Splits an identifier made by toString; missing parts, and a sync id written as "null", are
     * null.
     */
    public static SFCalendarEventIdentifier getCalendarEventIdentifier(String identifier) {
        if (identifier == null) {
            return new SFCalendarEventIdentifier(null, null, null);
        }
        String[] parts = identifier.split("\\|", -1);
        return new SFCalendarEventIdentifier(parts[0],
                parts.length > 1 && !"null".equals(parts[1]) ? parts[1] : null,
                parts.length > 2 ? parts[2] : null);
    }

    public String getEventId() {
        return eventId;
    }

    public String getSyncId() {
        return syncId;
    }

    public String getEventDate() {
        return eventDate;
    }

    @Override
    public String toString() {
        return eventId + SEPARATOR + syncId + SEPARATOR + eventDate;
    }
}
