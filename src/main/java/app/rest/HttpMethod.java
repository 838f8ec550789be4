/*
 * Supplies the six HTTP verbs as the abstraction layer's RestRequest.Method type, with an entries
 * list built once from values() and an empty companion object.
 */
package app.rest;

import com.salesforce.msdkabstraction.interfaces.RestRequest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HttpMethod implements RestRequest.Method {
    GET,
    POST,
    PUT,
    DELETE,
    HEAD,
    PATCH;

    public static final EnumEntries<HttpMethod> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final HttpMethodCompanion Companion = new HttpMethodCompanion(0);

    @NotNull
    public static EnumEntries<HttpMethod> getEntries() {
        return entries;
    }
}
