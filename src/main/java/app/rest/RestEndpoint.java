/*
 * Two endpoint choices, login or instance, typed as the abstraction's RestRequest.Endpoint, with
 * an entries list built once from values() and an empty companion object.
 */
package app.rest;

import com.salesforce.msdkabstraction.interfaces.RestRequest;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RestEndpoint implements RestRequest.Endpoint {
    LOGIN,
    INSTANCE;

    public static final EnumEntries<RestEndpoint> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static final RestEndpointCompanion Companion = new RestEndpointCompanion(0);

    @NotNull
    public static EnumEntries<RestEndpoint> getEntries() {
        return entries;
    }
}
