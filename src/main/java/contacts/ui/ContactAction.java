/*
 * Enum of contact list actions, each holding a string type key; allEntries caches the Kotlin
 * EnumEntries view of values(), and getEntries returns it.
 */
package contacts.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ContactAction {
    /**
     * Example: NEW_CONTACT.getType() returns "new_contact".
     */
    NEW_CONTACT("new_contact"),
    IMPORT_CONTACT("import_contact");
    
    @NotNull
    public static final EnumEntries allEntries = EnumEntriesKt.enumEntries(values());
    @NotNull
    public final String type;

    @NotNull
    public static EnumEntries<ContactAction> getEntries() {
        return allEntries;
    }

    private ContactAction(String type) {
        this.type = type;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }
}
