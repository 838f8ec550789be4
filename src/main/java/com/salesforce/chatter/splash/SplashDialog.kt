/*
 * Shows a full-screen splash that the back key cannot close. It uses either a fixed logo and color
 * taken from string resources, or a branding color and image. onCreate injects imageMgr and
 * brandingProvider, makes the window full screen, sets splashState to NotSet and then inflates the
 * layout, which leads to onContentChanged. There the views are found and one of the two looks is
 * applied. splashState becomes Set at once in the resource branch or when there is no image URL.
 * Otherwise the disk-cache check result goes to N4.e_2 on a shared executor.
 */
package com.salesforce.chatter.splash

import android.app.Dialog
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.branding3.BrandingHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import android.graphics.Color
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.chatter.R
import com.salesforce.chatter.imagemgr.ImageMgr
import com.salesforce.util.CommunityState
import app.component.AppComponentHolder
import com.salesforce.chatterbox.lib.FileAnalytics
import identity.AuthIdentifier
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * Custom splash dialog.
 */
class SplashDialog(context: Context, theme: Int) : Dialog(context, theme) {
    /**
     * Assigned from the layout in onContentChanged; if the splash_image view is absent, nothing is
     * styled.
     */
    var logoView: SimpleDraweeView? = null
    var colorView: View? = null
    /**
     * Must be assigned before onCreate calls setContentView, since onContentChanged dereferences
     * it with !!.
     */
    var activity: FragmentActivity? = null

    var splashState: SplashState? = null

    /**
     * Both injected fields are filled in onCreate before setContentView, so onContentChanged can
     * use them.
     */
    @Inject
    lateinit var imageMgr: ImageMgr

    @Inject
    lateinit var brandingProvider: BrandingProvider

    /**
     * Left empty, so the back key does nothing while the splash is showing.
     */
    override fun onBackPressed() {
        // Disable BACK button
    }

    override fun onContentChanged() {
        logoView = findViewById<View>(R.id.splash_image) as SimpleDraweeView?
        colorView = findViewById(R.id.splash_color)
        if (logoView != null) {
            // Branding is used when either the logo_background_resource or the logo_color string
            // is empty; only when both are present are the fixed color and drawable used.
            if (TextUtils.isEmpty(activity!!.getString(R.string.logo_background_resource))
                || TextUtils.isEmpty(activity!!.getString(R.string.logo_color))
            ) {
                // A splashColor of 0 leaves the color view's background as it is.
                if (brandingProvider.splashColor != 0) {
                    colorView!!.setBackgroundColor(brandingProvider.splashColor)
                }
                val splashImgUrl: Uri? = BrandingHelper.getSplashImageUrl(
                    imageMgr, brandingProvider.splashImageId,
                    AuthIdentifier.ofNullable(CommunityState.getCurrentOrgId())
                )

                // With no URL no image is loaded, and the splash counts as set straight away.
                if (splashImgUrl == null) {
                    splashState = SplashState.Set
                } else {
                    logoView!!.setImageURI(splashImgUrl)
                    // This branch does not set splashState itself; the data source from
                    // isInDiskCache is subscribed with N4.e_2(this, 1) on cacheCheckExecutor.
                    val imagePipeline = Fresco.getImagePipeline()
                    // check whether the image is already in the disk cache
                    val cacheResult = imagePipeline.isInDiskCache(splashImgUrl)
                    // The callback runs on a shared single-thread executor, not on the UI thread.
                    cacheResult.subscribe(N4.e_2(this, 1), cacheCheckExecutor)
                }
            } else {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                colorView!!.setBackgroundColor(Color.parseColor(activity!!.getString(R.string.logo_color)))
                logoView!!.setActualImageResource(R.drawable.stat_notify_salesforce1)
                logoView!!.setVisibility(View.VISIBLE)
                splashState = SplashState.Set
            }
        }

        super.onContentChanged()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponentHolder.component().inject(this)
        this.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Set before setContentView, so any SplashState.Set assigned in onContentChanged is kept.
        splashState = SplashState.NotSet
        setContentView(R.layout.splash)
    }

    private companion object {
        /**
         * A single thread shared by every SplashDialog, so disk-cache callbacks run one after
         * another and never on the UI thread.
         */
        private val cacheCheckExecutor = Executors.newSingleThreadExecutor()
    }

}
