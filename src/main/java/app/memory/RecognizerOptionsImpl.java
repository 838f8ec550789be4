/*
 * Immutable value holder for the three recognizer settings, with equality, hashing and text form
 * defined over all three fields. Each field must be non-null, since equals, hashCode and toString
 * dereference them without checks.
 */
package app.memory;

import app.encoding2.ToStringHelper;

public final class RecognizerOptionsImpl extends RecognizerOptions {
    public final String configLabel;
    public final String modelDir;
    public final String languageHint;

    public RecognizerOptionsImpl(String configLabel, String modelDir, String languageHint) {
        this.configLabel = configLabel;
        this.modelDir = modelDir;
        this.languageHint = languageHint;
    }

    @Override
    public final String getConfigLabel() {
        return this.configLabel;
    }

    @Override
    public final String getLanguageHint() {
        return this.languageHint;
    }

    @Override
    public final String getModelDir() {
        return this.modelDir;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof RecognizerOptions) {
            RecognizerOptions recognizerOptions = (RecognizerOptions) o;
            return this.configLabel.equals(recognizerOptions.getConfigLabel()) && this.modelDir.equals(recognizerOptions.getModelDir()) && this.languageHint.equals(recognizerOptions.getLanguageHint());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return ((this.configLabel.hashCode() ^ 1000003) * 1000003 ^ this.modelDir.hashCode()) * 1000003 ^ this.languageHint.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VkpTextRecognizerOptions{configLabel=");
        builder.append(this.configLabel).append(", modelDir=").append(this.modelDir).append(", languageHint=");
        return ToStringHelper.format(builder, this.languageHint, "}");
    }
}
