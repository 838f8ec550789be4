/*
 * Lists six HTTP request methods with no attached data, and entries returns them as a read-only
 * list in declaration order.
 */
package app.model3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HttpMethod {
    // Standard HTTP methods
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    PATCH;

    public static final EnumEntries<HttpMethod> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HttpMethod> getEntries() {
        return entries;
    }
}
