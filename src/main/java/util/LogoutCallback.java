/*
 * Enumerates fourteen logout reasons, and each constant stores the OAuth2.LogoutReason of the same
 * name that it passes to its constructor. Callers read that reason through getLogoutReason, or
 * through the public logoutReason field. getEntries exposes every constant as a Kotlin EnumEntries
 * list.
 */
package util;

import com.salesforce.androidsdk.auth.OAuth2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Logout reasons, each mapped to the SDK's {@link OAuth2.LogoutReason}.
 */
public enum LogoutCallback {
    CORRUPT_STATE(OAuth2.LogoutReason.CORRUPT_STATE),
    CORRUPT_STATE_APP_CONFIGURATION_SETTINGS(OAuth2.LogoutReason.CORRUPT_STATE_APP_CONFIGURATION_SETTINGS),
    CORRUPT_STATE_APP_PROVIDER_ERROR_INVALID_USER(OAuth2.LogoutReason.CORRUPT_STATE_APP_PROVIDER_ERROR_INVALID_USER),
    CORRUPT_STATE_APP_INVALID_RESTCLIENT(OAuth2.LogoutReason.CORRUPT_STATE_APP_INVALID_RESTCLIENT),
    CORRUPT_STATE_APP_OTHER(OAuth2.LogoutReason.CORRUPT_STATE_APP_OTHER),
    CORRUPT_STATE_MSDK(OAuth2.LogoutReason.CORRUPT_STATE_MSDK),
    REFRESH_TOKEN_EXPIRED(OAuth2.LogoutReason.REFRESH_TOKEN_EXPIRED),
    SSDK_LOGOUT_POLICY(OAuth2.LogoutReason.SSDK_LOGOUT_POLICY),
    TIMEOUT(OAuth2.LogoutReason.TIMEOUT),
    UNEXPECTED(OAuth2.LogoutReason.UNEXPECTED),
    UNEXPECTED_RESPONSE(OAuth2.LogoutReason.UNEXPECTED_RESPONSE),
    UNKNOWN(OAuth2.LogoutReason.UNKNOWN),
    USER_LOGOUT(OAuth2.LogoutReason.USER_LOGOUT),
    REFRESH_TOKEN_ROTATED(OAuth2.LogoutReason.REFRESH_TOKEN_ROTATED);

    /**
     * Built once from values() during class initialization. It is declared after the constants, so
     * all fourteen exist when it is filled.
     */
    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    LogoutCallback(OAuth2.LogoutReason logoutReason) {
        this.logoutReason = logoutReason;
    }

    /**
     * Set exactly once by the constructor. A new constant must pass its own SDK reason, since
     * nothing else assigns this field.
     */
    public final OAuth2.LogoutReason logoutReason;

    /**
     * Returns the shared ENTRIES object itself, so every call gets the same list in declaration
     * order.
     */
    @NotNull
    public static EnumEntries<LogoutCallback> getEntries() {
        return ENTRIES;
    }

    @NotNull
    public final OAuth2.LogoutReason getLogoutReason() {
        return logoutReason;
    }
}
