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
import com.salesforce.chatter.onboarding.OnboardingManager2
import com.salesforce.chatter.onboarding.TooltipDismissListener
import com.salesforce.chatter.onboarding.TooltipTriggerFunction
import io.reactivex.functions.Consumer
import ui.tooltip.ToolTipPopup

/**
 * The sample plugin's permission rows (SampleFragment): checks or requests the contacts permission
 * through the platform's permissions; [PermissionToast] tells the answer, reading the activity
 * from [b] and the platform API from [c].
 * The account lists' user rows (UserRowAdapter, OrgSwitcherAdapter) use the other form: [b] the
 * row, [c] its account, and [b] () shows the row's photo in the avatar view, fetched as that
 * account (the account-scoped image URI of ImageMgrImpl).
 * The onboarding tooltips (OnboardingManager2) use two more: [b] the tooltip id, [c] the manager,
 * each taking whether tooltips trigger; the schedule form registers its popup under the id, kind
 * 23 shows the registered popup (unless another shows), its dismissal posted by
 * TooltipDismissListener and its showing recorded by TooltipTriggerFunction.
 */
class x_2 private constructor(@JvmField val b: Any?, @JvmField val c: Any?, private val avatar: SimpleDraweeView?) : Consumer<Any?> {

    private var popup: ToolTipPopup? = null
    private var kind = 0

    constructor(activity: FragmentActivity?, api: PlatformAPI) : this(activity as Any?, api as Any?, null)

    constructor(item: UserRowItem, account: UserAccountData, avatar: SimpleDraweeView) :
        this(item as Any?, account as Any?, avatar)

    constructor(manager: OnboardingManager2, tooltipId: String, popup: ToolTipPopup) : this(tooltipId as Any?, manager as Any?, null) {
        this.popup = popup
    }

    constructor(manager: OnboardingManager2, tooltipId: String, force: Boolean, kind: Int) : this(tooltipId as Any?, manager as Any?, null) {
        this.kind = kind
    }

    override fun accept(trigger: Any?) {
        if (trigger != true) return
        val manager = c as OnboardingManager2
        val tooltipId = b as String
        val registry = manager.tooltipRegistry ?: return
        when (kind) {
            23 -> {
                val shown = registry[tooltipId] as ToolTipPopup? ?: return
                if (manager.isTooltipShowing()) return
                shown.setOnDismissListener(TooltipDismissListener(this, tooltipId))
                shown.onboardingController = TooltipTriggerFunction(this, shown)
                shown.showAsDropDown(shown.anchorView, 0, shown.YOffset)
                shown.onboardingController.onShown()
            }
            else -> registry[tooltipId] = popup
        }
    }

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
