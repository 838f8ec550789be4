/*
 * Entity with type code 2 that carries a timestamp and a granularity, both fixed at construction.
 */
package app.entity.model;

public final class DateTimeEntity extends Entity {
    public final long timestamp;

    public final int granularity;

    public DateTimeEntity(long timestamp, int granularity) {
        super(2);
        this.timestamp = timestamp;
        this.granularity = granularity;
    }
}
