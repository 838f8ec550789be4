/*
 * Runs one of two post-login jobs as an RxJava Action, chosen by kind, taking every dependency
 * from the host AccountRefreshReceiver. Kind 0 queries the community list content URI and stores
 * the site URL of the row whose id equals the current community id. Any other kind fetches the
 * identity document at the current user's idUrl and saves its timezone. It then clears the admin
 * settings for the user and passes custom_attributes to the settings manager. When the user ids
 * agree, it copies changed profile fields into AccountManager user data and finally posts the
 * display name and thumbnail URL as a sticky event.
 */
package com.salesforce.auth

import android.accounts.AccountManager
import android.database.Cursor
import app.data.UriFactory
import app.text2.StringHelper
import app.log.AppLogger
import androidx.core.util.Pair as FavoriteTarget
import app.nav.model.StringPair
import prefs.AppLabelProvider
import com.salesforce.androidsdk.selbedex.app.SelbeDexAbstractSDKManager
import com.salesforce.util.CommunityState
import app.component.AppComponentHolder
import io.reactivex.functions.Action
import java.util.ArrayList

/**
 * kind 0 selects the community URL job, and every other value selects the identity refresh. run
 * performs its content query or network call synchronously on the calling thread.
 */
class PostLoginSyncAction(@JvmField val host: AccountRefreshReceiver, @JvmField val kind: Int) : Action {
    public override fun run() {
        when (this.kind) {
            0 -> {
                var resultCursor: Cursor? = null

                // Store the site URL of the current community
                try {
                    // Built from the current user and org ids, the internal org access flag and
                    // the internal community name and label strings.
                    val communityListUri =
                            UriFactory.communityListUri(CommunityState.getCurrentUserId(),
                                    CommunityState.getCurrentOrgId(),
                                    host.orgSettingsProvider.hasAccessToInternalOrg(),
                                    host.activity.getString(R.string.internal_community_name),
                                    host.activity.getString(R.string.internal_community_label),
                                    true)
                    resultCursor = host.activity.getContentResolver().query(communityListUri, arrayOf("id", "siteUrl"), null, null, null)

                    // A null cursor or an empty result leaves the community URL unchanged.
                    if (resultCursor != null && resultCursor.moveToFirst()) {
                        val communityId = CommunityState.getCommunityId()
                        val idIndex = resultCursor.getColumnIndex("id")
                        val siteUrlIndex = resultCursor.getColumnIndex("siteUrl")
                        // Rows are walked in order and the walk stops at the first id equal to the
                        // community id; if no row matches, no URL is set.
                        while (!resultCursor.isAfterLast()) {
                            val id = resultCursor.getString(idIndex)
                            val siteUrl = resultCursor.getString(siteUrlIndex)
                            if (id.equals(communityId)) {
                                CommunityState.setCommunityUrl(siteUrl)
                                break
                            }

                            resultCursor.moveToNext()
                        }
                    }
                } finally {
                    // The finally block closes the cursor even when the query or a read throws.
                    resultCursor?.close()
                }

            }
            else -> {
                val currentUserAccount = host.userProvider.getCurrentUserAccount(true)
                val client = host.enhancedClientProvider.peekSalesforceRemoteClient()
                // Without both a current account and a client, this kind does nothing. The same
                // applies when the account has no idUrl.
                if (currentUserAccount != null && client != null) {
                    val idUrl = currentUserAccount.idUrl
                    if (idUrl != null) {
                        // The GET runs on the calling thread. optString does not throw when
                        // "timezone" is missing.
                        val identityResponse = client.get("v31.0", idUrl).asJSONObject()
                        val timezone = identityResponse.optString("timezone")
                        val editor = AppLabelProvider.getPreferences().edit()
                        // The !! throws if edit() returns null.
                        editor!!.putString("TIMEZONE_ID", timezone)
                        editor!!.apply()

                        val userAccount = host.userProvider.toSDKUserAccount(currentUserAccount)
                        val prefsManager = SelbeDexAbstractSDKManager.getInstance().getAdminSettingsManager()!!
                        // The user's settings are cleared and committed synchronously before
                        // custom_attributes is applied, so a response without that object leaves
                        // the settings empty.
                        val settingsEditor = prefsManager.c(userAccount).edit()
                        settingsEditor.clear()
                        settingsEditor.commit()

                        val customAttributes = identityResponse.optJSONObject("custom_attributes")
                        if (customAttributes != null) {
                            prefsManager.f(customAttributes, userAccount)
                        }

                        if (host.activity != null) {
                            val account = SelbeDexAbstractSDKManager.getInstance().getUserAccountManager().getCurrentAccount()
                            val accountManager = AccountManager.get(host.activity.getApplicationContext())
                            val sdkUserId = identityResponse.optString("user_id")
                            if (account != null) {
                                val responseUserId = currentUserAccount.userId
                                // Profile data is touched only when the cached userId equals the
                                // response's non-blank "user_id". For example, a cached id that
                                // differs from the response id skips every update below.
                                if (responseUserId != null && !StringHelper.isBlank(sdkUserId) && responseUserId.equals(sdkUserId)) {
                                    AppLogger.logDebug("refreshAccountInfo start")
                                    val accountInfo = AccountInfoBuilder()
                                            .setAccountManager(accountManager)
                                            .setAccount(account)
                                            .setIdentityResponse(identityResponse)
                                            .setDisplayName(currentUserAccount.displayName)
                                            .setFirstName(currentUserAccount.firstName)
                                            .setLastName(currentUserAccount.lastName)
                                            .setEmail(currentUserAccount.email)
                                            .setPhotoUrl(currentUserAccount.photoUrl)
                                            .setThumbnailUrl(currentUserAccount.thumbnailUrl)
                                            .build()
                                    // Pairs each user-data key with the value currently held for
                                    // it. Order matters: when "photos" is absent, the break below
                                    // ends the loop at photoUrl, so photoUrl and thumbnailUrl are
                                    // skipped after the four name and email keys have been
                                    // handled.
                                    val accountInfoList = ArrayList<FavoriteTarget<String, String?>>()
                                    accountInfoList.add(FavoriteTarget("display_name", accountInfo.displayName))
                                    accountInfoList.add(FavoriteTarget("first_name", accountInfo.firstName))
                                    accountInfoList.add(FavoriteTarget("last_name", accountInfo.lastName))
                                    accountInfoList.add(FavoriteTarget("email", accountInfo.email))
                                    accountInfoList.add(FavoriteTarget("photoUrl", accountInfo.photoUrl))
                                    accountInfoList.add(FavoriteTarget("thumbnailUrl", accountInfo.thumbnailUrl))

                                    // Store each value of the identity response that differs from the stored account data
                                    if (!accountInfoList.isEmpty()) {
                                        for (accountData in accountInfoList) {
                                            val key = accountData.first as String
                                            val oldValue = accountData.second as String?
                                            val isPhotoUrl = "photoUrl" == key
                                            val identity = accountInfo.identityResponse
                                            val newValue: String?
                                            if (!isPhotoUrl && "thumbnailUrl" != key) {
                                                newValue = identity.optString(key)
                                            } else {
                                                // Photo URLs are nested in the "photos" object
                                                val photos = identity.optJSONObject("photos") ?: break
                                                // photoUrl reads photos.picture and thumbnailUrl
                                                // reads photos.thumbnail.
                                                newValue = photos.optString(if ("photoUrl" == key) "picture" else "thumbnail")
                                            }
                                            val oldBlank = StringHelper.isBlank(oldValue)
                                            val newBlank = StringHelper.isBlank(newValue)
                                            // A write happens only when the new value is non-blank
                                            // and either the old value is blank or differs, so a
                                            // blank response never erases stored data. For
                                            // example, old "Ann" with new "Ann" is skipped, while
                                            // old null with new "Ann" is written.
                                            if (oldBlank && !newBlank || !oldBlank && !newBlank && oldValue != newValue) {
                                                // Each value passes through
                                                // SelbeDexAbstractSDKManager.encrypt before being
                                                // stored as user data under the same key.
                                                val encryptedValue = SelbeDexAbstractSDKManager.encrypt(newValue)
                                                AppLogger.logDebug("updateAccountInfo " + key)
                                                accountInfo.accountManager.setUserData(accountInfo.account, key, encryptedValue)
                                            }
                                        }
                                    }

                                    // Re-reads the current account after the writes. The sticky
                                    // event is posted only when both the display name and the
                                    // thumbnail URL are non-null, and it remains available to
                                    // subscribers that register later.
                                    var updatedUserAccount = host.userProvider.getCurrentUserAccount(false)
                                    if (updatedUserAccount != null) {
                                        val updatedDisplayName = updatedUserAccount.displayName
                                        if (updatedDisplayName != null) {
                                            val updatedThumbnailUrl = updatedUserAccount.thumbnailUrl
                                            if (updatedThumbnailUrl != null) {
                                                AppComponentHolder.component().eventBus().postSticky(StringPair(updatedDisplayName, updatedThumbnailUrl))
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
