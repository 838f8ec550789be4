package app.encoders

import app.feedback.ToastFlavor
import app.status.StatusLevel
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.util.NetworkUtils

/**
 * The plugins' status messages: shown to the user as a toast of the status's flavour, in the
 * platform's context, or only written to the platform's log.
 */
object MessageHelper {

    /** Shows [message] as a toast of [level]'s flavour; [closable] lets the user close it. */
    @JvmStatic
    @JvmOverloads
    fun show(
        api: PlatformAPI?,
        level: StatusLevel,
        message: String?,
        closable: Boolean = false,
        action: SFXToaster.SFXToastAction? = null,
    ) {
        val context = api?.contextHolder?.context ?: return
        NetworkUtils.showToastWithAction(context, message ?: "", ToastFlavor.getFlavor(level.name), 3500, closable, false, action)
    }

    /**
     * The compiled callers' form: [defaults] is the mask of the parameters left to their
     * defaults, here always the last two.
     */
    @JvmStatic
    fun show(api: PlatformAPI?, level: StatusLevel, message: String?, defaults: Int) = show(api, level, message)

    @JvmStatic
    fun showMessage(api: PlatformAPI?, level: StatusLevel, message: String?, defaults: Int = 0) = show(api, level, message)

    @JvmStatic
    fun showStatus(api: PlatformAPI?, level: StatusLevel, message: String?, defaults: Int) = show(api, level, message)

    /** Writes [message] to the platform's log at [level]. */
    @JvmStatic
    fun log(api: PlatformAPI?, level: StatusLevel, message: String) {
        val logger = api?.logger ?: return
        when (level) {
            StatusLevel.ERROR -> logger.e(message)
            StatusLevel.WARNING -> logger.w(message)
            else -> logger.i(message)
        }
    }
}
