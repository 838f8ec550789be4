/*
 * Five response kinds, each with a string returned by getType, such as PLAN_TEMPLATE giving
 * "PlanTemplate". entries lists them in declaration order.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResponseType {
    STATIC_CONTENT("StaticContent"),
    PLAN_TEMPLATE("PlanTemplate"),
    REPLY("Reply"),
    CANCEL("Cancel"),
    /**
     * This carries the same string, "Text", as ContentType.TEXT.
     */
    TEXT("Text");

    public static final EnumEntries<ResponseType> entries = EnumEntriesKt.enumEntries(values());
    public final String type;

    ResponseType(String type) {
        this.type = type;
    }

    @NotNull
    public static EnumEntries<ResponseType> getEntries() {
        return entries;
    }

    @NotNull
    public final String getType() {
        return type;
    }
}
