// Stands in for com.google.mlkit.nl.entityextraction.EntityAnnotation of ML Kit's entity
// extraction, which no registry serves: a span of the annotated text and the entities found in it.
package com.google.mlkit.nl.entityextraction;

import java.util.List;

public class EntityAnnotation {
    private final int start;
    private final int end;
    private final String annotatedText;
    private final List<Entity> entities;

    public EntityAnnotation(int start, int end, String annotatedText, List<Entity> entities) {
        this.start = start;
        this.end = end;
        this.annotatedText = annotatedText;
        this.entities = entities;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getAnnotatedText() {
        return annotatedText;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
