// Stands in for com.google.mlkit.nl.entityextraction.EntityExtractor of ML Kit's entity
// extraction, which no registry serves.
package com.google.mlkit.nl.entityextraction;

import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;

public interface EntityExtractor extends Closeable {
    Task<Void> downloadModelIfNeeded();

    Task<List<EntityAnnotation>> annotate(String text);

    @Override
    void close();
}
