/*
 * Maps five AssetType constants, Lens through LightningDashboard, to case numbers 1 to 5, with all
 * others at 0. Each entry's NoSuchFieldError catch skips constants missing at run time. Case
 * numbers differ from the other AssetType tables; for example, Lens is 1 here.
 */
package browse.home;

import com.salesforce.easdk.impl.data.shared.AssetType;

// Switch case indexes for AssetType ordinals.
public abstract class DashboardAssetTypeOrdinalMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;

    static {
        int[] ordinals = new int[AssetType.values().length];
        try {
            ordinals[AssetType.Lens.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Dashboard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.DashboardSavedView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Report.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.LightningDashboard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = ordinals;
    }
}
