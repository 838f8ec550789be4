/*
 * Describes one dashboard layout at a given pixel size. The constructor works out the components
 * in use and the layout index, and stores them in final fields. The query methods then answer
 * questions about rows and pages from those fields. getPageIndex reads rowHeightMode, and
 * isRowVisible reads rowHeights, which stays null unless assigned after construction.
 */
package com.salesforce.easdk.impl.layout;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.salesforce.easdk.impl.data.Dashboard;
import com.salesforce.salesforcexplatform.SalesforceLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import pages.LayoutPages;

import layouts.ComponentSet;
import layouts.LayoutHelper;
import layouts.RowHeights;

public final class LayoutFacade {
    @Retention(RetentionPolicy.SOURCE)
    public @interface RowHeightMode {
    }

    @NonNull
    public final String layoutId;
    public final int width;
    public final int height;
    public final int layoutIndex;

    @NonNull
    @VisibleForTesting
    public final Dashboard dashboard;

    @NonNull
    public final ComponentSet componentSet;

    @Nullable
    public RowHeights rowHeights;

    public boolean hasLayout;
    @NonNull
    public LayoutPages rowHeightMode = LayoutPages.DEFAULT;
    public @RowHeightMode
    @NonNull String layoutType = "normal";
    @Nullable
    public String mode;

    @NonNull
    public final Context context;

    public LayoutFacade(@NonNull final String layoutId, @NonNull final Dashboard dashboard, @NonNull Context context, final int widthPx, final int heightPx) {
        this.layoutId = layoutId;
        this.dashboard = dashboard;
        this.context = context;
        this.width = widthPx;
        this.height = heightPx;

        // The try-with-resources closes attributeMap once layoutIndex and componentSet are set, so
        // the map is only used inside this constructor.
        try (final SalesforceLayout.StringStringMap attributeMap = LayoutHelper.b(context)) {
            final float density = LayoutHelper.a(context);

            // Fall back to a density of 1.0 when the device reports none
            if (density <= 0.0f) {
                logging.Logger.warn(this, "LayoutFacade", "Warning! Device desnity could not be obtained or has an unexpected value. Defaulting to density of 1.0 - Layouts will likely not be working correctly.");
            }

            // Any value of zero or below becomes 1.0, so the divisions below never divide by zero
            // or flip sign.
            final float actualDesnity = density > 0.0f ? density : 1.0f;

            final String componentList = LayoutHelper.c(context);

            // This call gets the width in raw pixels plus the density, while layoutIndex below
            // gets density-scaled sizes.
            final String componentSetJson = SalesforceLayout.component.componentsInUse(
                    layoutId,
                    attributeMap,
                    widthPx,
                    componentList,
                    actualDesnity,
                    14,
                    2,
                    0);

            // Each size is divided by the density and truncated, e.g. 1080 px at 2.75 gives 392.
            layoutIndex = SalesforceLayout.component.layoutIndex(layoutId, attributeMap, (int) (widthPx / actualDesnity), (int) (heightPx / actualDesnity));

            componentSet = new ComponentSet(componentSetJson);
        }
    }

    /**
     * @return number of rows in the component set, or 0 if there are none
     */
    public final int getLayoutCount() {
        final RowHeights layoutRows = componentSet.rowHeights;
        // A null rows value counts as zero rows rather than failing on size().
        return layoutRows.rows.isNull() ? 0 : layoutRows.rows.size();
    }

    /**
     * Returns the page index in which the component is placed.
     *
     * @param componentName given component
     * @return when component is found, the position of the page found. Otherwise, -1.
     */
    public final int getPageIndex(@NonNull final String componentName) {
        final String layoutName = dashboard.getLayoutName(layoutIndex);

        // The dashboard's own lookup is used only when rowHeightMode has no component map and the
        // layout name is non-empty. Otherwise an unknown component gives -1.
        if (rowHeightMode.pageIndexByComponent.isEmpty() && !org.apache.commons.lang3.StringUtils.isEmpty(layoutName))
            return dashboard.getPageIndex(layoutName, componentName);
        else
            return rowHeightMode.pageIndexByComponent.containsKey(componentName) ? rowHeightMode.pageIndexByComponent.get(componentName) : -1;
    }

    public final boolean isRowVisible(int row){
        // A null rowHeights makes every row read as not visible.
        return rowHeights != null && rowHeights.isRowVisible(row);
    }
}
