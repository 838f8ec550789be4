/*
 * Each constant carries a drawable id, a string id and a locator string, all fixed at construction
 * and read through getters.
 */
package copilot.ui;

import org.jetbrains.annotations.NotNull;

/**
 * An action a user could take on a record linked in the app.
 */
public enum RecordAction2 {
    /**
     * Locators are the copilot_record_action_ prefix plus the action name in lower case, and are
     * distinct across constants.
     */
    VIEW(R.drawable.record_action_view, R.string.record_action_view, "copilot_record_action_view"),
    EDIT(R.drawable.record_action_edit, R.string.record_action_edit, "copilot_record_action_edit"),
    PHONE(R.drawable.record_action_phone, R.string.record_action_phone, "copilot_record_action_phone"),
    EMAIL(R.drawable.record_action_email, R.string.record_action_email, "copilot_record_action_email");

    public static final kotlin.enums.EnumEntries<RecordAction2> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<RecordAction2> getEntries() {
        return entries;
    }

    /**
     * Drawable resource id; label below is a string resource id, both resolved through Android
     * resources.
     */
    public final int image;
    public final int label;
    public final String locator;

    RecordAction2(int image,int label, String locator) {
        this.image = image;
        this.label = label;
        this.locator = locator;
    }

    public final int getImage() {
        return image;
    }

    public final int getLabel() {
        return label;
    }

    @NotNull
    public final String getLocator() {
        return locator;
    }
}
