/*
 * Maps eight AssetType constants to case numbers 1 to 8 and leaves others at 0; a constant missing
 * at run time is skipped by its NoSuchFieldError catch. The order differs from
 * AssetTypeOrdinalMap: Folder is 8 here but 1 there, so each table fits only its own switch.
 */
package browse.home;

import com.salesforce.easdk.impl.data.shared.AssetType;

// Switch case indexes for AssetType ordinals.
public abstract class FolderAssetTypeOrdinalMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;

    static {
        // Sized from values(), so every ordinal indexes the array.
        int[] ordinals = new int[AssetType.values().length];
        try {
            ordinals[AssetType.OAReportFolder.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.OADashboardFolder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Dashboard.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Lens.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Dataset.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Report.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.LightningDashboard.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Folder.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = ordinals;
    }
}
