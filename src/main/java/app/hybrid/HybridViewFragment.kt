package app.hybrid

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.dalbeDex.LsdkFragment
import com.salesforce.devsupport.R
import com.salesforce.lmr.observability.interfaces.InstrumentationContext
import com.salesforce.mobilehybridcontainer.HybridContainer
import com.salesforce.mobilehybridcontainer.navigation.PageRefRoute as JsonRoute
import com.salesforce.mobilehybridcontainer.ui.HybridView

/**
 * A Fragment that manages a [HybridContainer].
 *
 * The route to load is taken from the saved instance state or from the fragment arguments.
 * The view is inflated from R.layout.mhc_webview_layout.
 */
class HybridViewFragment(
    fragment: LsdkFragment?,
    context: InstrumentationContext?
) : Fragment(), HybridView {
    /**
     * Assigned in init, which runs before any lifecycle callback.
     */
    private val hybridDelegate: HybridFragmentDelegate2

    /**
     * Region of the view hierarchy where the WebView is placed.
     * This View is designated by R.id.mhc_webview_container
     */
    private var webViewContainer: ViewGroup? = null

    /**
     * View to store screenshots of a hybrid application
     */
    private var screenshotView: ImageView? = null

    /**
     * Restores the delegate state from the saved instance state if there is one,
     * otherwise from the fragment arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            hybridDelegate.readArguments(savedInstanceState)
            return
        }
        // Throws IllegalStateException when the fragment was created without arguments.
        val arguments = requireArguments()
        hybridDelegate.readArguments(arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, so layout params of the root view are not applied from the
        // container.
        val out = inflater.inflate(R.layout.mhc_webview_layout, null)
        webViewContainer = out.findViewById<View>(R.id.mhc_webview_container) as ViewGroup

        screenshotView = out.findViewById<View>(R.id.mhc_webview_screenshot) as ImageView
        var webView: View? = null
        // Local copy so smart casts work on the mutable property.
        val webViewContainer = webViewContainer

        // Attach the container's WebView to this fragment's layout
        if (webViewContainer != null) {
            webView = associateContainerWithActivity(webViewContainer)
        }

        // Restore scroll location
        val hybridContainer = hybridDelegate.container
        if (hybridContainer != null &&
            hybridContainer.lifecycleHandler.restoreScroll &&
            webView != null
        ) {
            // Applied only after the WebView is attached to this layout.
            webView.scrollX = hybridDelegate.scrollingState.scrollX
            webView.scrollY = hybridDelegate.scrollingState.scrollY
        }

        updateInterfacesForFragment()
        return out
    }

    private fun associateContainerWithActivity(
        webViewContainer: ViewGroup?
    ): View? {

        // The WebView belongs to the container and can outlive this fragment's view.
        var webView = hybridDelegate.container?.webView

        if (webViewContainer != null && webView != null) {
            // Cleanup parents before we try to associate
            if (webView.parent != null) {
                val parent = webView.parent as ViewGroup
                // A view with a different parent must be removed first, or addView throws
                // IllegalStateException.
                if (parent !== webViewContainer) {
                    parent.removeView(webView)
                }
            }
            // Setup webviewContainer to have exactly one child (instead of zero, or
            // maybe dozens).
            webViewContainer.removeAllViews()
            webViewContainer.addView(webView)
            // Read again from the container rather than using the local copy.
            return hybridDelegate.container?.webView
        }

        return null
    }

    private fun updateInterfacesForFragment() {
        val container = hybridDelegate.container
        if (container != null) {
            // Re-register the visibility context with the existing HybridContainer
            container.messageRouter?.updateVisibility(
                false,
                hybridDelegate.visibilityContext,
                hybridDelegate.route,
                hybridDelegate.instrumentationContext
            )
        }
        val presenter = hybridDelegate.container
        if (presenter != null) {
            // A null locale is passed through unchanged.
            val presenterLocale = hybridDelegate.locale
            presenter.runtimeController.useLocale(presenterLocale)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detach webView from container
        webViewContainer?.removeAllViews()

        // Drop view references so the old hierarchy is not held between onDestroyView and a new
        // onCreateView.
        webViewContainer = null
        screenshotView = null
    }

    /**
     * Fragment lifecycle finalization point.
     *
     *
     * Decrements the container's route count, resets the container to the home route
     * when no routes remain, cancels a pending route job and releases the delegate's
     * references.
     */
    override fun onDestroy() {
        super.onDestroy()

        var historyCount = 0
        val hybridContainer = hybridDelegate.container
        if (hybridContainer != null) {
            // Decrements the shared count first; a negative value is only logged, not clamped.
            if (--hybridContainer.containerState < 0) {
                val msg = "HybridContainer route count should never be less than zero: " +
                    hybridContainer.containerState
                Log.w(HybridContainer.TAG, msg)
            }
            historyCount = hybridContainer.containerState
        }
        // With no routes left, reset the container back to the home route
        if (historyCount == 0) {
            hybridDelegate.routeWhenReady(
                JsonRoute(
                    "{\"type\":\"lmr_home\"}"
                )
            )
        }
        if (hybridDelegate.routeJob != null) {
            // Stops a route load still in flight so it won't complete against a destroyed
            // fragment.
            hybridDelegate.routeJob!!.cancel(null)
        }

        // Release references so the delegate doesn't keep the fragment or reporting alive.
        hybridDelegate.listener = null
        hybridDelegate.reporting = null
    }

    /**
     * Fragment lifecycle pause point.
     *
     *
     * Saves the scroll state position of the webview and, if enabled, a screenshot.
     */
    override fun onPause() {
        super.onPause()

        // Save scroll states before leaving lifecycle
        val webView = hybridDelegate.container?.webView
        if (webView != null) {
            hybridDelegate.scrollingState = ScrollState(
                webView.scrollX,
                webView.scrollY
            )
        } else {
            // Without a WebView the saved position falls back to the top-left.
            hybridDelegate.scrollingState = ScrollState(0, 0)
        }

        // HybridContainer might not exist at this point. Check if it exists and
        // if it's screenshot enabled.
        val messageRouter = hybridDelegate.container?.messageRouter
        if (messageRouter != null &&
            messageRouter.screenshotEnabled
        ) {
            // saves a screenshot of the webview when changing fragments
            messageRouter.screenshoter.takeScreenshot(
                hybridDelegate.fragmentIdentifier
            )
        }
    }

    override fun showScreenshot(screenshot: Bitmap) {
        if (screenshotView != null) {
            // show a screenshot saved by hybrid view
            screenshotView!!.setImageBitmap(screenshot)
        }
        // The image is set and the view shown only when the view still exists.
        if (screenshotView == null) return
        screenshotView!!.setVisibility(View.VISIBLE)
    }

    override fun hideScreenshot() {
        if (screenshotView == null) return
        screenshotView!!.setVisibility(View.INVISIBLE)
    }

    /**
     * Loads the current route.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits for the view so the WebView is already attached.
        hybridDelegate.routeWhenReady(hybridDelegate.route)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are what restoreState is expected to read back in onCreate.
        outState.putParcelable("mhc-route", hybridDelegate.route)
        outState.putString("mhc-container", hybridDelegate.containerName)
        outState.putString("mhc-fragment-identifier", hybridDelegate.fragmentIdentifier)

        // Preserve the webview scroll state
        outState.putParcelable("mhc-webview-scrolling", hybridDelegate.scrollingState)

        // Store the alternate locale, if one is set
        val locale = hybridDelegate.locale
        if (locale != null) {
            outState.putString("mhc-alternate-locale", locale.toLanguageTag())
        }
    }

    /**
     * Registered before super.onStart and unregistered in onStop, so the delegate listens only
     * while started.
     */
    override fun onStart() {
        val runtimeController = hybridDelegate.container?.runtimeController
        if (runtimeController != null) {
            runtimeController.registerListener(hybridDelegate)
        }
        super.onStart()
    }

    override fun onStop() {
        val runtimeController = hybridDelegate.container?.runtimeController
        if (runtimeController != null) {
            runtimeController.unregisterListener(hybridDelegate)
        }

        super.onStop()
    }

    init {
        hybridDelegate = HybridFragmentDelegate2(fragment, this, context)
    }

    companion object {
    }
}
