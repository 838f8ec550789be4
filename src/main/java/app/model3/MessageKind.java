/*
 * Enumerates eight message kinds, each paired with a PascalCase string returned by getDefinition,
 * such as ERROR giving "Error". entries lists them in declaration order. Companion is a stateless
 * holder created through its int constructor, which ignores its argument.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

// Enum for MessageKind
public enum MessageKind {
    INFORM("Inform"),
    INQUIRE("Inquire"),
    ERROR("Error"),
    CONFIRM("Confirm"),
    FAILURE("Failure"),
    PROGRESSINDICATOR("ProgressIndicator"),
    TEXT_CHUNK("TextChunk"),
    /**
     * This string matches ContentType.LIGHTNING's type string.
     */
    LIGHTNING_CHUNK("LightningChunk");

    public static final EnumEntries<MessageKind> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final MessageKindCompanion Companion = new MessageKindCompanion(0);

    public final String definition;

    MessageKind(String definition) {
        this.definition = definition;
    }

    @NotNull
    public static EnumEntries<MessageKind> getEntries() {
        return entries;
    }

    @NotNull
    public final String getDefinition() {
        return definition;
    }
}
