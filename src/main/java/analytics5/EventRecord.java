/*
 * Mutable holder for a named event with start and end times and ordered attributes.
 */
package analytics5;

import java.util.LinkedHashMap;

public final class EventRecord {
    public String name;
    public long startTime;
    public long endTime;
    public LinkedHashMap attributes;
}
