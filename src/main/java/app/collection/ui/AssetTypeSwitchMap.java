/*
 * Builds, once at class initialization, a table indexed by AssetType ordinal that gives 1 to 9 for
 * Dashboard, DashboardSavedView, Lens, Folder, Dataset, Report, LightningDashboard, OAReportFolder
 * and OADashboardFolder in that order, and 0 for any other constant.
 */
package app.collection.ui;

import com.salesforce.easdk.impl.data.shared.AssetType;

/**
 * Switch ordinals for {@link AssetType}.
 */
public abstract class AssetTypeSwitchMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;

    static {
        int[] map = new int[AssetType.values().length];
        // Each store has its own try. A constant absent from the AssetType loaded at run time
        // raises NoSuchFieldError for that store alone, so only its slot stays at 0.
        try {
            map[AssetType.Dashboard.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.DashboardSavedView.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.Lens.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.Folder.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.Dataset.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.Report.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.LightningDashboard.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.OAReportFolder.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            map[AssetType.OADashboardFolder.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = map;
    }
}
