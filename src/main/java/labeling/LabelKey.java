/*
 * Pairs a label string with a float score and gives the pair value-based equality, so it can serve
 * as a key. Two keys are equal when their scores match under Float.compare and their labels match
 * through Checks.equal, and hashCode hashes the same fields.
 */
package labeling;

import common.Checks;

import java.util.Arrays;

public final class LabelKey {
    public final float score;
    public final String label;

    public LabelKey(String label, float score) {
        this.score = score;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof LabelKey)) {
            return false;
        } else {
            LabelKey key = (LabelKey)other;
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike the
            // == operator.
            return Float.compare(this.score, key.score) == 0 && Checks.equal(this.label, key.label) && Checks.equal(null, null);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.score), this.label, null});
    }
}
