/*
 * Builds two lookup tables that turn enum constants into small case numbers. The first is indexed
 * by AssetType ordinal and numbers nine asset kinds from 1 to 9. The second is indexed by
 * ExplorerPageType ordinal and numbers three page types from 1 to 3. Each array is sized to its
 * enum's value count, and every constant not listed keeps 0. Every assignment sits in its own try
 * block, so a constant missing at run time leaves its slot at 0 without stopping the rest.
 */
package com.salesforce.easdk.impl.analytic;

import app.analytics3.ExplorerPageType;

import com.salesforce.easdk.impl.data.shared.AssetType;

public abstract class AssetTypeSwitchMap {
    // Map enum constants to the case indexes used by switch statements
    public static final int[] $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType;
    /**
     * Indexed by ExplorerPageType ordinals, not by an InteractionTarget type: ViewAllRecents gives
     * 1, ViewAllFavorites 2 and ViewAllPinnedCollections 3.
     */
    public static final int[] $SwitchMap$analytics$InteractionTarget;

    static {
        int[] assetTypeMap = new int[AssetType.values().length];
        try {
            assetTypeMap[AssetType.DashboardSavedView.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.Dashboard.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.Lens.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.Dataset.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.Report.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.LightningDashboard.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.Folder.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.OAReportFolder.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            assetTypeMap[AssetType.OADashboardFolder.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$salesforce$easdk$impl$data$shared$AssetType = assetTypeMap;
        // Sized by ExplorerPageType, so any page type not assigned below reads as 0.
        int[] targetMap = new int[ExplorerPageType.values().length];
        try {
            targetMap[ExplorerPageType.ViewAllRecents.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            targetMap[ExplorerPageType.ViewAllFavorites.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            targetMap[ExplorerPageType.ViewAllPinnedCollections.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$analytics$InteractionTarget = targetMap;
    }
}
