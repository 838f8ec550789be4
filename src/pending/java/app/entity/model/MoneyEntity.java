/*
 * Entity with type code 7 holding a quantity and a unit string, fixed at construction.
 */
package app.entity.model;

public final class MoneyEntity extends Entity {
    public final int quantity;

    public final String unit;

    public MoneyEntity(int quantity, String unit) {
        super(7);
        this.quantity = quantity;
        this.unit = unit;
    }
}
