/*
 * Immutable labelling result holding text, an entity id and a confidence. The constructor
 * normalises the input, and equals and hashCode use the same three fields, so the normalised
 * values decide equality.
 */
package labeling;

import common.Checks;

import com.google.android.gms.internal.firebase_ml.x_2;

import java.util.Arrays;

public final class ImageLabel {
    public final String text;
    public final String entityId;
    public final float confidence;

    public ImageLabel(String text, String entityId, float confidence) {
        // reading the static field makes sure x_2 is initialized
        int ignored = x_2.a;
        // Null text is stored as an empty string, so labels built with null text and with empty
        // text are equal.
        this.text = text == null ? "" : text;
        this.entityId = entityId;
        // Clamps confidence into 0 to 1. For example, -0.2 becomes 0.0, 1.3 becomes 1.0 and 0.75
        // stays. NaN compares greater than 1.0 under Float.compare, so it becomes 1.0.
        this.confidence = Float.compare(confidence, 0.0F) < 0 ? 0.0F : (Float.compare(confidence, 1.0F) > 0 ? 1.0F : confidence);
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof ImageLabel)) {
            return false;
        } else {
            ImageLabel label = (ImageLabel)other;
            return Checks.equal(this.entityId, label.entityId) && Checks.equal(this.text, label.text) && Float.compare(this.confidence, label.confidence) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.entityId, this.text, Float.valueOf(this.confidence)});
    }
}
