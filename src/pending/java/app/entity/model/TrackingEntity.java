/*
 * Entity with type code 11 holding a name, a count and an index, all fixed at construction.
 */
package app.entity.model;

public final class TrackingEntity extends Entity {
    public final String name;

    public final int count;

    public final int index;

    public TrackingEntity(String name, int count, int index) {
        super(11);
        this.name = name;
        this.count = count;
        this.index = index;
    }
}
