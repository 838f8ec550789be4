/*
 * Stateless PresetListItem with one shared INSTANCE; the private constructor blocks further
 * instances.
 */
package dateselector;

import com.salesforce.easdk.impl.ui.date.PresetListItem;

public final class EmptyPresetListItem implements PresetListItem {
    public static final EmptyPresetListItem INSTANCE = new EmptyPresetListItem();

    private EmptyPresetListItem() {
    }
}
