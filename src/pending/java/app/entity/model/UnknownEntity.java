/*
 * Entity that takes its type code from the caller instead of fixing one.
 */
package app.entity.model;

public final class UnknownEntity extends Entity {
    public UnknownEntity(int type) {
        super(type);
    }
}
