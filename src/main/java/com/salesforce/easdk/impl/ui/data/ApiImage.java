/*
 * Reads an optional name and namespace from a JSON node and combines them into a qualified name.
 * Both fields stay null when the node is missing or the key is absent.
 */
package com.salesforce.easdk.impl.ui.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.android.gms.internal.mlkit_vision_barcode.T5_2;
import com.salesforce.easdk.impl.bridge.runtime.RuntimeWidgetDefinition;

public class ApiImage
{
    @VisibleForTesting static final String NAME = "name";
    @VisibleForTesting static final String NAMESPACE = "namespace";

    @Nullable
    private String mName;

    @Nullable
    private String mNamespace;

    public ApiImage(@NonNull JsonNode apiJson) {
        if (!apiJson.isMissingNode()) {
            if (apiJson.has(NAME)) {
                // A JSON null under the key gives null through asText(null), so the field can stay
                // null even when the key exists.
                mName = apiJson.path(NAME).asText(null);
            }

            if (apiJson.has(NAMESPACE)) {
                mNamespace = apiJson.path(NAMESPACE).asText(null);
            }
        }
    }

    @Nullable
    @VisibleForTesting
    public String getName() {
        return mName;
    }

    @Nullable
    @VisibleForTesting
    public String getNamespace() {
        return mNamespace;
    }

    @Nullable
    public String getQualifiedName() {
        // Returns null when T5_2.a accepts mName; otherwise delegates to
        // RuntimeWidgetDefinition.getFullyQualifiedName with the namespace, which may itself still
        // be null.
        return T5_2.a(mName)
            ? null
            : RuntimeWidgetDefinition.getFullyQualifiedName(mNamespace, mName);
    }
}
