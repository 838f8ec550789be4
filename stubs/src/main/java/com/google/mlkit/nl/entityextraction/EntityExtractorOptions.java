// Stands in for com.google.mlkit.nl.entityextraction.EntityExtractorOptions of ML Kit's entity
// extraction, which no registry serves: which language model an extractor uses.
package com.google.mlkit.nl.entityextraction;

public class EntityExtractorOptions {
    public static final String ENGLISH = "english";

    private final String modelIdentifier;

    EntityExtractorOptions(String modelIdentifier) {
        this.modelIdentifier = modelIdentifier;
    }

    public String getModelIdentifier() {
        return modelIdentifier;
    }

    public static class Builder {
        private final String modelIdentifier;

        public Builder(String modelIdentifier) {
            this.modelIdentifier = modelIdentifier;
        }

        public EntityExtractorOptions build() {
            return new EntityExtractorOptions(modelIdentifier);
        }
    }
}
