/*
 * Entity with type code 4 holding a label and a value string, fixed at construction.
 */
package app.entity.model;

public final class TextEntity extends Entity {
    public final String label;

    public final String value;

    public TextEntity(String label, String value) {
        super(4);
        this.label = label;
        this.value = value;
    }
}
