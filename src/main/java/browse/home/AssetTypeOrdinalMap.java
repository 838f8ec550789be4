/*
 * Maps each AssetType ordinal to a case number from 1 to 8 for switch statements; any constant not
 * listed maps to 0. Each entry sits in its own try, so a constant missing at run time raises
 * NoSuchFieldError and is skipped without failing class initialisation.
 */
package browse.home;

import com.salesforce.easdk.impl.data.shared.AssetType;

// Switch case indexes for AssetType ordinals.
public abstract class AssetTypeOrdinalMap {
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;

    static {
        // Sized from values(), so every ordinal indexes the array; for example, Folder's slot
        // holds 1.
        int[] ordinals = new int[AssetType.values().length];
        try {
            ordinals[AssetType.Folder.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.OAReportFolder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.OADashboardFolder.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Dashboard.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Lens.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Dataset.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.Report.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AssetType.LightningDashboard.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = ordinals;
    }
}
