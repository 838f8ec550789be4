/*
 * Entity with type code 9 holding a count and a unit string, fixed at construction.
 */
package app.entity.model;

public final class NumberEntity extends Entity {
    public final int count;

    public final String unit;

    public NumberEntity(int count, String unit) {
        super(9);
        this.count = count;
        this.unit = unit;
    }
}
