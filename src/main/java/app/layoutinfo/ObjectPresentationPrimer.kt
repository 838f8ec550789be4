package app.layoutinfo

import app.platform.PlatformApiImpl
import app.priming4.ObjectRecordPrimingParams
import app.priming4.PrimingParams
import app.priming4.PrimingResult2
import app.priming4.ProgressState
import com.salesforce.mobile.extension.sdk.api.priming.Primer
import com.salesforce.mobile.extension.sdk.api.priming.PrimingCallback
import io.reactivex.schedulers.Schedulers
import app.layoutinfo.MatchField as ChatSubmitState

/**
 * Registered by ObjectPresentationServiceImpl.registerPriming; reports progress through the
 * callback only, never by return value.
 */
class ObjectPresentationPrimer(
    private val api: PlatformApiImpl
) : Primer {

    private val source = PresentationRepository(api, "theme4")

    override fun prime(params: PrimingParams?, name: String?, callback: PrimingCallback?) {
        // Record priming fetches layouts for the listed object types; any other params fetch
        // sobjects and themes instead.
        when (params) {
            is ObjectRecordPrimingParams -> {
                source.fetchLayouts(params.primingEntries.map { it.objectType })
                    .doOnError {
                        api.logger?.i("Error on priming layout data from ObjectPresentationPrimer")
                        callback?.onUpdate(PrimingResult2(ProgressState.ERROR))
                    }
                    .doOnSuccess {
                        api.logger?.i("Successfully primed layout data from ObjectPresentationPrimer")
                        callback?.onUpdate(PrimingResult2(ProgressState.SUCCESS))
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
            }

            else -> {
                // The sobject and theme fetches run independently, so the callback can receive
                // SUCCESS twice, once per fetch, in either order.
                source.fetchSObjects(ChatSubmitState.API_NAME)
                    .doOnSuccess {
                        api.logger?.i("Successfully priming sobjects data from ObjectPresentationPrimer")
                        callback?.onUpdate(PrimingResult2(ProgressState.SUCCESS))
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { callback?.onUpdate(PrimingResult2(ProgressState.ERROR)) })
                source.fetchThemes()
                    .doOnSuccess {
                        api.logger?.i("Successfully priming theme data from ObjectPresentationPrimer")
                        callback?.onUpdate(PrimingResult2(ProgressState.SUCCESS))
                    }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { callback?.onUpdate(PrimingResult2(ProgressState.ERROR)) })
            }
        }
    }

    /**
     * Delegates with a null name.
     */
    override fun prime(params: PrimingParams?, callback: PrimingCallback?) {
        prime(params, null, callback)
    }

}
