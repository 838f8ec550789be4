package app.layoutinfo

import app.platform.PlatformApiImpl
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobile.extension.sdk.api.service.ServiceIdentifier
import com.salesforce.ops.service.ObjectPresentationService
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class ObjectPresentationServiceImpl : ObjectPresentationService {

    companion object {
        val IDENTIFIER = ServiceIdentifier("ObjectPresentationService", 1)
    }

    private lateinit var source: PresentationRepository
    private lateinit var platformApi: PlatformApiImpl

    /**
     * Must run before any other method: source and platformApi are lateinit and throw if read
     * earlier.
     */
    override fun configure(platformAPI: PlatformAPI) {
        platformApi = (platformAPI as PlatformApiImpl)
        source = PresentationRepository(platformAPI, theme)
    }

    /**
     * Read by configure, which runs after construction, so the property is already initialized by
     * then.
     */
    private val theme = "theme4"

    override fun objectInfoForApiNamesSync(apiNames: List<String>): Map<String, ObjectPresentationInfo> {

        // Stays empty if the lookup has not emitted by the time subscribe returns, since nothing
        // here blocks.
        var result: Map<String, ObjectPresentationInfo> = mutableMapOf()

        source.getObjectPresentations(apiNames)
            .singleOrError()
            .map {
                result = it
            }
            .subscribe()

        return result
    }

    /**
     * Blocks the caller until the result and the optional callback are done.
     */
    override fun objectLayoutInfoSync(
        objects: List<String>,
        function: ((Map<String, List<LayoutPresentationInfo?>?>) -> Unit)?
    ): Map<String, MutableList<LayoutPresentationInfo>> {

        var result: Map<String, MutableList<LayoutPresentationInfo>> = mutableMapOf()

        source.getLayoutPresentations(objects)
            .singleOrError()
            .map {
                result = it
            }
            .observeOn(Schedulers.io())
            .doOnSuccess {
                function?.invoke(result)
            }
            // Waits for the callback before returning.
            .blockingGet()

        return result
    }

    override fun objectInfoForApiNamesAsync(
        apiNames: List<String>,
        completion: (Map<String, ObjectPresentationInfo>) -> Unit
    ) {
        source.getObjectPresentations(apiNames)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(Consumer {
                completion(it)
            })
            .subscribe()
    }

    override fun objectInfoForIdsAsync(
        ids: List<String>,
        completion: (Map<String, ObjectPresentationInfo?>) -> Unit
    ) {
        source.getRecordPresentations(ids)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Adds list view info to the map before completion sees it, when it can be fetched.
                try {
                    source.populateListViewInfo(ids, it)
                } catch (e: Exception) {
                }
                completion(it)
            }
            .subscribe()
    }

    override fun objectLayoutInfoAsync(
        objects: List<String>,
        completion: (Map<String, List<LayoutPresentationInfo?>?>) -> Unit
    ) {
        source.getLayoutPresentations(objects)
            .singleOrError()
            .subscribeOn(Schedulers.io())
            .doOnSuccess(Consumer {
                completion(it)
            })
            .subscribe()
    }

    /**
     * Unlike objectLayoutInfoSync this does not block, so the returned map may be the empty
     * default.
     */
    override fun objectInfoForIdsSync(
        ids: List<String>,
        function: ((Map<String, ObjectPresentationInfo>) -> Unit)?
    ): Map<String, ObjectPresentationInfo> {

        var result: Map<String, ObjectPresentationInfo> = mutableMapOf()

        source.getRecordPresentations(ids)
            .singleOrError()
            .map {
                result = it
            }
            .observeOn(Schedulers.io())
            .doOnSuccess {
                // List view info is added only when a callback is given, so a null callback
                // returns data without it.
                if (function != null) {
                    source.populateListViewInfo(ids, result)
                    function(result)
                }
            }
            .subscribe()

        return result
    }

    override fun registerPriming() {
        // Does nothing when the platform has no priming support.
        platformApi.primingService?.register(ObjectPresentationPrimer(platformApi))
    }
}
