/*
 * Packs many small callbacks into one object. The int tag picks the branch inside each interface
 * method, and the untyped slots first and second carry that branch's inputs, which are cast to the
 * needed type when used. The same instance can serve as an RxJava Action, ObservableOnSubscribe,
 * Function or Consumer, a task failure listener, a window-insets listener or a dialog item
 * listener; only the method a caller invokes decides what runs. accept, onFailure,
 * onApplyWindowInsets and onDialogItemClick ignore the tag. A slot holding the wrong type fails
 * with a ClassCastException at its cast.
 */
package app.analytics4

import com.salesforce.chatter.R
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import android.view.inputmethod.InputMethodManager
import applookup.AppIdCallable
import apps.AppLaunchHandler
import apps.AppRepositoryCallback
import app.branding3.BrandingHelper as BrandingIntentHelper
import com.google.android.gms.tasks.OnFailureListener
import com.salesforce.analytics.foundation.JSContextFunction
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.chatter.activity.S1MainFragmentActivity
import com.salesforce.chatter.applauncher.AppLauncherActivity
import com.salesforce.chatter.favorites.FavoriteItemClickHandlers
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider
import com.salesforce.chatter.settings.LogoutProgressDialogFragment as SettingsChildDialogFragment
import com.salesforce.chatter.settings.LogoutDialogFragment as SettingsDialogFragment
import com.salesforce.chatterbox.lib.ui.detail.FileOpenIntentCallable as UploadFileTask
import com.salesforce.chatterbox.lib.ui.detail.FileIntentHelper as UploadTaskState
import com.salesforce.chatterbox.lib.ui.list.FileListFragment
import com.salesforce.core.settings.FeatureManager
import com.salesforce.feedsdk.ui.adapters.ActionDialogAdapter
import com.salesforce.feedsdk.ui.fragments.ActionablePagingListFragment
import com.salesforce.feedsdk.ui.fragments.FeedBottomSheetDialogFragment
import com.salesforce.nimbus.plugin.locationservice.LocationPermissionActivity
import com.salesforce.util.ActivityLaunchTimer
import com.salesforce.util.NetworkUtils as AppUtils
import com.salesforce.chatter.providers.contracts.NotificationContract
import com.salesforce.msdkabstraction.interfaces.AnalyticsManager as EventConfiguration
import app.model.FavoriteModel as FavoriteItem
import app.data.UriFactory
import app.component.AppComponentHolder as ComponentHolder
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import app.runtime.JSContext as JSCallArguments
import app.reactive.SearchResponseHandler as ListViewSearchCallback
import com.salesforce.mobile.extension.sdk.api.network.perform
import app.reactive.ListViewRepository as ListViewSearchRepository
import org.json.JSONObject
import analytics2.AnalyticsTracker as PerfLogger
import app.http.NetworkRequest as BaseRequest
import app.http.HttpMethod
import app.rest.HttpMethod as ApiMethod
import app.rest.RestRequestWrapper as ApiRequest
import retrofit2.Response
import app.layoutinfo.CallbackAdapter as ConsumerAdapter
import tasks.TaskWrapper

/**
 * tag, first and second are fixed at construction and never reassigned, so each instance always
 * takes the same branch with the same inputs.
 */
class CallbackDispatcher(val tag: Int, val first: Any?, val second: Any?) :
    Action,
    ObservableOnSubscribe<Any?>, Function<Any?, Any?>, Consumer<Any?>, JSContextFunction,
    ActionDialogAdapter.OnDialogItemClickListener, OnFailureListener,
    OnApplyWindowInsetsListener {
    @Throws(Exception::class)
    override fun run() {
        // Tags 0, 5, 6, 11 and 12 have their own branches; every other tag runs the app-id lookup
        // in else.
        when (tag) {
            0 -> {
                // The nullable cast lets a null first skip both steps. When first is non-null,
                // second must be a non-null Boolean. Events are deleted only after
                // publishAllEvents returns, and only when second is true.
                val eventConfiguration = first as EventConfiguration?
                if (eventConfiguration != null) {
                    eventConfiguration.publishAllEvents()
                    if (second as Boolean) {
                        eventConfiguration.deleteAllEvents()
                    }
                }
            }
            5 -> {
                val activity = first as AppLauncherActivity
                val view = second as View
                // The view's keyboard is shown on the UI thread (androidx.core.view s_2 kind 2 read
                // as the keyboard controller's show runnable: it takes the view).
                activity.runOnUiThread {
                    // Flags 0 request a plain show. The safe call skips the request when no
                    // InputMethodManager is returned.
                    view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, 0)
                }
            }
            6 -> {
                val featureManager = first as FeatureManager
                // The userinfo check runs only while the frontDoorReplacement flag is off.
                if (!featureManager.flagService.value("frontDoorReplacement")) {
                    val peekRestClient = (second as EnhancedClientProvider).peekRestClient()
                    val request = ApiRequest(ApiMethod.GET, "services/oauth2/userinfo")
                    // The measure starts just before sendSync and ends just after it with Status
                    // SUCCESS. If sendSync throws, endMeasure is never reached and the exception
                    // leaves run, which declares Exception.
                    PerfLogger.getInstance().startMeasure("tokenValidation", "performance", null)
                    peekRestClient.sendSync(request)
                    PerfLogger.getInstance().endMeasure(
                        "tokenValidation",
                        JSONObject().put("Status", "SUCCESS"),
                        null,
                        null,
                        "performance"
                    )
                }
            }
            11 -> {
                val contentResolver = first as ContentResolver
                // id may be null, and string concatenation then yields the text null. For id a1
                // the path appended to the authority URI is markRead/id/a1.
                val id = second as String?
                contentResolver.update(
                    Uri.withAppendedPath(
                        UriFactory.getAuthorityUri(NotificationContract.AUTHORITY),
                        "markRead" + "/" + "id" + "/" + id),
                    null,
                    null,
                    null)
            }
            12 -> {
                val dialog = first as SettingsDialogFragment
                val childDialog = second as SettingsChildDialogFragment
                // The child dialog is dismissed only when attached. The state-loss variants let
                // both dismissals run even after instance state has been saved.
                if (childDialog.isAdded) {
                    childDialog.dismissAllowingStateLoss()
                }
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                val repository = (first as AppLaunchHandler).repository
                val appId = second as String
                val appIdLookup = AppIdCallable(appId, 3)
                // The lookup runs inside a Completable, so an exception becomes an error routed to
                // the repository callback wrapper rather than being thrown. subscribe() takes no
                // observer and runs the work once, on the subscribing thread.
                val source = io.reactivex.Completable.fromAction(appIdLookup)
                val errorHandler = AppRepositoryCallback(repository, 1)
                val withErrorHandling = source.doOnError(ConsumerAdapter(errorHandler, 5))
                withErrorHandling.subscribe()
            }
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Any?>) {
        when (tag) {
            4 -> {
                // Tag 4 hands the downloaded response and the emitter to ResourceDownloaderImpl,
                // which decides what is emitted.
                val response = second as Response<*>
                ResourceDownloaderImpl.emitProcessedResponse(
                    first as ResourceDownloaderImpl, response, emitter
                )
            }
            else -> {
                val args = arrayOfNulls<Any>(1)
                // first is the search text. URL-encoding it keeps it inside the q parameter: my
                // list becomes my+list, and & becomes %26.
                args[0] = URLEncoder.encode(first as String?,
                    StandardCharsets.UTF_8.name())
                val path = String.format(
                    "services/data/v62.0/search/suggestions?q=%s&sobject=ListView&useSearchScope=false&limit=25",
                    *args)
                val request = BaseRequest(HttpMethod.GET, path)
                val repository = second as ListViewSearchRepository
                // If the platform network is null, perform is skipped and the emitter receives
                // nothing, so the observable neither emits nor completes. Otherwise the response
                // is delivered to the emitter through the search callback.
                repository.platformApi.network?.perform(request, ListViewSearchCallback(emitter as ObservableEmitter<Any>, repository, 1))
            }
        }
    }

    override fun apply(`object`: Any): Any? {
        when (tag) {
            7 -> {
                // Tag 7 maps a favourite toggle result, with object as a nullable Boolean, through
                // the favourites click handler.
                val favoriteItem = second as FavoriteItem
                val checked = `object` as Boolean?
                return FavoriteItemClickHandlers.handleFavoriteSupportResult(
                    first as FavoriteItemClickHandlers, favoriteItem, checked)
            }
        }
        // Every other tag expects an array of at least three strings. args[2] is parsed
        // case-insensitively, so TRUE gives true and any other text, including yes, gives false.
        val args = `object` as Array<String>
        // activity is null when the fragment is not attached, and that null is passed on to the
        // upload task.
        val context = (first as FileListFragment).activity
        val firstArg = args[0]
        val secondArg = args[1]
        val parsedFlag = java.lang.Boolean.parseBoolean(args[2])
        val taskState = UploadTaskState()
        val uploadTask =
            UploadFileTask(taskState, context, firstArg, secondArg, "Upload Queue",
                second as String?, parsedFlag)
        return TaskWrapper(uploadTask, 2)
    }

    override fun execute(jsArgs: JSCallArguments?) {
        // The chart selection kind is another version's (its presenter stands nowhere); nothing
        // builds a kind of this callback here.
    }

    override fun accept(`object`: Any?) {
        val intent = `object` as Intent
        // Only an intent with neither data nor extras shows the toast. Note that the launch uses
        // second while the toast uses first.
        if (intent.data != null || intent.extras != null) {
            // An intent carrying extras but no data is treated as a file target: branding is
            // applied and Target=File is added before it starts.
            if (intent.data == null) {
                // The !! throws if the component holder has not been initialised.
                BrandingIntentHelper.applyBranding(ComponentHolder.component()!!.brandingManager(), intent)
                intent.putExtra("Target", "File")
            }
            // The launch timer starts immediately before startActivity, so the measured time
            // begins at the launch request.
            ActivityLaunchTimer.instance.start()
            (second as S1MainFragmentActivity).startActivity(intent)
        } else {
            val s1MainFragmentActivity = first as S1MainFragmentActivity
            AppUtils.showToast(
                s1MainFragmentActivity,
                s1MainFragmentActivity.getString(R.string.callback_dispatcher_res_toast),
                1,
                false)
        }
        return
    }

    /**
     * Every tag forwards the failure together with both slots, either of which may be null.
     */
    override fun onFailure(exc: Exception) {
        when (tag) {
            else -> LocationPermissionActivity.onLocationFailure(first as LocationPermissionActivity?,
                second as LocationPermissionActivity?, exc)
        }
    }

    override fun onApplyWindowInsets(listenerView: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val view = first as View
        val activity = second as AppCompatActivity

        // 135 = system bars (status, navigation, caption) plus display cutout
        val insets = windowInsets.getInsets(135)
        // The padding is taken from the insets on each dispatch, so it tracks rotation and bar
        // changes instead of adding up.
        listenerView.setPadding(insets.left, insets.top, insets.right, insets.bottom)
        // The background is set again on every inset dispatch, not just once.
        view.background = activity.resources.getDrawable(R.drawable.callback_dispatcher_background, null)

        // Returning CONSUMED stops the insets from reaching child views, so none of them pads for
        // the same bars a second time.
        return WindowInsetsCompat.CONSUMED
    }

    override fun onDialogItemClick(view: View, position: Int, feedItem: String) {
        // Forwards the dialog choice with the sheet fragment and an optional list taken from the
        // slots.
        return ActionablePagingListFragment.onDialogActionSelected(
            first as FeedBottomSheetDialogFragment, second as ArrayList<*>?, view,
            position, feedItem)
    }
}
