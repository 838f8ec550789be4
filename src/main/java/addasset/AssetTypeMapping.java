/*
 * Builds a table once, at class load, from each AssetType ordinal to a small case number: Lens 1,
 * Dashboard 2, Report 3, LightningDashboard 4. Ordinals not listed stay 0.
 */
package addasset;

import com.salesforce.easdk.impl.data.shared.AssetType;

public abstract class AssetTypeMapping {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;

    static {
        int[] mapping = new int[AssetType.values().length];
        try {
            // Each assignment catches NoSuchFieldError, so a constant missing at run time leaves
            // its slot at 0 instead of failing class initialization.
            mapping[AssetType.Lens.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetType.Dashboard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetType.Report.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AssetType.LightningDashboard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = mapping;
    }
}
