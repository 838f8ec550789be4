/*
 * Defines the Lenses browse category over the Lens asset type; the no-argument constructor passes
 * null for both trailing arguments.
 */
package assets.browse;

import com.salesforce.easdk.impl.data.shared.AssetType;

import kotlin.collections.SetsKt;

public final class LensesCategory extends AssetCategory {
    public LensesCategory() {
        this(null, null);
    }

    public LensesCategory(String category, String l) {
        super(R.string.lenses_category_lenses, "Lenses", SetsKt.setOf(AssetType.Lens), category, l);
    }
}
