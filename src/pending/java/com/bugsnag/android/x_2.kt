package com.bugsnag.android

import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.featurelist.FeatureListItem
import app.featurelist.PermissionState
import app.featurelist.PermissionToast
import app.userauth.UserAccountData
import com.facebook.drawee.view.SimpleDraweeView
import com.salesforce.nitro.data.model.UserRowItem
import com.salesforce.mobile.extension.sdk.api.PlatformAPI

/**
 * The sample plugin's permission rows (SampleFragment): checks or requests the contacts permission
 * through the platform's permissions; [PermissionToast] tells the answer, reading the activity
 * from [b] and the platform API from [c].
 * The account lists' user rows (UserRowAdapter, OrgSwitcherAdapter) use the other form: [b] the
 * row, [c] its account, and [b] () shows the row's photo in the avatar view, fetched as that
 * account (the account-scoped image URI of ImageMgrImpl).
 */
class x_2 private constructor(@JvmField val b: Any?, @JvmField val c: Any?, private val avatar: SimpleDraweeView?) {

    constructor(activity: FragmentActivity?, api: PlatformAPI) : this(activity as Any?, api as Any?, null)

    constructor(item: UserRowItem, account: UserAccountData, avatar: SimpleDraweeView) :
        this(item as Any?, account as Any?, avatar)

    fun b() {
        val url = (b as UserRowItem).imageUrl ?: return
        val account = c as UserAccountData
        avatar?.setImageURI(
            Uri.parse(url).buildUpon()
                .appendQueryParameter("accountIdToUse", account.userId)
                .appendQueryParameter("accountOrgToUse", account.orgId)
                .build()
        )
    }

    fun handle(item: FeatureListItem) {
        val permissions = (c as PlatformAPI).permissions ?: return
        when (item.api) {
            PermissionState.HAS_PERMISSION -> {
                val granted = permissions.hasPermission(CONTACTS)
                Toast.makeText(b as FragmentActivity?, if (granted) "Permission Granted" else "Permission Denied", Toast.LENGTH_SHORT).show()
            }
            PermissionState.REQUEST_PERMISSION -> permissions.requestPermissions(
                arrayOf(CONTACTS),
                { PermissionToast(0, this).invoke() },
                { PermissionToast(1, this).invoke() },
                "The sample plugin reads your contacts."
            )
        }
    }

    companion object {
        private const val CONTACTS = "android.permission.READ_CONTACTS"
    }
}
