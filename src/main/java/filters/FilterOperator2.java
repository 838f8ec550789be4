package filters;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Filter comparison operators; each constant carries the resource id of its display label.
 */
public enum FilterOperator2 {
    Equals(2132020042),
    NotEquals(2132020050),
    Contains(2132020038),
    NotContains(2132020049),
    StartsWith(2132020051),
    EndsWith(2132020041),
    GreaterThan(2132020043),
    GreaterThanOrEqual(2132020044),
    LessThan(2132020047),
    LessThanOrEqual(2132020048),
    EarlierThan(2132020039),
    EarlierThanOrOn(2132020040),
    LaterThan(2132020045),
    LaterThanOrOn(2132020046);

    /**
     * Passed to the composer lookup in getLabel; the value never changes after construction.
     */
    public final int labelResource;
    @NotNull
    public static final EnumEntries<FilterOperator2> getEntries() {
        return ENTRIES;
    }

    FilterOperator2(int labelResource) {
        this.labelResource = labelResource;
    }

    public final int getLabelResource() {
        return this.labelResource;
    }

    /**
     * Wraps the lookup in its own replace group; start and end must stay paired, or composition
     * fails.
     */
    @Composable
    @NotNull
    public final String getLabel(@Nullable Composer $composer, int $changed) {
        $composer.startReplaceGroup(2026367144);
        String label = StringResources_androidKt.stringResource(this.labelResource, $composer, 0);
        $composer.endReplaceGroup();
        return label;
    }

    /**
     * Built once from values(), in declaration order, so list positions match ordinals.
     */
    public static final EnumEntries<FilterOperator2> ENTRIES = EnumEntriesKt.enumEntries(values());
}
