package com.salesforce.easdk.impl.data;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers over a loaded dashboard bundle.
 */
public final class DashboardUtil {

    private DashboardUtil() {
    }

    /**
     * The datasets the dashboard asset references that the bundle did not return, which the user
     * cannot read. Each is named by its label, or its name when it has none, joined by ", ". Empty
     * when every referenced dataset came back.
     */
    @NonNull
    public static String getInaccessibleDatasets(@NonNull DashboardBundle bundle) {
        final Set<String> returned = new HashSet<>();
        final List<DataSet> datasets = bundle.getDatasets();
        if (datasets != null) {
            for (DataSet dataSet : datasets) {
                returned.add(dataSet.getId());
                if (dataSet.getName() != null) {
                    returned.add(dataSet.getName());
                }
            }
        }
        final List<String> missing = new ArrayList<>();
        final Dashboard asset = bundle.getAsset();
        if (asset != null) {
            for (AssetReference reference : asset.getDatasets()) {
                // A reference is matched by id, or by name when it carries no id.
                final String key = reference.getId() != null ? reference.getId() : reference.getName();
                if (key != null && !returned.contains(key)) {
                    missing.add(reference.getLabel() != null ? reference.getLabel() : key);
                }
            }
        }
        return String.join(", ", missing);
    }
}
