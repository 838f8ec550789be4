package com.salesforce.easdk.impl.ui.data

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.text.TextUtils
import app.text2.SfId
import android.util.Pair
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import com.fasterxml.jackson.databind.JsonNode
import com.google.common.base.Predicates
import com.google.common.collect.FluentIterable
import com.google.common.collect.ImmutableList
import com.salesforce.easdk.R
import com.salesforce.easdk.api.EaSdkManager
import com.salesforce.easdk.impl.data.FieldFormatter
import com.salesforce.easdk.impl.data.XmdDimension
import com.salesforce.easdk.impl.data.Organization
import com.salesforce.easdk.impl.network.WaveClient
import app.dashboard.async.DashboardCache
import app.dashboard.async.QueryLanguage
import app.config.ConfirmDialogFragment
import app.config.OpenLinkDialogFragment
import app.prefs.UserPrefs
import com.salesforce.easdk.impl.ui.links.LinksStore
import com.salesforce.easdk.impl.util.ConsumerCompat
import com.salesforce.legacyruntime.swig.RuntimeNativeService
import com.salesforce.legacyruntime.swig.RuntimeQuery
import com.salesforce.legacyruntime.swig.VectorString
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern

/**
 * A SAQL-powered link to Analytics rows or internal data to Salesforce.
 */
class WaveLink private constructor() {

    private var mLinkUrl: String? = null
    private var mTooltip: String? = null
    private var mOrgId: String = ""
    private var mOrg: Organization? = null
    private val mDisplayFieldValues = mutableListOf<String>()
    private var mRawString: String = ""
    @JvmField
    var mLinkTitle: String? = null
    @JvmField
    var mIsExternalLink = false
    @JvmField
    var mIsIdBasedLink: Boolean = false
    @JvmField
    var mIdField: String? = null // name of the Record Id field
    private var mHeaderText: String? = null
    private var mQuery: String? = null
    @JvmField
    var mBindings: List<WaveFieldBinding> = emptyList()
    private var mOrgIdField: String? = null // name of the org id field
    private var mOrgLabel: String? = null
    private var mFieldName: String? = null // name of the column full ref
    private var mNumResults: Int = 0
    /**
     * mObjectId and mOrgId stay empty until makeSalesforce1Url runs, and openLink needs both to
     * navigate directly.
     */
    private var mObjectId: String = "" // property for the object id (recordId)


    // list of field names to display in link detail page
    private var mDisplayFields: List<String> = emptyList()

    private val mDisplayFieldLabels = mutableListOf<String>() // field names converted into labels
    val displayFieldLabels: List<String>
        get() = mDisplayFieldLabels

    val displayFieldValues: List<String>
        get() = mDisplayFieldValues

    val fieldName: String?
        get() = mFieldName

    val headerText: String
        get() = mHeaderText ?: ""

    val linkTitle: String?
        get() = mLinkTitle

    val linkUrl: String?
        get() = mLinkUrl

    val org: Organization?
        get() = mOrg

    val query: String?
        get() = mQuery

    /**
     * Load the header, title, url and display fields of the link from the given result row.
     */
    private fun loadLink(result: JsonNode?) {
        // get the header
        val headerLabel = if (mNumResults > 0)
            // Example: field "Amount" with 3 rows gives "Amount (3)". With no rows the header is
            // just the field name.
            String.format(Locale.US, HEADER_LABEL_FORMAT_STRING, mFieldName, mNumResults)
        else
            mFieldName
        // Unless TextUtils.isEmpty holds for the tooltip, it is appended, e.g. "Amount (3) -
        // Open record".
        mHeaderText = if (!TextUtils.isEmpty(mTooltip))
            String.format(Locale.US, "%s - %s", headerLabel, mTooltip)
        else
            headerLabel

        val formatter: FieldFormatter? = LinksStore.fieldFormatter

        // get title & url
        setLinkTitleAndUrl(result)

        // The lists are cleared so a reload does not pile up entries. With a null row they stay
        // empty.
        mDisplayFieldLabels.clear()
        mDisplayFieldValues.clear()
        if (result != null) {
            for (i in mDisplayFields.indices) {
                val s: String = mDisplayFields[i]
                // The org id field shows the org label that bindOrgData stored, not the raw id.
                var value: String = if (s.equals(mOrgIdField) && null != mOrgLabel)
                    mOrgLabel!!
                else
                    result.path(s).asText()

                // display labels & values
                mDisplayFieldLabels.add(if (formatter != null) formatter.getLabel(s) else s)
                if (formatter != null) {
                    value = formatter.formatValue(s, value)
                }
                mDisplayFieldValues.add(value)
            }
        }
    }

    /**
     * Builds the Salesforce1 url of the record whose id is the last path segment of the given uri,
     * and stores the object id and org id of that record.
     *
     * @param uri path ending with the record id
     * @param result row holding the org id, if any
     * @return the Salesforce1 url
     */
    private fun makeSalesforce1Url(uri: String, result: JsonNode?): String {

        var uri = uri
        // Example: "/001AB" becomes "001AB". A lone "/" is kept, splits to nothing, and is
        // returned unchanged.
        if (uri.startsWith("/") && uri.length > 1) {
            uri = uri.substring(1)
        }

        val arr = Pattern.compile("/").split(uri)
        if (arr.isNotEmpty()) {
            // The last path segment is taken as the record id.
            val s1 = arr[arr.size - 1]
            // The org id comes from the row's org id field when one is set, otherwise from the
            // current connection.
            val s2 = if (mOrgIdField != null && null != result) {
                result.path(mOrgIdField).asText()
            } else {
                WaveClient.getInstance().getOrgId()
            }

            this.mObjectId = s1
            // mOrgId stays non-null and is empty when unknown. openLink then skips direct record
            // navigation.
            this.mOrgId = s2 ?: ""

            uri = String.format(
                Locale.US,
                S1_FORMAT_STRING,
                s1,
                s2,
                WaveClient.getInstance().getUserId()
            )
        }
        return uri
    }

    /**
     * Prepend current host URL to the link.
     *
     * If the URL is missing a host, prepend the current one.
     * If the URL is missing a scheme, prepend HTTPS.
     */
    private fun prependCurrentHostIfRequired() {
        // External urls are never changed here.
        if (!mIsExternalLink) {
            // Host and scheme are both read from the url as it was before either prefix is added.
            val uri = Uri.parse(mLinkUrl)
            if (TextUtils.isEmpty(uri.host)) {
                // Example: "apex/Page" becomes "/apex/Page" and then instanceUrl + "/apex/Page".
                if (!mLinkUrl!!.startsWith("/")) {
                    mLinkUrl = "/" + mLinkUrl
                }
                mLinkUrl = WaveClient.getInstance().getInstanceUrl() + mLinkUrl
            }
            if (TextUtils.isEmpty(uri.scheme)) {
                mLinkUrl = "https://" + mLinkUrl
            }
        }
    }

    /**
     * Opens the current link. The record is opened directly when possible, untrusted external
     * links ask for confirmation first, and all other links are opened with a view intent.
     *
     * @param context Context to start the Intent for opening the link url.
     * @param fragmentManager FragmentManager used to show dialogs.
     */
    fun openLink(context: Context, fragmentManager: FragmentManager) {
        if (TextUtils.isEmpty(mLinkUrl)) {
            return
        }

        // The record navigator is tried first only when both ids are set. If openRecord returns
        // false, the url handling below runs.
        if (this.mObjectId.isNotEmpty() && this.mOrgId.isNotEmpty() &&
            EaSdkManager.getNavigationProvider().openRecord(this.mOrgId, this.mObjectId)
        ) {
            return
        }

        // Id based links need the Salesforce app to be installed.
        if (mIsIdBasedLink) {
            val packageManager = context.packageManager
            val isInstalled = try {
                // Id based links depend on this package. If it is absent, the install dialog is
                // shown and nothing opens.
                packageManager.getPackageInfo("com.salesforce.chatter", PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
            if (!isInstalled) {
                ConfirmDialogFragment().show(fragmentManager, "dialog")
                return
            }
        }

        // Trusted external urls skip the dialog and open like internal ones.
        if (mIsExternalLink &&
            !UserPrefs.prefsFactory.value.createTrustedHostsPrefs().isTrusted(Uri.parse(mLinkUrl).host)
        ) {
            // Show confirmation dialog for external links.
            val dialog = OpenLinkDialogFragment()
            dialog.url = mLinkUrl
            dialog.show(fragmentManager, "dialog")
        } else {
            // This rewrites mLinkUrl in place, so later calls see the prefixed url.
            prependCurrentHostIfRequired()
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(mLinkUrl)))
            } catch (e: Exception) {
                // Failures such as having no activity for the uri are logged, not rethrown.
                LOGGER.logp(Level.SEVERE, TAG, "openLink    ", "Couldn't open link $e")
            }
        }
    }

    /**
     * Returns a string with binded organization data in the URL and title.
     */
    private fun bindOrgData(title: String): String {
        // Without org info the title is returned and no fields change.
        if (mOrg == null) {
            return title
        }

        // bind up those orgId and instanceUrl in title
        var title = title
        // Each placeholder is replaced only when replaceBinding accepts the org value; otherwise
        // it stays in the text.
        title = replaceBinding(title, BINDING_ORG_ID, mOrg!!.getId())
        title = replaceBinding(title, BINDING_INSTANCE_URL, mOrg!!.getInstanceUrl())

        val label = mOrg!!.getLabel()
        title = replaceBinding(title, BINDING_LABEL, label)

        // Side effect: the title is cleared, the bound string becomes the url, and the label is
        // kept for loadLink's display values.
        mLinkTitle = ""
        mLinkUrl = title
        mOrgLabel = label
        return title
    }

    /**
     * create a VectorString from a set of Strings.
     *
     * @param fieldsSet
     * @return
     * VectorString of fields
     */
    private fun createVectorStringFromSet(fieldsSet: Set<String>): VectorString {
        // A HashSet has no fixed iteration order, so field order in the vector is unspecified.
        val vs = VectorString()

        for (s in fieldsSet) {
            vs.add(s)
        }

        return vs
    }

    /**
     * Whether the link data has to be queried.
     *
     * @return true if there are bindings to resolve or an organization id needs to be resolved
     */
    private fun hasQuery(): Boolean {
        // A query is needed when any binding names a field or an org id field is set. Otherwise
        // buildQuery leaves mQuery null.
        for (binding in mBindings) {
            if (!TextUtils.isEmpty(binding.mFieldName)) {
                return true
            }
        }
        return !TextUtils.isEmpty(mOrgIdField)
    }

    /**
     * Replace all occurrences of binding in the url with the given value
     *
     * @param url String to replace from
     * @param binding String to replace
     * @param value String to replace with
     * @return String
     */
    private fun replaceBinding(url: String, binding: String, value: String?): String {
        // String.replace substitutes every occurrence, not just the first.
        return if (!TextUtils.isEmpty(value)) url.replace(binding, value!!) else url
    }

    /**
     * Sets the fields to display on the link detail page. If no names are provided,
     * the names of all binding variables are used.
     *
     * @param displayFields field names
     */
    private fun setDisplayFields(
        displayFields: List<String>?
    ) {
        // update display fields
        mDisplayFields = if (displayFields != null && displayFields.isNotEmpty()) {
            // A non-empty explicit list wins. Otherwise the binding field names are used, in
            // binding order.
            displayFields
        } else {
            // if no displayFields parsed, then set display fields as all fields parsed out
            val binds = mutableListOf<String>()
            for (binding in mBindings) {
                binds.add(binding.mFieldName)
            }
            binds
        }
    }

    /**
     * Check if this is an internal ID based link. The url must be of the format /{18 character id}.
     */
    private fun setIdBasedLink(url: String) {
        // External links are never id based.
        if (mIsExternalLink) {
            return
        }

        // Check if the original url matches the pattern of an id based link.
        val res = Pattern.compile("/").split(url)

        // Example: "/<id>" splits into an empty first part and the id, while "/a/b" has three
        // parts and is rejected.
        if (res.size == 2 && TextUtils.isEmpty(res[0])) {
            val id = SfId.to18CharId(res[1])
            // Only an 18-character id qualifies.
            if (id != null && id.length == 18) {

                mIsIdBasedLink = true
            }
        }
    }

    private fun setIsExternalLink(url: String?) {
        // Determine if the link is internal based on the host.
        // Only a url with a http or https scheme and a host that is not
        // internal is an external link.
        if (TextUtils.isEmpty(url)) {
            return
        }

        val uri = Uri.parse(url)
        val scheme = uri.scheme
        // Relative urls and non-http schemes leave mIsExternalLink false.
        if (scheme == null || !(scheme.startsWith("http") || scheme.startsWith("https"))) {
            return
        }
        mIsExternalLink = !isInternalHost(uri.host)
    }

    /**
     * Builds the query that retrieves the values of the bound fields, the org id field
     * and the display fields of this link.
     *
     * @param engine runtime service used to build the query
     */
    fun buildQuery(
        options: String?,
        chartSavedState: String?,
        stateGen: String?,
        engine: RuntimeNativeService?
    ) {
        // Do not make a query unless there is one
        if (!hasQuery()) {
            return
        }

        // Sets remove duplicates, so each field is requested once.
        val filterFullRefs = HashSet<String>()
        val displayFullRefs = HashSet<String>()

        for (binding in mBindings) {
            // Omit binding variables that do not have field names
            if (!TextUtils.isEmpty(binding.mFieldName)) {
                filterFullRefs.add(binding.mFieldName!!)
            }
        }

        if (!TextUtils.isEmpty(mOrgIdField)) {
            filterFullRefs.add(mOrgIdField!!)
        }

        // Skip display fields that are already filter fields
        for (s in mDisplayFields) {
            // Fields that are already filter fields are left out of the display set, so nothing is
            // requested twice.
            if (!filterFullRefs.contains(s)) {
                displayFullRefs.add(s)
            }
        }

        // This will build the query to retrieve all unique filter and display fields values.
        val query = RuntimeQuery()
        query.setNativeService(engine)
        query.initQueryForLink(
            mFieldName,
            options,
            createVectorStringFromSet(filterFullRefs),
            createVectorStringFromSet(displayFullRefs),
            chartSavedState,
            stateGen
        )
        query.buildQueryString()
        // loadLinks groups links by this exact string.
        mQuery = query.lastBuildQueryString
    }

    /**
     * Given a result, load the title and url.
     *
     * @param result The result to data bind.
     */
    fun setLinkTitleAndUrl(result: JsonNode?) {
        // Bind the result values into the raw string.
        var url = mRawString
        if (null != result) {
            for (binding in mBindings) {
                if (!TextUtils.isEmpty(binding.mFieldName)) {
                    val value = result.path(binding.mFieldName!!).asText()
                    // A single unbound value leaves the title and url empty and skips all further
                    // binding.
                    if (TextUtils.isEmpty(value)) {
                        mLinkTitle = ""
                        mLinkUrl = ""
                        return
                    }
                    // Every occurrence of the binding's raw text is replaced with the row value.
                    url = url.replace(binding.mRawBinding!!, value)
                }
            }

            // The id check runs on the bound url, so a "/{binding}" template becomes id based once
            // the id is filled in.
            setIdBasedLink(url)
            mLinkTitle = url

            // When org info is present this sets mLinkUrl and clears mLinkTitle; the branches
            // below may overwrite both.
            url = bindOrgData(url)
        }

        val title: String
        if (mIsExternalLink) {
            // Get title for external link to be host + path (no query params)
            val queryIndex = url.indexOf('?')
            title = if (queryIndex != -1) url.substring(0, queryIndex) else url
        } else if (mIsIdBasedLink && null != result) {
            // Link pulls the object id from the result.
            mLinkTitle = result.path(mIdField).asText()
            // The title becomes the record id from mIdField, and the url becomes the Salesforce1
            // record url.
            mLinkUrl = makeSalesforce1Url(mLinkTitle!!, result)
            return
        } else if (mBindings.isNotEmpty()) {
            // No query result to bind.
            if (null == result) {
                // Without a row, a bound link shows the no-match text and has an empty url.
                mLinkTitle = EaSdkManager.context.getString(R.string.NO_MATCH_RESUTS_FOR_LINK)
                mLinkUrl = ""
            }
            return
        } else {
            // Link has no field bindings; use the raw string as the title.
            title = mRawString
        }

        mLinkTitle = title
        mLinkUrl = url
    }

    fun setOrg(org: Organization?) {
        mOrg = org
    }

    companion object {

        private val TAG: String = WaveLink::class.java.simpleName
        private val LOGGER: Logger = EaSdkManager.getLoggerProvider().provideLogger(WaveLink::class.java)

        private val HEADER_LABEL_FORMAT_STRING = "%s (%d)"

        private val SHORT_HANDED_BINDING = "{{recordId}}"
        private val BINDING_ORG_ID = "{{orgId}}"
        private val BINDING_INSTANCE_URL = "{{instanceUrl}}"
        private val BINDING_LABEL = "{{label}}"

        /**
         * Format of the Salesforce1 record url.
         */
        private val S1_FORMAT_STRING = "salesforce1://sObject/%s/view?s1oid=%s&uid=%s"

        /**
         * This is the first row index, and the position of the only link in openLinks.
         */
        const val INITIAL_INDEX: Int = 0

        /**
         * Returns an immutable list of all non-null links from the given collection.
         *
         * @param links
         * @return List
         */
        @JvmStatic
        fun filterNullsFrom(links: List<WaveLink>): ImmutableList<WaveLink> {
            // Nulls can only arrive from Java callers, since the Kotlin type is non-null.
            return FluentIterable.from(links)
                .filter(Predicates.notNull<WaveLink>())
                .toList()
        }

        /**
         * Loads the title and url of each link in the list, so that it can be displayed.
         *
         * @param links list of links to load
         */
        @JvmStatic
        fun loadLinks(links: List<WaveLink>) {

            var exDataIndicies = ArrayMap<String, Pair<JsonNode?, Int>>()

            // Links sharing a query take consecutive rows of its result.
            for (i in links.indices) {
                val link = links[i]

                val query = link.query
                var data: JsonNode? = null
                var index: Int = INITIAL_INDEX
                if (!TextUtils.isEmpty(query)) {
                    // (Data, CurrentIndex)
                    val exData = exDataIndicies.get(query)
                    if (null == exData) {
                        try {
                            data = DashboardCache.eventBus.runQuery(query!!, QueryLanguage.SAQL)
                            exDataIndicies.put(query, Pair.create(data, INITIAL_INDEX + 1))
                        } catch (e: ExecutionException) {
                            // Nothing is stored on failure, so a later link with the same query
                            // runs it again. This link is then loaded with no row.
                            LOGGER.logp(Level.SEVERE, TAG, "loadLinks", "Exception running query $e")
                            link.mLinkTitle = EaSdkManager.context.getString(R.string.NO_MATCH_RESUTS_FOR_LINK)
                        }
                    } else {
                        data = exData.first
                        index = exData.second
                        exDataIndicies.put(query, Pair.create(data, index + 1))
                    }
                }

                if (data != null) {
                    link.mNumResults = data.size()
                    // JsonNode.get returns null past the end of the array, and loadLink treats
                    // that as no row. mNumResults is the total row count shown in the header.
                    link.loadLink(data.get(index))
                } else {
                    link.mNumResults = 0
                    link.loadLink(null)
                }
            }
        }

        /**
         * Opens a set of Weblinks.
         *
         * If there's only one link, the url for that link is opened. Otherwise, the links are
         * stored and passed to the consumer.
         *
         * @param waveLinks links that we should open
         */
        @SuppressLint("StaticFieldLeak")
        @JvmStatic
        fun openLinks(
            context: Context,
            waveLinks: List<WaveLink>,
            formatter: FieldFormatter?,
            fragmentManager: FragmentManager,
            consumerCompat: ConsumerCompat<List<WaveLink>>
        ) {
            // Set the field formatter used when loading the links.
            LinksStore.fieldFormatter = formatter

            // The formatter is stored even when there are no links.
            if (waveLinks.isEmpty()) {
                return
            }
            if (waveLinks.size == 1) {
                // A single link is loaded off the main thread because loadLinks may run a query.
                // It is then opened on the main thread in onPostExecute.
                object : AsyncTask<Void, Void, WaveLink>() {
                    override fun doInBackground(vararg v: Void): WaveLink? {
                        loadLinks(waveLinks)
                        return waveLinks[INITIAL_INDEX]
                    }

                    override fun onPostExecute(link: WaveLink) {
                        link.openLink(context, fragmentManager)
                    }
                }.execute()
            } else {
                // Several links are stored in LinksStore and passed to the consumer without being
                // loaded here.
                LinksStore.links = waveLinks
                consumerCompat.accept(waveLinks)
            }
        }

        @JvmStatic
        fun isInternalHost(host: String?): Boolean {
            // A host counts as internal when TextUtils.isEmpty holds for it or it ends with a
            // dotted suffix, so a bare "force.com" counts as external.
            return (TextUtils.isEmpty(host)
                    || host!!.endsWith(".salesforce.com")
                    || host.endsWith(".force.com"))

        }

        /**
         * Creates a WaveLink from the given link definition, or null if the definition has
         * neither a url nor an id field.
         *
         * @param linkDefinition
         * @return WaveLink
         */
        @JvmStatic
        fun newInstance(linkDefinition: XmdDimension?): WaveLink? {
            if (linkDefinition == null) {
                return null
            }

            var urlTemplate = linkDefinition.getLinkTemplate()
            var idField = linkDefinition.getRecordIdField()

            // Check that the user has defined one or the other.
            if (urlTemplate == null && idField == null) {
                // A definition with neither a url template nor an id field yields no link.
                return null
            }

            // Check if the user has defined an ID field
            if (idField != null && urlTemplate != null) {
                // If so, defer to the id field.
                urlTemplate = urlTemplate.replace(
                    SHORT_HANDED_BINDING,
                    WaveFieldBinding.getBindingStringForIdField(idField)
                )
            }

            val link = WaveLink()

            if (TextUtils.isEmpty(urlTemplate)) {
                // When TextUtils.isEmpty holds for the template, the link is built as an id
                // based "/<binding>" link that must be queried.
                link.mIdField = idField
                val idFieldBinding = WaveFieldBinding.getBindingStringForIdField(idField)

                // Embed the binding inside of a relative path.
                link.mRawString = "/$idFieldBinding"

                //we actually do a query for an ID based link
                link.mIsExternalLink = false
                link.mIsIdBasedLink = true
                link.mBindings = ImmutableList.of(WaveFieldBinding(idField, idFieldBinding))
            } else {
                link.mIdField = idField
                link.mBindings = WaveFieldBinding.getBindingsFromRawString(urlTemplate)
                link.setIsExternalLink(urlTemplate)
                link.mRawString = urlTemplate
            }

            link.mTooltip = linkDefinition.getLinkTooltip()

            // Set Org info fields (where to get org id & label)
            link.mOrgIdField = linkDefinition.getRecordOrganizationIdField()

            // Set the display fields and the column name.
            link.setDisplayFields(linkDefinition.getRecordDisplayFields())
            // mFieldName is both the header label and the column passed to the query builder.
            link.mFieldName = linkDefinition.getField()
            return link
        }

        /**
         * Return a list of links sorted by header name.
         *
         * @param links list of WebLinks
         * @return Sorted list of links.
         */
        @JvmStatic
        fun sortByHeaderName(links: List<WaveLink>): ImmutableList<WaveLink> {
            // The sort uses headerText, which stays empty until loadLink has run, so links should
            // be loaded first. String.compareTo is case-sensitive.
            return FluentIterable
                .from(links)
                .toSortedList { first, second -> first.headerText.compareTo(second.headerText) }
        }
    }
}
