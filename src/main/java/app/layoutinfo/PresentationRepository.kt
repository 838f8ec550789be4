/*
 * Builds PresentationInfo values for object API names, record ids and list views, and builds
 * layout presentations, from sobject descriptions, theme items and layout fields. fetchSObjects,
 * fetchThemes and fetchLayouts each use a non-expired cache entry when there is one and otherwise
 * load anew. They subscribe on the IO scheduler and map the result into a keyed map. The public
 * methods create these singles, block on them (inside Observable2.fromCallable, or directly in
 * populateListViewInfo), and combine sobject and theme data per key, using the theme string for
 * every color and icon lookup. The three get methods log a warning and return an empty map on any
 * error.
 */
package app.layoutinfo

import actions.SubscribeAction
import app.layoutinfo.CallbackAdapter as FunctionAdapter
import androidx.compose.material3.p0_2
import cache.CacheExpiryPolicy
import app.calendar.BackgroundTask as CollectingCallable
import com.salesforce.chatterbox.lib.MultiPurposeFunction
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import app.calendar.local.TaggedCallback as EmitterCallback
import app.layout2.LayoutFieldRepository
import app.core.RecordInfo
import app.core.RecordParser
import app.handlers.RecordNavigationCallback
import app.layoutinfo.CallbackAdapter as RepositoryCallback
import io.reactivex.Single as BaseObservable
import reactive.Observable2
import schedulers.AppSchedulers
import singles.ObservableSource2
import app.sobject.SObject
import app.sobject.SObjectRepository
import app.theme2.ThemeItem
import app.theme2.ThemeParser
import app.layoutinfo.MatchField as ChatSubmitState

/**
 * theme is the variant key passed to every ThemeItem color and icon lookup in this class.
 */
class PresentationRepository(
    val api: PlatformAPI,
    val theme: String
) {
    /**
     * Mutates the entries of data in place and blocks the calling thread until every needed single
     * completes. For each id whose type apiName is "ListView" (compared ignoring case), it loads
     * the list view's record info. It then sets instancePresentationInfo from that record's
     * sobjectType. For example, with ids ["a","b"] where only data["a"] is a ListView, only "a" is
     * fetched and only data["a"] can gain instance info.
     */
    fun populateListViewInfo(ids: List<String>, data: Map<String, ObjectPresentationInfo>) {
        val fetchListViewObservables = mutableMapOf<String, BaseObservable<*>>()
        // Ids absent from data are dropped here because data[it] is null.
        val listViewIds = ids
            .filter { "ListView".equals(data[it]?.typePresentationInfo?.apiName, ignoreCase = true) }
        for (listViewId in listViewIds) {
            val repository = RecordParser(api)
            // Each list view gets its own cache key, built from the id with the
            // "listViewCacheKey-%s" pattern.
            val cacheKey = p0_2.m(arrayOf<Any?>(listViewId), 1, "listViewCacheKey-%s", "format(...)")
            val cacheValue = (repository.lazyMapper.value as CacheExpiryPolicy?)?.loadNonExpired(cacheKey)
            // Use the cached list view when present, otherwise load it anew.
            val fetchListView = if (cacheValue == null) {
                ObservableSource2(EmitterCallback(18, repository, listViewId, cacheKey), 0)
            } else {
                ObservableSource2(RecordParser.parse(cacheValue), 3)
            }
            // A failed load is replaced by the value from MultiPurposeFunction(13) instead of an
            // error.
            val fetchListViewObservable = fetchListView.onErrorReturn(MultiPurposeFunction(13) as io.reactivex.functions.Function<Throwable, Any>)
                .subscribeOn(AppSchedulers.io)
            fetchListViewObservables[listViewId] = fetchListViewObservable
        }
        // Sobjects are keyed by API name here, so the sobjectType read from a record can index
        // them directly.
        val sobjectsObservable = fetchSObjects(ChatSubmitState.API_NAME)
        val themeObservable = fetchThemes()
        // Both casts rely on the maps built by the keying steps in fetchSObjects and fetchThemes.
        val sobjectsByName = sobjectsObservable.blockingGet() as Map<String, SObject>
        val themes = themeObservable.blockingGet() as Map<String, ThemeItem>
        for ((key, value) in data) {
            // The loop runs over all of data. Keys without a list view single yield a null
            // recordInfo and are skipped.
            val recordInfo = fetchListViewObservables[key]?.blockingGet() as RecordInfo?
            val sobjectType = recordInfo?.sobjectType
            // Entries with a null or empty sobjectType keep whatever instancePresentationInfo they
            // already had.
            if (!sobjectType.isNullOrEmpty()) {
                val sobjectDescription = sobjectsByName[sobjectType]
                val theme = themes[sobjectType]
                // The name comes from the list view record, while the label, plural label and
                // creatable flag come from the sobject description of its type.
                value.instancePresentationInfo = PresentationInfo(
                    apiName = sobjectType,
                    color = theme?.findColor(this.theme),
                    svgIconUrl = theme?.getSvgUrl(this.theme),
                    smallIconUrl = theme?.getSmallestIconUrl(this.theme),
                    largeIconUrl = theme?.getLargestIconUrl(this.theme),
                    label = sobjectDescription?.label,
                    labelPlural = sobjectDescription?.labelPlural,
                    name = recordInfo?.name,
                    creatable = sobjectDescription?.creatable
                )
            }
        }
    }

    /**
     * Produces one entry per requested API name, even when no sobject or theme matches, in which
     * case those fields are null. Duplicate names collapse into one entry.
     */
    fun getObjectPresentations(apiNames: List<String>): Observable2<MutableMap<String, ObjectPresentationInfo>> {
        val sobjectsObservable = fetchSObjects(ChatSubmitState.API_NAME)
        val themeObservable = fetchThemes()
        val sobjectsByName = mutableMapOf<String, SObject>()
        // The blocking waits happen only when the returned observable is subscribed, not when this
        // method is called.
        return Observable2.fromCallable {
            sobjectsByName.putAll(sobjectsObservable.blockingGet() as Map<String, SObject>)

            val retValue = mutableMapOf<String, ObjectPresentationInfo>()
            val themes = themeObservable.blockingGet() as Map<String, ThemeItem>
            for (objectName in apiNames) {
                val sobjectDescription = sobjectsByName[objectName]
                val label = sobjectDescription?.label
                val plural = sobjectDescription?.labelPlural
                val theme = themes[objectName]
                val color = theme?.findColor(this.theme)
                val largeIconUrl = theme?.getLargestIconUrl(this.theme)
                val smallIconUrl = theme?.getSmallestIconUrl(this.theme)
                val iconUrl = theme?.getSvgUrl(this.theme)
                val info = PresentationInfo(
                    apiName = objectName,
                    color = color,
                    svgIconUrl = iconUrl,
                    smallIconUrl = smallIconUrl,
                    largeIconUrl = largeIconUrl,
                    label = label,
                    labelPlural = plural,
                    name = null,
                    creatable = sobjectDescription?.creatable
                )
                // Only the type presentation is set. instancePresentationInfo stays null.
                retValue[objectName] = ObjectPresentationInfo(info)
            }
            return@fromCallable retValue
        }.onErrorReturn {
            api.logger?.w("Error retrieving /sobjects or /theme data ${(it as Throwable).message}")
            return@onErrorReturn mutableMapOf<String, ObjectPresentationInfo>()
        }
    }

    /**
     * Maps record ids to presentations of their object type, using sobjects keyed by RECORD_ID.
     * Ids whose prefix matches no sobject with a name are left out of the result.
     */
    fun getRecordPresentations(ids: List<String>):
        Observable2<MutableMap<String, ObjectPresentationInfo>> {

        val sobjectsObservable = fetchSObjects(ChatSubmitState.RECORD_ID)
        val themeObservable = fetchThemes()
        val sobjectsByPrefix = mutableMapOf<String, SObject>()
        return Observable2.fromCallable {
            sobjectsByPrefix.putAll(sobjectsObservable.blockingGet() as Map<String, SObject>)

            val retValue = mutableMapOf<String, ObjectPresentationInfo>()
            val themes = themeObservable.blockingGet() as Map<String, ThemeItem>
            for (recordId in ids) {
                // Records are matched to their object by the three-character key prefix.
                val key = recordId.take(3)
                val sobjectDescription = sobjectsByPrefix[key]
                val objectName = sobjectDescription?.name
                if (sobjectDescription != null && objectName != null) {
                    val label = sobjectDescription.label
                    val color = themes[objectName]?.findColor(theme)
                    val iconUrl = themes[objectName]?.getSmallestIconUrl(theme)
                    val smallIconUrl = themes[objectName]?.getSvgUrl(theme)
                    val largeIconUrl = themes[objectName]?.getLargestIconUrl(theme)
                    // The local names are crossed relative to the fields, so svgIconUrl receives
                    // getSvgUrl and smallIconUrl receives getSmallestIconUrl, as in
                    // getObjectPresentations.
                    val info = PresentationInfo(
                        apiName = objectName,
                        color = color,
                        svgIconUrl = smallIconUrl,
                        smallIconUrl = iconUrl,
                        largeIconUrl = largeIconUrl,
                        label = label,
                        labelPlural = sobjectDescription.labelPlural,
                        name = null,
                        creatable = sobjectDescription.creatable
                    )
                    // Results are keyed by the full record id, so two records of the same type
                    // give two entries with equal info.
                    retValue[recordId] = ObjectPresentationInfo(info)
                }
            }
            return@fromCallable retValue
        }.onErrorReturn {
            api.logger?.w("Error retrieving /sobjects or /theme data ${(it as Throwable).message}")
            return@onErrorReturn mutableMapOf<String, ObjectPresentationInfo>()
        }
    }

    /**
     * The callable receives the layouts single and the initially empty result map. Any error
     * yields a warning and an empty map.
     */
    fun getLayoutPresentations(objectNames: List<String>): Observable2<MutableMap<String, MutableList<LayoutPresentationInfo>>> {
        val layoutFields = fetchLayouts(objectNames)
        val result = mutableMapOf<String, MutableList<LayoutPresentationInfo>>()
        return Observable2.fromCallable(CollectingCallable(17, layoutFields, result))
            .onErrorReturn {
                api.logger?.w("Error retrieving layout data ${(it as Throwable).message}")
                return@onErrorReturn mutableMapOf<String, MutableList<LayoutPresentationInfo>>()
            } as Observable2<MutableMap<String, MutableList<LayoutPresentationInfo>>>
    }

    /**
     * One cache key covers all layouts whatever objectNames holds. On a cache hit, the cached
     * value and objectNames are passed on together. Either way, the result is mapped through
     * NonEmptyFilter, so keys with empty lists are removed.
     */
    fun fetchLayouts(objectNames: List<String>): BaseObservable<Any> {
        val repository = LayoutFieldRepository(api)
        val cacheValue = (repository.lazyFields.value as CacheExpiryPolicy?)?.loadNonExpired(LAYOUTS_CACHE_KEY)
        val observable = if (cacheValue == null) {
            ObservableSource2(SubscribeAction(25, objectNames, repository), 0)
        } else {
            ObservableSource2(EmitterCallback(16, repository, cacheValue, objectNames), 0)
        }
        return observable.subscribeOn(AppSchedulers.io).map(FunctionAdapter(NonEmptyFilter, 29))
    }

    /**
     * key selects how the sobject map is indexed, as API_NAME or RECORD_ID, through
     * RecordNavigationCallback. Both indexings read the same cache entry.
     */
    fun fetchSObjects(key: ChatSubmitState): BaseObservable<Any> {
        val repository = SObjectRepository(api)
        val cacheValue = (repository.cache.value as CacheExpiryPolicy?)?.loadNonExpired(SOBJECTS_CACHE_KEY)
        val observable =
            if (cacheValue == null) ObservableSource2(RepositoryCallback(repository, 15), 0)
            else ObservableSource2(SObjectRepository.parseSObjects(cacheValue), 3)
        // Load errors become the value from MultiPurposeFunction(14) before the keying step runs.
        val scheduled = observable.onErrorReturn(MultiPurposeFunction(14) as io.reactivex.functions.Function<Throwable, Any>)
            .subscribeOn(AppSchedulers.io)
        return scheduled.map(RepositoryCallback(RecordNavigationCallback(key, 24), 3))
    }

    /**
     * Loads theme items from a non-expired cache entry or anew, then indexes the supported ones by
     * name through FieldsByNameMapper.
     */
    fun fetchThemes(): BaseObservable<Any> {
        val repository = ThemeParser(api)
        val cacheValue = (repository.cache.value as CacheExpiryPolicy?)?.loadNonExpired(THEMES_CACHE_KEY)
        val observable =
            if (cacheValue == null) ObservableSource2(RepositoryCallback(repository, 20), 0)
            else ObservableSource2(ThemeParser.parseThemes(cacheValue), 3)
        val scheduled = observable.onErrorReturn(MultiPurposeFunction(15) as io.reactivex.functions.Function<Throwable, Any>)
            .subscribeOn(AppSchedulers.io)
        return scheduled.map(RepositoryCallback(FieldsByNameMapper, 4))
    }

    companion object {
        /**
         * These keys are shared by every instance. An entry is used only when loadNonExpired
         * returns it.
         */
        private const val LAYOUTS_CACHE_KEY = "layoutsCacheKey"
        private const val SOBJECTS_CACHE_KEY = "sobjectsCacheKey"
        private const val THEMES_CACHE_KEY = "themeCacheKey"
    }
}
