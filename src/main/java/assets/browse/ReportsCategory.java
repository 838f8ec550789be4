/*
 * Defines the Reports browse category over the Report asset type; the no-argument constructor
 * passes null for both trailing arguments.
 */
package assets.browse;

import com.salesforce.easdk.impl.data.shared.AssetType;

import kotlin.collections.SetsKt;

public final class ReportsCategory extends AssetCategory {
    public ReportsCategory() {
        this(null, null);
    }

    public ReportsCategory(String category, String l) {
        super(R.string.reports_category_reports, "Reports", SetsKt.setOf(AssetType.Report), category, l);
    }
}
