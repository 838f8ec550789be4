/*
 * Entity with type code 5 holding a label and a value string, fixed at construction.
 */
package app.entity.model;

public final class PhoneEntity extends Entity {
    public final String label;

    public final String value;

    public PhoneEntity(String label, String value) {
        super(5);
        this.label = label;
        this.value = value;
    }
}
