// Stands in for com.google.mlkit.nl.entityextraction.EntityExtraction of ML Kit's entity
// extraction, which no registry serves. The extraction models come from Play services and can't
// be had here, so the extractor has no model: nothing to download, and it finds no entities in
// any text (callers then fall back to their own parsing).
package com.google.mlkit.nl.entityextraction;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.List;

public class EntityExtraction {
    private EntityExtraction() {
    }

    public static EntityExtractor getClient(EntityExtractorOptions options) {
        return new EntityExtractor() {
            private boolean closed;

            @Override
            public Task<Void> downloadModelIfNeeded() {
                return Tasks.forResult(null);
            }

            @Override
            public Task<List<EntityAnnotation>> annotate(String text) {
                if (closed) {
                    return Tasks.forException(new IllegalStateException("The extractor is closed"));
                }
                return Tasks.forResult(Collections.<EntityAnnotation>emptyList());
            }

            @Override
            public void close() {
                closed = true;
            }
        };
    }
}
