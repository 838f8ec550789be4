/*
 * Bridges many single-method listener interfaces to one wrapped target. Each override casts target
 * to the type that use needs (a function, a LiveData, a search view wrapper, an activity, a
 * repository, a parser or a Size) and forwards the call. The kind value matters only in apply,
 * where it picks the expected return type, and in subscribe, where it picks which request is sent.
 * A target of the wrong type for the interface being called makes the cast throw at call time.
 */
package app.layoutinfo

import android.app.Activity
import android.util.Size
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import androidx.camera.core.resolutionselector.ResolutionFilter
import androidx.lifecycle.MutableLiveData
import app.http.HttpMethod
import app.http.NetworkRequest2
import copilot.ui2.DispatchLambda as NetworkResponseHandler
import app.sobject.SObjectRepository
import app.theme2.ThemeParser
import com.google.android.gms.tasks.OnSuccessListener
import com.salesforce.easdk.impl.ui.browse.tabs.view.SearchViewWrapper
import com.salesforce.permissions.ProminentDisclosurePermissionActivity
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.ArrayList

/**
 * Adapts a wrapped [target] to the listener interface being called;
 * [kind] selects the behaviour where several uses share one method.
 */
@Suppress("UNCHECKED_CAST")
class CallbackAdapter(val target: Any?, val kind: Int) :
    OnItemClickListener, Consumer<Any?>, Function<Any, Any>,
    SearchView.OnCloseListener, Predicate<Any>,
    Action, ActivityResultCallback<Any?>,
    OnSuccessListener<Any?>, SingleOnSubscribe<Any?>, ResolutionFilter {

    override fun onItemClick(
        item: Item<*>,
        view: View,
    ) {
        (target as (Item<*>, View) -> Any?).invoke(item, view)
    }

    override fun accept(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }

    override fun apply(value: Any): Any {
        return when (kind) {
            // Kinds 0 to 4 and 29 (PresentationRepository's NonEmptyFilter) must return a Map; every
            // other kind must return Unit, or the cast throws.
            0, 1, 2, 3, 4, 29 -> (target as (Any) -> Any?).invoke(value) as Map<*, *>
            else -> (target as (Any) -> Any?).invoke(value) as Unit
        }
    }

    override fun onClose(): Boolean {
        return (target as SearchViewWrapper).callback.onCloseSearch()
    }

    override fun test(value: Any): Boolean {
        (target as (Any) -> Any?).invoke(value)
        // The target's return value is ignored, so this predicate passes every item and the target
        // runs only for its side effects.
        return true
    }

    override fun run() {
        (target as MutableLiveData<Boolean>).postValue(
            true,
        )
    }

    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onActivityResult(result: Any?) {
        // A null result makes this cast throw instead of counting as a denial.
        val granted = result as Boolean
        val activity: Activity = target as ProminentDisclosurePermissionActivity
        if (granted) {
            activity.setResult(Activity.RESULT_OK)
        }
        // The activity finishes either way; on denial no result is set, so the caller gets the
        // platform default, RESULT_CANCELED.
        activity.finish()
    }

    override fun subscribe(emitter: SingleEmitter<Any?>) {
        when (kind) {
            // Kind 15 treats target as an SObjectRepository; any other kind treats it as a
            // ThemeParser.
            15 -> {
                val repository = target as SObjectRepository
                val request = NetworkRequest2(HttpMethod.GET, "services/data/v52.0/sobjects")
                // If api.network is null, no request is sent and nothing here signals the emitter.
                repository.api.network?.perform(request, NetworkResponseHandler(3, emitter, repository) as (app.http.NetworkResponse?, Throwable?) -> Unit)
            }
            else -> {
                val parser = target as ThemeParser
                val request = NetworkRequest2(HttpMethod.GET, "services/data/v52.0/theme")
                parser.api.network?.perform(request, NetworkResponseHandler(5, emitter, parser) as (app.http.NetworkResponse?, Throwable?) -> Unit)
            }
        }
    }

    override fun filter(sizes: MutableList<Size>, displayRotation: Int): MutableList<Size> {
        // Works on a copy, so the caller's list is never reordered.
        val reordered = ArrayList(sizes)
        val preferred = target as Size
        // For example, [A, B, C] with preferred C becomes [C, A, B]; if the preferred size is
        // absent, the copy comes back in its original order.
        if (reordered.contains(preferred)) {
            reordered.remove(preferred)
            reordered.add(0, preferred)
        }
        return reordered
    }
}
