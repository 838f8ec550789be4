/*
 * Defines the Apps browse category, which passes only the Folder asset type to its superclass.
 */
package assets.browse;

import com.salesforce.easdk.impl.data.shared.AssetType;

import kotlin.collections.SetsKt;

public final class AppsCategory extends AssetCategory {
    public AppsCategory() {
        super(R.string.apps_category_apps, "Apps", SetsKt.setOf(AssetType.Folder), null, null);
    }
}
