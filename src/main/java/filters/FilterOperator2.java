/*
 * Lists fourteen filter comparison operators, each tied to a string resource for its display name.
 * getLabel resolves that resource inside a composable through the supplied Composer. getEntries
 * exposes every constant in declaration order through ENTRIES.
 */
package filters;

import com.salesforce.chatter.R;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public enum FilterOperator2 {
    Equals(R.string.mcf_operator_equals),
    NotEquals(R.string.mcf_operator_not_equals),
    Contains(R.string.mcf_operator_contains),
    NotContains(R.string.mcf_operator_not_contains),
    StartsWith(R.string.mcf_operator_starts_with),
    EndsWith(R.string.mcf_operator_ends_with),
    GreaterThan(R.string.mcf_operator_greater_than),
    GreaterThanOrEqual(R.string.mcf_operator_greater_than_or_equal),
    LessThan(R.string.mcf_operator_less_than),
    LessThanOrEqual(R.string.mcf_operator_less_than_or_equal),
    EarlierThan(R.string.mcf_operator_earlier_than),
    EarlierThanOrOn(R.string.mcf_operator_earlier_than_or_on),
    LaterThan(R.string.mcf_operator_later_than),
    LaterThanOrOn(R.string.mcf_operator_later_than_or_on);

    /**
     * This is a string resource id, not text; it becomes text only in getLabel.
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

    @Composable
    @NotNull
    public final String getLabel(@Nullable Composer $composer, int $changed) {
        // The fixed key opens a replaceable group that endReplaceGroup must close before
        // returning. $composer is dereferenced, so it must be non-null, and $changed is not read.
        $composer.startReplaceGroup(2026367144);
        String label = StringResources_androidKt.stringResource(this.labelResource, $composer, 0);
        $composer.endReplaceGroup();
        return label;
    }

    /**
     * Built from values() after all constants exist, running from Equals to LaterThanOrOn.
     * FilterSwitchMap numbers them 1 to 14 in this same order.
     */
    public static final EnumEntries<FilterOperator2> ENTRIES = EnumEntriesKt.enumEntries(values());
}
