package copilot.ui;

import org.jetbrains.annotations.NotNull;

/**
 * An action a user could take on a record linked in the app.
 */
public enum RecordAction2 {
    VIEW(2131231111, 2132017901, "copilot_record_action_view"),
    EDIT(2131231110, 2132017895, "copilot_record_action_edit"),
    PHONE(2131231632, 2132017898, "copilot_record_action_phone"),
    EMAIL(2131231647, 2132017896, "copilot_record_action_email");

    public static final kotlin.enums.EnumEntries<RecordAction2> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries<RecordAction2> getEntries() {
        return entries;
    }

    /**
     * Drawable resource id for the icon; label is the string resource id for the action text.
     */
    public final int image;
    public final int label;
    /**
     * Test locator tag; must stay unique per action to address each one.
     */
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
