/*
 * Dispatches the activity's events through one Function1, where the method number fixed at
 * construction picks the action. The actions are the account and help screens, navigation through
 * JSON page references, back press, toolbar title, drawer close, logout, log sending, tab
 * selection and leaving the app. Each action reads its services from activity.velveVex and its app
 * host, so these must be set up before any event arrives. The data argument is cast to String for
 * action 5 and to Int for action 9; the other actions never read it. The companion's static
 * functions serve events that have no method number, and the toolbar title one reuses action 5.
 */
package app.oblatec

import com.salesforce.chatter.R
import android.app.AlertDialog
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebMessage
import android.webkit.WebView
import android.widget.Toast
import app.velvevex.host.AppNavigator2
import app.velvevex.host.ConfigurableApplication
import app.model2.NavigationSelection
import com.salesforce.briefcase.priming.service.BriefcasePrimingService
import com.salesforce.velvevex.navigation.ui.BottomTabBarView
import com.salesforce.velvevex.ui.VelveVexActivity
import com.salesforce.mobile.extension.sdk.api.service.Service
import com.salesforce.mobile.extension.sdk.common.models.Destination
import imageloading.ImageLoaderProvider
import pagereference.PageReference2
import pagereference.PageReferenceFactory
import singletons.TabBarVisibilityRunnable

/**
 * Handles the events of [VelveVexActivity]; method selects the action.
 */
class VelveVexActionHandler(
    @JvmField val activity: VelveVexActivity,
    @JvmField val method: Int
) : Function1<Any?, Unit> {

    override fun invoke(data: Any?) {
        when (method) {
            0 -> {
                val velveVex = activity.velveVex
                velveVex.appHost.applicationAPI.screenApi.showChangeAccount(
                    activity
                )
            }

            1 -> {
                val velveVex2 = activity.velveVex
                velveVex2.appHost.applicationAPI.screenApi.showHelp(activity)
            }

            2 -> {
                val activityBinding = activity
                // The title is resolved, but the page reference carries none
                val string =
                    activityBinding.getString(R.string.briefcase_summary_heading)

                val navhome = """{"type":"native__briefcaseHome"}"""
                // The factory parses the page reference from JSON. When parsing yields null, the
                // navigation is skipped without notice, here and in actions 3 and 10.
                val pr = PageReferenceFactory.fromJson(PageReference2.parser, navhome)
                // goto with a page reference needs the host's navigation to be an AppNavigator2;
                // the cast throws ClassCastException for any other navigator.
                if (pr != null) {
                    val velveVex3 = activity.velveVex
                    (velveVex3.appHost.navigation as AppNavigator2).goto(pr)
                }
            }

            3 -> {
                val velveVex4 = activity.velveVex

                // The newlines and indentation are plain JSON whitespace, and the attributes
                // object is empty.
                val navsettings = "\n                {\n                    \"type\": \"native__settings\",\n                    \"attributes\": {\n                    }\n                }\n            "
                val pr = PageReferenceFactory.fromJson(PageReference2.parser, navsettings)
                if (pr != null) {
                    (velveVex4.appHost.navigation as AppNavigator2).goto(pr)
                }
            }

            4 -> {
                // Back press: close the open drawer, else let the tab bar handle it, else leave the app
                val drawerLayout = activity.drawerLayout
                // The drawer is checked and closed at gravity 8388611, the same drawer the toolbar
                // menu button opens; the close is animated.
                if (drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout.closeDrawer(8388611, true)
                } else if (!activity.velveVexTabBar.tabStackManager.handleBackPressed()) {
                    // This runs only when the drawer is closed and the tab stack manager reports
                    // the back press as unhandled. moveTaskToBack(true) sends the whole task to
                    // the background instead of finishing the activity.
                    activity.moveTaskToBack(true)
                }
            }
            5 -> {
                // data must be a String here; any other type, or null, throws at the cast.
                val string = data as String
                val textViewTitle = activity.binding.toolbar.toolbarTitle
                textViewTitle.setText(string)
            }
            6 -> {
                activity.drawerLayout.closeDrawer(8388611, true)
            }
            7 -> {
                // Logout runs in this order: it requests the lsdk service with an error callback
                // that destroys its manager, then drops this instance's services from the shared
                // registry by its UUID. Next it clears the briefcase priming cache, logs the
                // account out, and finally clears the image loader's disk cache.
                val velveVex5 = activity.velveVex
                val lsdkService = velveVex5.lsdkService
                lsdkService?.requestLsdkService(
                    velveVex5.appHost.o11yChildContextProvider,
                    LsdkServiceErrorHandler
                )

                val velveVex6 = activity.velveVex

                val entcrimson = ConfigurableApplication.REGISTRY

                val uuid = velveVex6.velveVexUuid
                val remove = entcrimson.servicesByKey.remove(uuid)
                val appHostImpl = velveVex6.appHost

                val service: Service? = appHostImpl.serviceRegistry.getService(
                    ConfigurableApplication.BRIEFCASE_PRIMING_SERVICE_ID
                )
                // This is null when the registry has no service under that id or holds one of
                // another type; cache clearing is then skipped.
                val briefcasePrimingService =
                    if (service is BriefcasePrimingService) service as? BriefcasePrimingService else null
                if (briefcasePrimingService != null) {
                    briefcasePrimingService.clearCache()
                }
                appHostImpl.applicationAPI.accountApi.logout(activity)
                // The image loader's disk cache may be absent, and only a present cache is
                // cleared.
                val cache = ImageLoaderProvider.get(activity).diskCache
                if (cache != null) {
                    cache.clear()
                }
            }
            8 -> {
                val velveVex7 = activity.velveVex
                velveVex7.appHost.applicationAPI.supportApi.sendLogs()
            }
            9 -> {
                // data must be an Int tab index. The bounds check uses the tab bar's child count:
                // with 4 tabs, index 3 clicks the fourth tab and index 4 does nothing.
                val index = data as Int
                val bottomTabController = activity.velveVexTabBar
                val i = index
                val tabBarView: BottomTabBarView = bottomTabController.tabBarView
                if (tabBarView.getChildCount() > i) {
                    val navHomeTabBarItem = tabBarView.tabBarItems.get(i) as NavigationSelection
                    val child = tabBarView.getChildAt(i)
                    tabBarView.handleTabItemClick(navHomeTabBarItem, child)
                }
            }
            10 -> {
                val velveVex8 = activity.velveVex
                // This navigates the same way as actions 2 and 3, but the reference carries a
                // feedbackForm attribute with one related option.
                val type = "\n                {\n                    \"type\": \"native__requestFeedback\",\n                    \"attributes\": {\n                       \"feedbackForm\": {\n                           \"relatedOptions\": [\"Mobile Offline Feedback\"]\n                       }\n                    }\n                }\n            "
                val ref = PageReferenceFactory.fromJson(PageReference2.parser, type)
                if (ref != null) {
                    (velveVex8.appHost.navigation as AppNavigator2).goto(ref)
                }
            }
            else -> {
                // Any method outside 0 to 10 leaves the app. The lifecycle API closes the
                // activity, debug mode is switched off and the app launcher is shown, the same
                // steps TransitionScreenClickListener takes for its non-retry click.
                val velveVex9 = activity.velveVex

                val appHostImpl2 = velveVex9.appHost
                appHostImpl2.applicationAPI.appLifecycleApi.close(activity)
                velveVex9.debugEnabled = false
                appHostImpl2.applicationAPI.screenApi.showAppLauncher(activity)
            }
        }
    }

    /**
     * The handlers of the activity's view model events that take no kind of their own.
     */
    companion object {

        /** The shown screen's title goes to the toolbar (action 5). */
        @JvmStatic
        fun navStateObserverActionHandler(activity: VelveVexActivity, title: String) {
            // A new handler with method 5 is built, so the title goes through the same toolbar
            // update as a direct action 5 event.
            VelveVexActionHandler(activity, 5).invoke(title)
        }

        /** Shows or hides the toolbar. */
        @JvmStatic
        fun toolbarStateObserverActionHandler(activity: VelveVexActivity, show: Boolean) {
            // GONE, not INVISIBLE, so the hidden toolbar also gives up its layout space.
            activity.binding.toolbar.root.visibility = if (show) View.VISIBLE else View.GONE
        }

        /** Shows the message in an alert dialog that the user closes with OK. */
        @JvmStatic
        fun setupAlertDialogBuilder(activity: VelveVexActivity, message: String) {
            // The OK button has a null listener; AlertDialog still dismisses the dialog on that
            // click.
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(com.salesforce.velvevex.R.string.mobilesdk_ok, null)
                .show()
        }

        /** Shows the alert dialog its sender built. */
        @JvmStatic
        fun setupOnShowAlertDialogBuilder(activity: VelveVexActivity, builder: AlertDialog.Builder) {
            // The sender configures the builder, and each call to show creates and displays a new
            // dialog.
            builder.show()
        }

        /** Opens the related contacts screen through the app's navigation. */
        @JvmStatic
        fun setupRelatedContactsEventHandler(activity: VelveVexActivity, destination: Destination) {
            activity.velveVex.appHost.navigation.goto(destination)
        }

        /** The related contacts of a record open as the screen that lists them. */
        @JvmStatic
        fun setupOnRelatedContacts(activity: VelveVexActivity, destination: Destination) {
            // This delegates to setupRelatedContactsEventHandler, so both events navigate the same
            // way.
            setupRelatedContactsEventHandler(activity, destination)
        }

        /** Shows or hides the tab bar, as the keyboard watcher does. */
        @JvmStatic
        fun setupTabBarVisibilityHandler(activity: VelveVexActivity, show: Boolean) {
            val controller = activity.velveVexTabBar
            val action = if (show) TabBarVisibilityRunnable.Action.SHOW else TabBarVisibilityRunnable.Action.HIDE
            // The change is posted to the tab bar view's message queue, so it runs on the UI
            // thread after the current work, not at once.
            controller.tabBarView.post(TabBarVisibilityRunnable(controller, action))
        }

        /** Clears the screen: the current tab goes back to its root. */
        @JvmStatic
        fun setupClearScreenHandler(activity: VelveVexActivity, unit: Unit) {
            // The current tab's stack is popped back to its root; the Unit argument is not read.
            activity.velveVexTabBar.tabStackManager.popToRoot()
        }

        /** Posts the message to the web view of the shown screen; a screen without one takes none. */
        @JvmStatic
        fun setupDCWebViewMessageHandler(activity: VelveVexActivity, message: String) {
            // The search covers the current fragment's root view. With no current fragment, or no
            // view, the message is dropped.
            val view = activity.velveVexTabBar.tabStackManager.getCurrentFragment()?.view
            // The target origin "*" matches any origin, so the message is delivered whatever page
            // the web view shows.
            findWebView(view)?.postWebMessage(WebMessage(message), Uri.parse("*"))
        }

        /** Tells the user that the event was created. */
        @JvmStatic
        fun setupOnEventCreated(activity: VelveVexActivity, message: String) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }

        /**
         * Depth-first search that returns the first WebView in child order. For a layout holding a
         * toolbar and then a frame that wraps a WebView, the toolbar subtree is searched in full
         * before the frame's WebView is found. A null view, or a tree with no WebView, gives null.
         */
        private fun findWebView(view: View?): WebView? {
            if (view is WebView) {
                return view
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    findWebView(view.getChildAt(i))?.let { return it }
                }
            }
            return null
        }
    }
}
