/*
 * Builds, once at class initialization, a table indexed by AssetType ordinal that gives 1 to 5 for
 * Lens, Dashboard, DashboardSavedView, Report and LightningDashboard in that order, and 0
 * elsewhere. A constant missing at run time raises NoSuchFieldError inside its own try, and its
 * slot stays 0.
 */
package app.collection.ui;

import com.salesforce.easdk.impl.data.shared.AssetType;

/**
 * Switch ordinals for {@link AssetType}.
 */
public abstract class LensAssetTypeMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;

    static {
        int[] map = new int[AssetType.values().length];
        try {
            map[AssetType.Lens.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.Dashboard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.DashboardSavedView.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.Report.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.LightningDashboard.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = map;
    }
}
