/*
 * An immutable, serializable value holding a page reference as a JSON string, plus three
 * navigation flags. builder rejects a null JSONObject, stores its string form, and presets
 * replace, redirect and resethistory to false, so a caller sets only the flags it needs before
 * calling build.
 */
package com.salesforce.aura;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

import org.json.JSONObject;

@AutoValue
public abstract class LightningPackage implements Serializable {
    @NonNull
    public static Builder builder(JSONObject pagereference) {
        if (pagereference == null) {
            // A null page reference fails here with IllegalStateException, before any builder is
            // created.
            throw new IllegalStateException("PageReference cannot be null");
        } else {
            LightningPackageBuilder lightningBuilder = new LightningPackageBuilder();
            String pageReferenceString = pagereference.toString();
            // JSONObject.toString returns null when the object cannot be encoded. That case fails
            // here with a NullPointerException instead of storing a null reference.
            if (pageReferenceString == null) {
                throw new NullPointerException("Null pagereference");
            } else {
                lightningBuilder.pagereference = pageReferenceString;
                Boolean defaultValue = Boolean.FALSE;
                lightningBuilder.replace = defaultValue;
                lightningBuilder.redirect = defaultValue;
                lightningBuilder.resethistory = defaultValue;
                return lightningBuilder;
            }
        }
    }

    public abstract String getPagereference();

    public abstract boolean getReplace();

    public abstract boolean getRedirect();

    public abstract boolean getResethistory();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setReplace(boolean value);

        public abstract Builder setRedirect(boolean value);

        public abstract Builder setResethistory(boolean value);

        public abstract LightningPackageValue autoBuild();

        /**
         * build delegates to autoBuild, whose declared type is LightningPackageValue, and returns
         * that object as a LightningPackage.
         */
        public LightningPackage build() {
            return this.autoBuild();
        }
    }
}
