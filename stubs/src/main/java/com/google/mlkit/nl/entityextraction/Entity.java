// Stands in for com.google.mlkit.nl.entityextraction.Entity of ML Kit's entity extraction, which
// no registry serves: one kind of entity found in a span of text.
package com.google.mlkit.nl.entityextraction;

public class Entity {
    private final int type;

    public Entity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
