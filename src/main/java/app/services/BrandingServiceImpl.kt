/*
 * Exposes the app's branding to the extension SDK as a BrandingService. configure asks the
 * injected BrandingProvider to fill a private Intent with branding extras and keeps the custom bar
 * color from it. Every later color and tint call keys off that color and treats 0 as no custom
 * branding, so before configure the getters return null and the drawable comes back untouched.
 */
package app.services

import com.salesforce.chatter.R
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import app.color.ColorLuminance
import app.component.AppComponentHolder
import app.singleton.applyTint
import app.singleton.setStatusBarTint
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.brandingservice.BrandingService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import javax.inject.Inject

class BrandingServiceImpl: BrandingService, Service {

    @Inject
    lateinit var brandingManager: BrandingProvider

    var customBarColor: Int = 0
    /**
     * Serves only as a holder of extras: the provider fills it in configure, and getTextColor
     * reads the title color from it afterwards.
     */
    private val intent = Intent()

    init {
        val component = AppComponentHolder.component()
        component?.inject(this)
    }

    override fun configure(platformAPI: PlatformAPI) {
        brandingManager.populateBrandingDataForIntent(intent, "")
        // A missing extra yields 0, the same value that means unbranded in every other method.
        customBarColor = intent.getIntExtra("BrandingCustomBarColor", 0)
    }

    // implement BrandingService interface
    override fun getPrimaryColor() = if (customBarColor != 0){
        customBarColor
    } else {
        null
    }

    override fun getTextColor() = if (customBarColor != 0){
        intent.getIntExtra("BrandingCustomTitleColor", R.color.branding_service_branding_custom_title_color)
    } else {
        null
    }

    override fun applyDrawableTint(activity: Activity, drawable: Drawable): Drawable {
        return if (customBarColor != 0) {
            applyTint(
                activity,
                drawable,
                true,
                ColorLuminance.isLightColor(customBarColor)
            )

        } else {
            drawable
        }
    }

    override fun setStatusBarColor(activity: Activity) {
        setStatusBarTint(activity, customBarColor)
    }

    companion object {
        // identifies this service
        val identifier = ServiceIdentifier(BrandingService::class.java.name, 1)
    }
}
