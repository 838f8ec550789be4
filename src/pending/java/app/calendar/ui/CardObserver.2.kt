// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.calendar.ui

import android.graphics.Color
import android.text.format.DateUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.salesforce.favorites.ui.FavoritesItemView
import com.salesforce.favorites.ui.FavoritesSummaryRepresentation
import com.salesforce.favorites.ui.FavoritesSummaryView
import com.salesforce.listView.data.ListViewRecord
import app.listview.ListViewEmptyReason
import com.salesforce.listView.ui.ListViewHeaderRepresentation
import app.listview.ListViewItemView
import app.listview.ListViewSummaryRepresentation
import com.salesforce.listView.ui.ListViewSummaryView
import com.salesforce.lmr.console.DispatchingClickListener
import com.salesforce.nitro.data.model.Favorite
import com.salesforce.offline.ui.OfflineBriefcaseViewModel
import com.salesforce.report.ui.ReportSummaryView
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import app.analytics.home.FavoriteNavigation
import app.di3.ComponentBootstrap
import app.favorites.FavoriteDataWrapper
import app.favorites.FavoritesSource
import app.listview2.FetchStatus
import app.listview2.ListViewSummaryWrapper
import app.log.PreferenceHelper
import app.report3.ReportLoadSource
import app.title.TitleViewModel
import briefcase.sync.BriefcaseSyncStatusFragment
import favorites.binding.FavoriteItemBinding
import icons.glyph.IconDrawables
import icons.glyph.UtilityIcon
import report.ui.ReportDetailRepresentation

/**
 * Kind picks what is done with each emitted value, and the owner and the value must have the types
 * that kind casts them to, or a ClassCastException is thrown. Kinds 14, 16 and 20 hand off to the
 * private bind methods below. Those methods redraw a favorites card, a list view card or the
 * offline briefcase state, and log a card load event at most once per load start. A kind with no
 * branch in the when does nothing.
 */
class CardObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {

            // Kind 13 copies the emitted title straight into the view model's title holder.
            13 -> {
                val title = value as String
                val viewModel = owner as TitleViewModel
                viewModel.title.value = title
            }

            // Kind 14 expects a FavoriteDataWrapper and a FavoritesSummaryRepresentation as owner.
            14 -> {
                bindFavorites(value)
            }

            // Kind 15 only changes the header card's body text. It never touches the list rows
            // that bindListView draws.
            15 -> {
                val wrapper = value as ListViewSummaryWrapper
                val header = owner as ListViewHeaderRepresentation

                val data = wrapper.listViewData
                val cardView = header.cardView

                // Same prompt as the report card, using the list label, when no list view is
                // chosen and no data arrived.
                if (data == null && TextUtils.isEmpty(header.listId)) {
                    val card = cardView.value as MessageCard
                    val context = header.context
                    // The list label is lowercased with the default locale before it fills the
                    // format, so a label such as "List Views" is inserted as "list views".
                    val format = context.getString(R.string.card_format)
                    val listLabel = context.getString(R.string.card_list_label)
                    val locale = Locale.getDefault()
                    val text = String.format(format, listLabel.lowercase(locale))
                    card.bodyText = text
                } else {
                    val listViewData = wrapper.listViewData
                    // When data did arrive but its label is null or empty, the card keeps whatever
                    // body text it had before.
                    if (listViewData != null && !TextUtils.isEmpty(listViewData.label)) {
                        (cardView.value as MessageCard).bodyText = listViewData.label
                    }
                }
            }

            // Kind 16 expects a ListViewSummaryWrapper and a ListViewSummaryRepresentation as
            // owner.
            16 -> {
                bindListView(value)
            }

            19 -> {
                val bias = value as Float
                val fragment = owner as BriefcaseSyncStatusFragment
                val layoutParams = fragment.binding.progressBar.layoutParams as ConstraintLayout.LayoutParams
                // R is the progress bar's constraint bias. The params are reassigned so the view
                // lays itself out again with the new bias.
                layoutParams.R = bias
                fragment.binding.progressBar.layoutParams = layoutParams
            }

            // Kind 20 expects a nullable list and an OfflineBriefcaseViewModel as owner.
            20 -> {
                bindOfflineRecords(value)
            }
        }
    }

    /**
     * Three cases are handled. A NETWORK or CACHE source with a list draws the rows and may log a
     * load event. A FAILURE source shows the empty state. Any other source, or a CACHE source with
     * null data, changes nothing.
     */
    private fun bindFavorites(value: Any?) {
        val wrapper = value as FavoriteDataWrapper
        val representation = owner as FavoritesSummaryRepresentation
        val pluginView = representation.mobileCard.pluginView as FavoritesSummaryView

        val data = wrapper.data
        val source = wrapper.source

        // 8 is View.GONE and 0 is View.VISIBLE, so the first view named in the call is hidden and
        // the second is shown.
        if (data == null && source == FavoritesSource.NETWORK) {
            representation.mobileCard.setSyncAndLoadingVisibility(8, 0)
        }

        val favorites = wrapper.data
        // A favorites list is bound only for network or cache sources. A null list from the
        // network leaves the loading indicator shown above.
        if (favorites != null && (source == FavoritesSource.NETWORK || source == FavoritesSource.CACHE)) {
            // The rows are drawn from a mutable copy of the list, not from the wrapper's own list.
            val favoritesList = favorites.toMutableList()

            val stencil = pluginView.stencil
            // An empty list hides the row container, shows the empty view and stops the stencil
            // placeholder, and no rows are added.
            if (favoritesList.isEmpty()) {
                val binding = pluginView.binding
                binding.itemList.visibility = 8
                binding.emptyView.visibility = 0
                stencil.stop()
                binding.stencilImage.visibility = 8
            } else {
                val binding = pluginView.binding
                // Old rows are removed first, so each new emission replaces the rows instead of
                // adding to them.
                binding.itemList.removeAllViews()
                val list = binding.itemList
                list.visibility = 0
                binding.emptyView.visibility = 8
                stencil.stop()
                binding.stencilImage.visibility = 8

                if (!favoritesList.isEmpty()) {
                    // The list opens with a divider, and a matching divider is added after the
                    // last row.
                    list.addView(CardDivider(pluginView.context))
                }

                FavoriteNavigation

                // At most five favorites are drawn. With 8 favorites only the first 5 appear, in
                // list order.
                for (favorite in (favoritesList as List<Favorite>).take(5)) {
                    val context = pluginView.context
                    // Each row is built in code. The layout is inflated without being attached to
                    // its parent, added by hand, and then bound so its title and icon can be set.
                    val summaryItem = FavoritesItemView(context, null, 0)
                    val view = LayoutInflater.from(context).inflate(R.layout.favorite_no_search_results, summaryItem, false)
                    summaryItem.addView(view)
                    summaryItem.binding = FavoriteItemBinding.bind(view)
                    summaryItem.setTitle(favorite.name)

                    val itemContext = pluginView.context
                    val targetType = favorite.targetType
                    val subtitle: String
                    // For supported target types the subtitle must be present, or the !! throws.
                    // Unsupported ones get an extra label joined to the subtitle.
                    if (FavoriteNavigation.supportedTargetTypes.contains(targetType)) {
                        subtitle = favorite.subtitle!!
                    } else {
                        subtitle = StringUtils.combine(favorite.subtitle, itemContext.getString(R.string.card_text))
                    }
                    summaryItem.setSubtitle(subtitle)

                    // Entries whose objectType is NOT_FOUND keep the default icon. Others need
                    // iconColor as hex digits without '#', or parseColor throws.
                    if (favorite.objectType != "NOT_FOUND") {
                        val itemBinding = summaryItem.binding
                        itemBinding.icon.setImageURI(favorite.iconUrl)
                        // Color.parseColor takes "#RRGGBB" or "#AARRGGBB", so an iconColor of
                        // "FF5D2D" becomes "#FF5D2D".
                        val color = Color.parseColor("#" + favorite.iconColor)
                        itemBinding.icon.setBackgroundColor(color)
                    }

                    // Unsupported favorites get a desktop icon after the title to mark them.
                    if (!FavoriteNavigation.isSupportedFavorite(favorite)) {
                        val itemBinding = summaryItem.binding
                        // The padding is the dimension rounded to whole pixels, and it keeps the
                        // desktop icon apart from the title text.
                        itemBinding.title.compoundDrawablePadding =
                            summaryItem.context.resources.getDimension(R.dimen.slds_spacing_x_small).roundToInt()
                        val icon = IconDrawables.createIcon(
                            summaryItem.context,
                            UtilityIcon.UtilityDesktop,
                            summaryItem.context.resources.getDimensionPixelSize(R.dimen.card_size),
                            summaryItem.context.resources.getColor(R.color.card_color, null),
                        )
                        itemBinding.title.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null)
                    }

                    // A row gets a click handler only when the plugin view has a click listener.
                    // Without one, the rows cannot be clicked.
                    if (pluginView.clickListener != null) {
                        summaryItem.setOnClickListener(DispatchingClickListener(9, pluginView, favorite))
                    }

                    list.addView(summaryItem)
                }

                if (!favoritesList.isEmpty()) {
                    list.addView(CardDivider(pluginView.context))
                }
            }

            // After rows or the empty state are drawn, both views passed to this call are hidden.
            representation.mobileCard.setSyncAndLoadingVisibility(8, 8)

            // The load event is logged only when analytics exists and a start time is recorded. If
            // the start time is 1000 and the clock reads 1450, PerfTime gets 1000 and 1450, so the
            // event covers 450 ms.
            val analytics = representation.analytics
            if (analytics != null) {
                val hashCode = representation.hashCode()
                val loadStartTime = analytics.loadStartTime
                if (loadStartTime != null) {
                    val perfTime = PerfTime(loadStartTime.toLong(), System.currentTimeMillis())
                    val page = Page2(null, null, "Favorites", null, 13)
                    val locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardLoad"))
                    val attributes = mapOf("cardType" to "Favorites", "hashValue" to hashCode)
                    analytics.logEvent(
                        InstrumentationEvent2(
                            "click",
                            attributes,
                            TelemetryEventType.PAGEVIEW,
                            null,
                            perfTime,
                            page,
                            locator,
                            136,
                        ),
                    )
                    // Clearing the start time makes the log one-shot: a later emission finds it
                    // null and logs nothing.
                    analytics.loadStartTime = null
                    // The early return after logging skips nothing here. The else branch below
                    // runs only when no data arrived.
                    return
                }
            }
        } else if (source == FavoritesSource.FAILURE) {
            // On failure the list is hidden and the empty view shown. The first view passed to the
            // visibility call is shown and the second hidden, the reverse of the network-loading
            // case above.
            val binding = pluginView.binding
            binding.itemList.visibility = 8
            binding.emptyView.visibility = 0
            pluginView.stencil.stop()
            binding.stencilImage.visibility = 8
            representation.mobileCard.setSyncAndLoadingVisibility(0, 8)
        }
    }

    /**
     * Only SUCCESS with data draws the card and returns early. Only FAILURE shows an error. Any
     * other status, or SUCCESS with null data, leaves the card as it is.
     */
    private fun bindListView(value: Any?) {
        val wrapper = value as ListViewSummaryWrapper
        val representation = owner as ListViewSummaryRepresentation
        val lazy = representation.viewLazy

        // Reading lazy.value creates the card view on first use, and the same instance is reused
        // at the end of both branches.
        val cardView = lazy.value.pluginView as ListViewSummaryView
        val data = wrapper.listViewData
        val status = wrapper.state

        // The load event here follows the same one-shot rule as the favorites card, tagged with
        // cardType "List".
        if (data != null && status == FetchStatus.SUCCESS) {
            val analytics = representation.analytics
            if (analytics != null) {
                val hashCode = representation.hashCode()
                val loadStartTime = analytics.loadStartTime
                if (loadStartTime != null) {
                    val perfTime = PerfTime(loadStartTime.toLong(), System.currentTimeMillis())
                    val page = Page2(null, null, "List", null, 13)
                    val locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardLoad"))
                    val attributes = mapOf("cardType" to "List", "hashValue" to hashCode)
                    analytics.logEvent(
                        InstrumentationEvent2(
                            "click",
                            attributes,
                            TelemetryEventType.PAGEVIEW,
                            null,
                            perfTime,
                            page,
                            locator,
                            136,
                        ),
                    )
                    analytics.loadStartTime = null
                }
            }

            // With no saved list id, the first list view received becomes the card's list and is
            // saved under listview_id.
            val noListId = TextUtils.isEmpty(representation.listId)
            val context = representation.context
            val sharedPrefs = representation.listViewHelper
            if (noListId) {
                // representation.listId is set even when there is no preferences helper. In that
                // case the choice lasts only for this representation and is not persisted.
                val listViewId = data.id
                if (sharedPrefs != null) {
                    // apply() writes the preference asynchronously and does not report whether the
                    // write failed.
                    sharedPrefs.getPreferences(context)
                        .edit()
                        .putString("listview_id", listViewId)
                        .apply()
                }

                representation.listId = listViewId
            }

            // filterName is set even when sObjectType is null. Only a non-null type is written to
            // prefs.
            if (TextUtils.isEmpty(representation.filterName)) {
                val sObjectType = data.sObjectType
                if (sObjectType != null) {
                    if (sharedPrefs != null) {
                        sharedPrefs.getPreferences(context)
                            .edit()
                            .putString("sobject_type", sObjectType)
                            .apply()
                    }
                }

                representation.filterName = sObjectType
            }

            val binding = cardView.binding
            (binding.f as TextView).visibility = 0
            val label = data.label
            (binding.f as TextView).text = label

            // A list view with no records shows the NO_RECORDS state and builds no rows. The label
            // above is still shown.
            if (data.records.isEmpty()) {
                cardView.showErrorState(ListViewEmptyReason.NO_RECORDS)
            } else {
                val list = binding.d as LinearLayout
                // Old rows are cleared first, so repeated emissions do not add to what is already
                // shown.
                list.removeAllViews()
                list.visibility = 0
                (binding.e as TextView).visibility = 8
                cardView.stencil.stop()
                (binding.c as ImageView).visibility = 8

                if (!data.records.isEmpty()) {
                    list.addView(CardDivider(cardView.context))
                }

                // The first search column supplies the title and the second the subtitle. Either
                // may be absent, which is why getOrNull is used.
                val titleColumn = data.searchColumnNames.getOrNull(0)
                val subtitleColumn = data.searchColumnNames.getOrNull(1)

                // At most five records are drawn, in the order they arrived.
                for (record in (data.records as List<ListViewRecord>).take(5)) {
                    val itemContext = cardView.context
                    val listViewItemView = ListViewItemView(itemContext, null, 0)
                    val view = LayoutInflater.from(itemContext).inflate(R.layout.card_observer, listViewItemView, false)
                    listViewItemView.addView(view)

                    // id holds the last view that was looked up. If the icon is found but
                    // subtitle_view is missing, the exception below names subtitle_view.
                    var id = R.id.icon_2
                    val icon = ViewFinder.find(R.id.icon_2, view) as SimpleDraweeView?
                    if (icon != null) {
                        id = R.id.subtitle_view
                        val subtitleView = ViewFinder.find(R.id.subtitle_view, view) as TextView?
                        if (subtitleView != null) {
                            id = R.id.title
                            val titleView = ViewFinder.find(R.id.title, view) as TextView?
                            if (titleView != null) {
                                val layout = view as LinearLayout
                                listViewItemView.binding = ListItemBinding(layout, icon, subtitleView, titleView, 1)

                                // Columns whose name contains "datetime" hold UTC date strings and
                                // are formatted before display.
                                if (titleColumn != null && titleColumn.contains("datetime")) {
                                    listViewItemView.setTitle(
                                        ListViewSummaryView.formatUtcDate(
                                            (record.fields as Map<String?, Any?>)[titleColumn] as String?,
                                        ),
                                    )
                                } else {
                                    listViewItemView.setTitle(record.getName(titleColumn))
                                }

                                // A datetime subtitle is joined to the plural label with a middle
                                // dot, e.g. "Accounts · " followed by the formatted date.
                                if (subtitleColumn != null && subtitleColumn.contains("datetime")) {
                                    listViewItemView.setSubtitle(
                                        data.labelPlural + " \u00b7 " +
                                            ListViewSummaryView.formatUtcDate(
                                                (record.fields as Map<String?, Any?>)[subtitleColumn] as String?,
                                            ),
                                    )
                                } else {
                                    // With subtitleColumn null, the lookup uses a null key. It
                                    // normally finds nothing, and the subtitle is then just the
                                    // plural label.
                                    val subtitleValue =
                                        (record.fields as Map<String?, Any?>)[subtitleColumn] as CharSequence?
                                    listViewItemView.setSubtitle(
                                        if (subtitleValue != null && subtitleValue.length != 0) {
                                            data.labelPlural + " \u00b7 " +
                                                (record.fields as Map<String?, Any?>)[subtitleColumn].toString()
                                        } else {
                                            data.labelPlural
                                        },
                                    )
                                }

                                val itemBinding = listViewItemView.binding
                                itemBinding.icon.setImageURI(data.iconUrl)
                                val iconColor = data.iconColor
                                // Without an icon color the icon keeps its default background.
                                // With one, the value is converted with toInt and used as the
                                // color.
                                if (iconColor != null) {
                                    itemBinding.icon.setBackgroundColor(iconColor.toInt())
                                }

                                if (cardView.clickListener != null) {
                                    listViewItemView.setOnClickListener(
                                        DispatchingClickListener(10, cardView, record),
                                    )
                                }

                                list.addView(listViewItemView)
                                // continue skips the throw below, so the throw is reached only
                                // when one of the three required views was not found.
                                continue
                            }
                        }
                    }

                    // getResourceName turns the missing view's id into its full resource name for
                    // the message.
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
                    )
                }

                if (!data.records.isEmpty()) {
                    list.addView(CardDivider(cardView.context))
                }
            }

            // On success both views passed here are hidden before the early return, which skips
            // the failure handling below.
            lazy.value.setSyncAndLoadingVisibility(8, 8)
            return
        }

        // An error message that is null or the literal text "null" counts as absent and selects
        // NOT_SUPPORTED. Any other message selects GENERIC_ERROR.
        if (status == FetchStatus.FAILURE) {
            val errorMessage = representation.errorMessage
            cardView.showErrorState(
                if (errorMessage != null && errorMessage != "null") {
                    ListViewEmptyReason.GENERIC_ERROR
                } else {
                    ListViewEmptyReason.NOT_SUPPORTED
                },
            )

            lazy.value.setSyncAndLoadingVisibility(0, 8)
        }
    }

    /**
     * The adapter's records are swapped for the emitted list, the count text is refreshed, and the
     * last sync time is turned into display text for lastSyncText.
     */
    private fun bindOfflineRecords(value: Any?) {
        val records = value as List<*>?
        val viewModel = owner as OfflineBriefcaseViewModel

        // A view model with no adapter throws here, before any state changes.
        val rvAdapter = viewModel.adapter!!
        // A null list throws here. Both the adapter data and the count are replaced on each
        // emission.
        val newRecords = records!!

        val recordData = rvAdapter.records
        recordData.clear()
        // Clearing before addAll replaces the data instead of appending to it.
        // notifyDataSetChanged then redraws every row.
        recordData.addAll(newRecords as Collection<Nothing>)
        rvAdapter.notifyDataSetChanged()

        val context = viewModel.getAppContext()
        // The plural form and the number shown both come from viewModel.offlineRecords.size. A
        // size of 3 picks the form for 3 and formats it with 3.
        viewModel.recordCountText.value = context.resources.getQuantityString(
            R.plurals.card_count,
            viewModel.offlineRecords.size,
            viewModel.offlineRecords.size,
        )

        // The last sync time is read from a preference file tied to the current user account. 0 is
        // returned when no value was stored.
        val lastSyncTime = PreferenceHelper.getSharedPreferences(
            context,
            "com.salesforce.aura.offlineSyncPrefs",
            ComponentBootstrap.get().user().getCurrentUserAccount(true),
        ).getLong("offlineSync_lastSyncTime", 0L)

        val currentTime = System.currentTimeMillis()

        val lastSyncText: String
        // 0 is the default when no sync was ever recorded, and it shows no text.
        if (lastSyncTime == 0L) {
            lastSyncText = ""
        } else if (Math.abs(currentTime - lastSyncTime) < 60000L) {
            lastSyncText = context.getString(R.string.contacts_search_task_label_2)
        } else {
            // toDays truncates, so a sync 6.9 days ago counts as 6 days and takes the first branch
            // below. A sync 30 days ago takes the second, and one 400 days ago takes the third.
            val dayCount = TimeUnit.MILLISECONDS.toDays(Date().time - Date(lastSyncTime).time)

            val dateTimeString: String
            // Under a week the text is relative to the day (86,400,000 ms). Under a year it is
            // relative to the week (604,800,000 ms). Older syncs show an absolute date formatted
            // with flags 20.
            if (dayCount < 7L) {
                dateTimeString = DateUtils.getRelativeDateTimeString(
                    context,
                    lastSyncTime,
                    86400000L,
                    604800000L,
                    0,
                ).toString()
            } else if (dayCount < 365L) {
                dateTimeString = DateUtils.getRelativeDateTimeString(
                    context,
                    lastSyncTime,
                    604800000L,
                    604800000L,
                    0,
                ).toString()
            } else {
                dateTimeString = DateUtils.formatDateTime(context, lastSyncTime, 20)!!
            }

            // The date text from any of the three branches is placed into the
            // contacts_search_task_label format.
            lastSyncText = context.getString(R.string.contacts_search_task_label, dateTimeString)!!
        }

        // The text is published on every emission, including the empty string when no sync was
        // ever recorded.
        viewModel.lastSyncText.value = lastSyncText
    }
}
