/*
 * Defines the Datasets browse category over the Dataset asset type; the no-argument constructor
 * passes null for both trailing arguments.
 */
package assets.browse;

import com.salesforce.easdk.impl.data.shared.AssetType;

import kotlin.collections.SetsKt;

public final class DatasetsCategory extends AssetCategory {
    public DatasetsCategory() {
        this(null, null);
    }

    public DatasetsCategory(String category, String l) {
        super(R.string.datasets_category_datasets, "Datasets", SetsKt.setOf(AssetType.Dataset), category, l);
    }
}
