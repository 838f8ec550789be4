/*
 * Binds values from observed LiveData streams into many screens: the attendee list, the
 * collection, recent record, task, report and event home cards, the monthly calendar, and the
 * briefcase priming and sync screens. A few kinds only pass the value on. Each CardObserver is
 * built with an owner and a kind number. Each branch casts the owner, and most cast the value, to
 * the types that kind expects, so the pairing must match at registration. The home-card kinds
 * share one flow: a loading state on a network load with no data, then rows plus a one-time load
 * telemetry event when network or cache data arrives, then an error state on failure.
 */
package app.calendar.ui

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.camera2.internal.c1_2
import androidx.compose.material3.p0_2
import androidx.compose.runtime.MutableState
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkInfo
import com.facebook.drawee.view.SimpleDraweeView
import com.kizitonwose.calendarview.CalendarView
import com.salesforce.android.common.ui.SFXToastMessage
import com.salesforce.android.common.ui.SFXToaster
import com.salesforce.android.common.ui.ToastBuilder
import com.salesforce.bootstrap.BootstrapManager
import eventsummary.EventSummaryItemBinding as ExplorerFlowData
import com.salesforce.easdk.impl.data.home.CollectionAssetCluster
import com.salesforce.easdk.impl.ui.collection.card.vm.CollectionCardSelectionVM
import com.salesforce.nitro.data.model.CalendarEvent
import com.salesforce.nitro.data.model.NativeEvent
import com.salesforce.nitro.data.model.NativeRecentRecord
import com.salesforce.nitro.data.model.NativeTask
import com.salesforce.task.ui.TaskSummaryEmptyState
import com.salesforce.util.NetworkUtils
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope
import org.threeten.bp.LocalDate as BpLocalDate
import org.threeten.bp.LocalTime as BpLocalTime
import app.binding.ViewFinder
import app.calendar.local.LocalAttendeeData
import calendar.DateUtils2
import app.calendar5.CalendarEventField
import app.calendar5.CalendarEventModel
import app.collection.card.CollectionCardSummary
import app.collection.card.CollectionSummaryView
import app.collection.card.LifecycleCollectionSummary
import app.monthlycalendar.databinding.CalendarBinding
import app.dispatch2.ClickDispatcher
import app.events.sort.EventEndDateOrder
import app.events.sort.EventEndDateOrderCopy
import app.events.sort.EventStartDateOrder
import app.events.sort.EventStartDateOrderCopy
import app.events.sort.EventTimeFormatter
import app.events.sort.EventTimeFormatter.Companion.addEventBounded
import navigation.NavigationTarget as NavigationRequest
import app.feedback.ToastFlavor
import app.instrumentation.EventCategory
import app.instrumentation.InstrumentationEvent2
import app.instrumentation.Locator
import app.instrumentation.Page2
import app.instrumentation.PerfTime
import app.instrumentation.TelemetryEventType
import app.monthlycalendar.ui.CalendarFragment
import app.navigation4.NavItemsState
import app.navigation4.CalendarDataSource
import app.priming3.BriefcasePrimingManager
import app.priming3.PrimingNotifier
import app.recent.LoadSource
import app.recent.RecentRecordData
import app.header.HeaderLayout as RecentRecordItemView
import app.recentrecords.RecentRecordActions as RecentRecordSubtitle
import app.recentrecords.RecentRecordView
import app.recentrecords.RecentRecordsSummaryView
import app.report3.ReportSummaryDataWrapper
import util.StringUtils
import briefcase.sync.BriefcaseInitialSyncFragment
import briefcase.sync.OfflineBriefcaseFragment
import offline.sync.SyncProgress
import calendar.state.AttendeeListWrapper as AttendeeListState
import collection.home.card.CollectionCardView
import eventsummary.ConversationHeaderView as EventSummaryItemView
import eventsummary.EventSummaryRepresentation
import eventsummary.EventSummaryView
import forms.OneShot
import report.event.CacheSource
import report.event.EventSummaryDataWrapper
import report.ui.ReportSummaryRepresentation
import report.ui.ReportSummaryRepresentation2
import com.salesforce.report.ui.ReportSummaryView
import app.report3.ReportLoadSource
import task.summary.ui.TaskCheckListener
import app.task.model.TaskDataSource
import app.task.model.TaskDataState
import task.summary.ui.TaskRowView
import task.summary.ui.TaskSummaryRepresentation
import task.summary.ui.TaskSummaryView
import textutil.TextCheck
import ui.card.CardDivider
import ui.card.MessageCard
import ui.card.MobileCard
import ui.list.ListItemBinding
import app.calendar.ui.MultiTypeItem as AttendeeListItem

/**
 * The kind is fixed at construction and picks one branch for every onChanged call. If the owner is
 * not the type that kind expects, the first emission fails with ClassCastException. Any kind
 * without its own branch, such as 13 to 16, writes the value into a Compose MutableState.
 */
class CardObserver(val owner: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val wrapper = value as AttendeeListState
                val card = owner as EventDetailFragment

                // The fragment's items are replaced with the new attendee list as a whole. The
                // adapter then receives one AttendeeListItem per attendee, so an empty attendee
                // list hands it an empty mapped list.
                card.items = wrapper.attendees
                val adapter = card.adapter
                adapter.c()
                adapter.b(
                    (card.items as Iterable<LocalAttendeeData>).map {
                        AttendeeListItem(it)
                    }
                )
            }

            1 -> {
                val event = value as OneShot<*>?
                if (event != null) {
                    // A null event, or a null result from take(), does nothing at all: the
                    // clickHandler observer stays registered and onUpdate is kept.
                    val collectionId = event.take() as String?
                    if (collectionId != null) {
                        val view = owner as CollectionSummaryView
                        (view.selectionViewModel as CollectionCardSelectionVM)
                            .selectionEvent
                            .removeObserver(view.clickHandler as Observer<Any?>)

                        // A blank id still detaches the observer and clears onUpdate, but no
                        // NavigationRequest is passed to the callback.
                        if (!collectionId.isBlank()) {
                            val clickHandler = view.onUpdate
                            if (clickHandler != null) {
                                clickHandler.invoke(NavigationRequest(collectionId, null, null, null, 30))
                            }
                        }

                        // After one non-null id, onUpdate is cleared, so later selections through
                        // this view have no callback until one is set again.
                        view.onUpdate = null
                    }
                }
            }

            2 -> {
                val pair = value as Pair<*, *>
                // Only the first element of the pair is read by this kind; the second element is
                // ignored.
                val assets = pair.component1() as CollectionAssetCluster?
                val collectionName = if (assets != null) assets.collectionName else null

                // The body text changes only when the cluster has a non-empty collection name. A
                // null cluster or an empty name leaves the existing text in place.
                if (collectionName != null && collectionName.length != 0) {
                    val summary = owner as CollectionCardSummary
                    (summary.cardView as MessageCard).bodyText = assets?.collectionName
                }
            }

            3 -> {
                val pair = value as Pair<*, *>
                // The pair carries loaded assets, an error, or neither. Neither is treated as
                // still loading.
                val collectionAssets = pair.component1() as CollectionAssetCluster?
                val throwable = pair.component2() as Throwable?

                val summary = owner as LifecycleCollectionSummary
                // When the card has no CollectionCardView plugin, nothing is shown or hidden,
                // including the secondary button.
                val pluginView = summary.cardView.pluginView as CollectionCardView?
                if (pluginView != null) {
                    // The visibility values are View constants: 0 is VISIBLE and 8 is GONE. With
                    // no data and no error, only the stencil placeholder shows, and the title,
                    // body and error parts are hidden.
                    if (collectionAssets == null && throwable == null) {
                        summary.cardView.setSyncAndLoadingVisibility(8, 0)

                        val binding = pluginView.binding
                        binding.collectionCardTitle.visibility = 8
                        binding.collectionCardBody.visibility = 8
                        binding.collectionCardStencil.visibility = 0
                        binding.collectionCardError.visibility = 8
                    } else if (collectionAssets != null) {
                        summary.cardView.setSyncAndLoadingVisibility(8, 8)
                        pluginView.bind(collectionAssets)
                    } else if (throwable != null) {
                        summary.cardView.setSyncAndLoadingVisibility(0, 8)
                        pluginView.showError(throwable)
                    }

                    // The secondary button is visible only once assets have loaded. It is hidden
                    // both while loading and on error.
                    summary.cardView.secondaryButtonVisibility =
                        if (collectionAssets == null) 8 else 0
                }
            }

            4 -> {
                val wrapper = value as RecentRecordData
                val summary = owner as RecentRecordsSummaryView
                // Reading lazy.value initializes the card if it was not yet created, so the first
                // emission can create it.
                val lazy = summary.viewLazy as Lazy<MobileCard>
                val pluginView = lazy.value.pluginView as RecentRecordView?

                val data = wrapper.data
                val state = wrapper.state

                // A network load with no data is the only case that shows loading. The card uses
                // three states: (8, 0) while loading, (8, 8) after rendering and (0, 8) on
                // failure.
                if (data == null && state == LoadSource.NETWORK) {
                    lazy.value.setSyncAndLoadingVisibility(8, 0)
                }

                // Data from either source is rendered the same way. A CACHE emission with null
                // data reaches the failure check below and so changes nothing.
                if (state == LoadSource.NETWORK || state == LoadSource.CACHE) {
                    val records = wrapper.data
                    if (records != null) {
                        // When a load start time is pending, one PAGEVIEW event records the span
                        // from that start to now. It is tagged with the card type and this
                        // summary's hash code.
                        val analytics = summary.analytics
                        if (analytics != null) {
                            val hashCode = summary.hashCode()
                            val loadStartTime = analytics.startTime
                            if (loadStartTime != null) {
                                val perfTime = PerfTime(loadStartTime.toLong(), System.currentTimeMillis())
                                val page = Page2(null, null, "RecentRecords", null, 13)
                                val locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardLoad"))
                                val attributes = mapOf("cardType" to "RecentRecords", "hashValue" to hashCode)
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
                                // Clearing startTime means only the first data emission after a
                                // load starts is timed. Later cache or network updates log nothing
                                // until startTime is set again.
                                analytics.startTime = null
                            }
                        }

                        if (pluginView != null) {
                            // An empty list shows the card's message with false instead of rows;
                            // the failure branch below passes true.
                            if (records.isEmpty()) {
                                pluginView.showMessage(false)
                            } else {
                                val binding = pluginView.binding
                                // Old rows are removed first, so each emission rebuilds the list
                                // rather than appending to the previous rows.
                                binding.eventContainer.removeAllViews()
                                val list = binding.eventContainer
                                list.visibility = 0
                                binding.emptyEventRoot.visibility = 8
                                pluginView.stencil.stop()
                                binding.recentRecordStencil.visibility = 8

                                if (!records.isEmpty()) {
                                    list.addView(CardDivider(pluginView.context))
                                }

                                // At most five records are shown, framed by one divider before the
                                // first row and one after the last. Example: 12 records give a
                                // divider, 5 rows and a divider, so the container holds 7
                                // children.
                                for (record in (records as List<NativeRecentRecord>).take(5)) {
                                    val context = pluginView.context
                                    val item = RecentRecordItemView(context, null, 0)
                                    // Each row inflates its own layout into a fresh item view. The
                                    // id variable follows which lookup is being tried, so a
                                    // missing child view can be named in the exception.
                                    val view = LayoutInflater.from(context).inflate(R.layout.card_observer_2, item, false)
                                    item.addView(view)

                                    var id = R.id.icon_3
                                    val icon = ViewFinder.find(R.id.icon_3, view) as SimpleDraweeView?
                                    if (icon != null) {
                                        id = R.id.subtitle
                                        val subtitle = ViewFinder.find(R.id.subtitle, view) as TextView?
                                        if (subtitle != null) {
                                            id = R.id.title_2
                                            val title = ViewFinder.find(R.id.title_2, view) as TextView?
                                            if (title != null) {
                                                // The row is bound only when icon, subtitle and
                                                // title are all found. It is then titled with
                                                // parsedTitle and given the label from
                                                // RecentRecordSubtitle.getRecordLabel.
                                                val layout = view as LinearLayout
                                                item.binding = ListItemBinding(layout, icon, subtitle, title, 0)
                                                item.setTitle(record.parsedTitle)
                                                item.setSubtitle(
                                                    RecentRecordSubtitle.getRecordLabel(record, pluginView.context),
                                                )

                                                // Background color and icon image are each applied
                                                // only when the record supplies them. A record
                                                // without an iconUrl leaves the image as inflated.
                                                val color = record.color
                                                val iconUrl = record.iconUrl
                                                val itemBinding = item.binding
                                                if (color != null) {
                                                    itemBinding.icon.setBackgroundColor(color)
                                                }
                                                if (iconUrl != null) {
                                                    itemBinding.icon.setImageURI(iconUrl)
                                                }

                                                // Rows get a ClickDispatcher only when the plugin
                                                // view has an onClickCallback; otherwise this code
                                                // sets no click listener.
                                                if (pluginView.onClickCallback != null) {
                                                    item.setOnClickListener(ClickDispatcher(13, pluginView, record))
                                                }

                                                list.addView(item)
                                                continue
                                            }
                                        }
                                    }

                                    // Reached only when a required child view is missing. id holds
                                    // the id that was being looked up, so the message names the
                                    // first missing view.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
                                    )
                                }

                                if (!records.isEmpty()) {
                                    list.addView(CardDivider(pluginView.context))
                                }
                            }
                        }

                        // Both the sync and loading areas are hidden after data is handled, even
                        // when pluginView was null and nothing was drawn.
                        lazy.value.setSyncAndLoadingVisibility(8, 8)
                        return
                    }
                }

                // On failure the message is shown with true, and the sync area becomes visible
                // with loading hidden.
                if (state == LoadSource.FAILURE) {
                    pluginView?.showMessage(true)
                    lazy.value.setSyncAndLoadingVisibility(0, 8)
                }
            }

            5 -> {
                // Follows the same loading, render and failure flow as the recent records card,
                // but with task rows and no cap on how many are drawn.
                val wrapper = value as TaskDataState
                val summary = owner as TaskSummaryRepresentation
                val lazy = summary.viewLazy as Lazy<MobileCard>
                val pluginView = lazy.value.pluginView as TaskSummaryView?

                val data = wrapper.data
                val state = wrapper.state

                if (data == null && state == TaskDataSource.NETWORK) {
                    lazy.value.setSyncAndLoadingVisibility(8, 0)
                }

                if (state == TaskDataSource.NETWORK || state == TaskDataSource.CACHE) {
                    val tasks = wrapper.data
                    if (tasks != null) {
                        // pendingTimestamp is the load start. Clearing it after sending limits
                        // timing to the first data emission for each start.
                        val analytics = summary.refreshTimestamps
                        if (analytics != null) {
                            val hashCode = summary.hashCode()
                            val loadStartTime = analytics.pendingTimestamp
                            if (loadStartTime != null) {
                                val perfTime = PerfTime(loadStartTime.toLong(), System.currentTimeMillis())
                                val page = Page2(null, null, "Tasks", null, 13)
                                val locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardLoad"))
                                val attributes = mapOf("cardType" to "Tasks", "hashValue" to hashCode)
                                analytics.sendEvent(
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
                                analytics.pendingTimestamp = null
                            }
                        }

                        if (pluginView != null) {
                            // userId is compared with each task's createdById to decide whether a
                            // created-by part is added.
                            val userId = summary.userId
                            val stencil = pluginView.stencil
                            val binding = pluginView.binding
                            // The binding's second, third and first parts are the row container,
                            // the TaskSummaryEmptyState and an ImageView. An empty list hides the
                            // container and the image, shows the empty state and stops the
                            // stencil.
                            if (tasks.isEmpty()) {
                                (binding.second as LinearLayout).visibility = 8
                                (binding.third as TaskSummaryEmptyState).visibility = 0
                                stencil.stop()
                                (binding.first as ImageView).visibility = 8
                            } else {
                                (binding.second as LinearLayout).removeAllViews()
                                // The container is emptied before rebuilding, so repeated
                                // emissions never duplicate task rows.
                                val list = binding.second as LinearLayout
                                list.visibility = 0
                                (binding.third as TaskSummaryEmptyState).visibility = 8
                                stencil.stop()
                                (binding.first as ImageView).visibility = 8

                                if (!tasks.isEmpty()) {
                                    list.addView(CardDivider(pluginView.context))
                                }

                                for (task in tasks as List<NativeTask>) {
                                    val context = pluginView.context
                                    val row = TaskRowView(context, null, 0)
                                    val view = LayoutInflater.from(context).inflate(R.layout.card_observer_3, row, false)
                                    row.addView(view)

                                    // Four child views are required. id moves through box,
                                    // subtitle_view_2, title_view_2 and text_container, so the
                                    // exception names whichever one is missing first.
                                    var id = R.id.box
                                    val box = ViewFinder.find(R.id.box, view) as CheckBox?
                                    if (box != null) {
                                        val layout = view as LinearLayout
                                        id = R.id.subtitle_view_2
                                        val subtitleView = ViewFinder.find(R.id.subtitle_view_2, view) as TextView?
                                        if (subtitleView != null) {
                                            id = R.id.title_view_2
                                            val titleView = ViewFinder.find(R.id.title_view_2, view) as TextView?
                                            if (titleView != null) {
                                                id = R.id.text_container
                                                val textContainer = ViewFinder.find(R.id.text_container, view) as LinearLayout?
                                                if (textContainer != null) {
                                                    row.binding = c1_2(
                                                        layout,
                                                        box,
                                                        layout,
                                                        subtitleView,
                                                        titleView,
                                                        textContainer,
                                                        4,
                                                    )
                                                    row.title = task.subject

                                                    val recurrenceActivityId = task.recurrenceActivityId
                                                    val activityDate = task.activityDate
                                                    val createdByName = task.createdByName
                                                    val isOwnTask = task.createdById == userId

                                                    // Due date label: today, tomorrow or the short date
                                                    val dueDate: String?
                                                    if (activityDate != null) {
                                                        // activityDate must be in yyyy-MM-dd form; a value
                                                        // that does not match throws from LocalDate.parse
                                                        // before any label is chosen. The string is parsed
                                                        // twice: into a LocalDate for the MMM dd text, which
                                                        // uses the default locale, and into a Date in the US
                                                        // locale for the millisecond checks.
                                                        val date = LocalDate.parse(
                                                            activityDate,
                                                            DateTimeFormatter.ofPattern("yyyy-MM-dd"),
                                                        )
                                                        val formatter = DateTimeFormatter.ofPattern("MMM dd")
                                                        val locale = Locale.US
                                                        val parsedDate = SimpleDateFormat("yyyy-MM-dd", locale)
                                                            .parse(activityDate)
                                                        if (parsedDate != null) {
                                                            if (pluginView.dateUtils.isToday(parsedDate.time)) {
                                                                dueDate = pluginView.context.getString(R.string.dispatch_due_date)
                                                            } else if (pluginView.dateUtils.isToday(parsedDate.time - 86400000L)) {
                                                                dueDate = pluginView.context.getString(R.string.card_due_date)
                                                            } else {
                                                                // Due dates other than today and tomorrow fall back
                                                                // to the short month-and-day text from the MMM dd
                                                                // formatter.
                                                                dueDate = date.format(formatter)
                                                            }
                                                        } else {
                                                            dueDate = null
                                                        }
                                                    } else {
                                                        dueDate = null
                                                    }

                                                    // The recurring label is always loaded but is used
                                                    // only when the task has a recurrenceActivityId.
                                                    val recurringLabel = pluginView.context.getString(R.string.card_recurring_label)

                                                    val createdBy: String?
                                                    if (!isOwnTask && createdByName != null) {
                                                        val createdByFormat = pluginView.context.getString(R.string.card_created_by_format)
                                                        createdBy = p0_2.m(
                                                            arrayOf<Any?>(createdByName),
                                                            1,
                                                            createdByFormat,
                                                            "format(...)",
                                                        )
                                                    } else {
                                                        createdBy = null
                                                    }

                                                    // Each of the three parts counts as absent when
                                                    // TextCheck.isEmpty reports it, and the branch below
                                                    // depends on which parts are present.
                                                    val noRecurrence = TextCheck.isEmpty(recurrenceActivityId)
                                                    val noDueDate = TextCheck.isEmpty(dueDate)
                                                    val noCreator = TextCheck.isEmpty(createdBy)

                                                    val subtitle: String?
                                                    if (!noRecurrence && !noDueDate && !noCreator) {
                                                        val format = pluginView.context.getString(R.string.card_format_3)
                                                        subtitle = p0_2.m(
                                                            arrayOf<Any?>(recurringLabel, dueDate, createdBy),
                                                            3,
                                                            format,
                                                            "format(...)",
                                                        )
                                                    } else if (!noRecurrence && !noDueDate) {
                                                        val format = pluginView.context.getString(R.string.card_format_4)
                                                        subtitle = p0_2.m(
                                                            arrayOf<Any?>(recurringLabel, dueDate),
                                                            2,
                                                            format,
                                                            "format(...)",
                                                        )
                                                    } else if (!noRecurrence && !noCreator) {
                                                        val format = pluginView.context.getString(R.string.card_format_4)
                                                        subtitle = p0_2.m(
                                                            arrayOf<Any?>(recurringLabel, createdBy),
                                                            2,
                                                            format,
                                                            "format(...)",
                                                        )
                                                    } else if (!noDueDate && !noCreator) {
                                                        val format = pluginView.context.getString(R.string.card_format_4)
                                                        subtitle = p0_2.m(
                                                            arrayOf<Any?>(dueDate, createdBy),
                                                            2,
                                                            format,
                                                            "format(...)",
                                                        )
                                                    } else if (!noDueDate) {
                                                        val format = pluginView.context.getString(R.string.card_format_2)
                                                        subtitle = p0_2.m(arrayOf<Any?>(dueDate), 1, format, "format(...)")
                                                    } else if (!noRecurrence) {
                                                        val format = pluginView.context.getString(R.string.card_format_2)
                                                        subtitle = p0_2.m(
                                                            arrayOf<Any?>(recurringLabel),
                                                            1,
                                                            format,
                                                            "format(...)",
                                                        )
                                                    } else if (!noCreator) {
                                                        val format = pluginView.context.getString(R.string.card_format_2)
                                                        subtitle = p0_2.m(arrayOf<Any?>(createdBy), 1, format, "format(...)")
                                                    } else {
                                                        // A task with no recurrence, no due date and no
                                                        // creator part gets a null subtitle.
                                                        subtitle = null
                                                    }

                                                    row.subtitle = subtitle
                                                    // Each row gets its own TaskCheckListener bound to
                                                    // this plugin view, row and task.
                                                    row.getCheckBox().setOnCheckedChangeListener(
                                                        TaskCheckListener(pluginView, row, task),
                                                    )
                                                    // A ClickDispatcher is set only when the plugin view
                                                    // has an onClickCallback.
                                                    if (pluginView.onClickCallback != null) {
                                                        row.setOnClickListener(ClickDispatcher(15, pluginView, task))
                                                    }

                                                    list.addView(row)
                                                    continue
                                                }
                                            }
                                        }
                                    }

                                    // Thrown when a required child view is missing; id names the
                                    // lookup that failed.
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
                                    )
                                }

                                // The trailing divider mirrors the one added before the first row.
                                if (!tasks.isEmpty()) {
                                    list.addView(CardDivider(pluginView.context))
                                }
                            }
                        }

                        // Both areas are hidden once task data has been handled, whether or not a
                        // plugin view was present.
                        lazy.value.setSyncAndLoadingVisibility(8, 8)
                        return
                    }
                }

                // Failure shows the same empty state as an empty list, then makes the sync area
                // visible with loading hidden.
                if (state == TaskDataSource.FAILURE) {
                    if (pluginView != null) {
                        val binding = pluginView.binding
                        (binding.second as LinearLayout).visibility = 8
                        (binding.third as TaskSummaryEmptyState).visibility = 0
                        pluginView.stencil.stop()
                        (binding.first as ImageView).visibility = 8
                    }

                    lazy.value.setSyncAndLoadingVisibility(0, 8)
                }
            }

            6 -> {
                // WorkInfo may be null; that is handled like any non-terminal state, with no
                // notification and no log.
                val workInfo = value as WorkInfo?
                val manager = owner as BriefcasePrimingManager

                val api = manager.api
                val appContext = api.contextHolder
                // Nothing happens without a context holder and a context, so results arriving
                // before either is available are dropped.
                if (appContext != null) {
                    val context = appContext.context
                    if (context != null) {
                        val state = if (workInfo != null) workInfo.state else null

                        val notificationText: String?
                        val errorMessage: String?
                        when (state) {
                            WorkInfo.State.SUCCEEDED -> {
                                notificationText = context.getString(R.string.card_notification_text)
                                errorMessage = null
                            }

                            WorkInfo.State.FAILED -> {
                                notificationText = context.getString(R.string.card_notification_text_2)
                                // workInfo cannot be null here, because state was read from it to
                                // reach this branch.
                                errorMessage = StringUtils.concat(
                                    workInfo!!.stopReason,
                                    "Priming work is failed with reason=",
                                )
                            }

                            WorkInfo.State.CANCELLED -> {
                                errorMessage = "Priming work is canceled."
                                notificationText = null
                            }

                            else -> {
                                notificationText = null
                                errorMessage = null
                            }
                        }

                        if (notificationText != null) {
                            val notificationManager = NotificationManagerCompat.from(context)
                            // The notification is posted only when POST_NOTIFICATIONS is granted,
                            // where 0 is PackageManager.PERMISSION_GRANTED. Otherwise it is
                            // skipped, and only the error log, if any, remains.
                            if (ContextCompat.checkSelfPermission(
                                    context,
                                    "android.permission.POST_NOTIFICATIONS",
                                ) == 0
                            ) {
                                // Reusing the fixed id 200001 means a later priming result
                                // replaces the earlier notification instead of adding a second
                                // one.
                                notificationManager.notify(
                                    200001,
                                    PrimingNotifier.buildNotification(context, notificationText),
                                )
                            }
                        }

                        if (errorMessage != null) {
                            // The message is wrapped in a new Throwable, whose stack trace is
                            // captured at this call.
                            manager.logger.e("Briefcase priming error", Throwable(errorMessage))
                        }
                    }
                }
            }

            7 -> {
                // CalendarEventsViewModel posts its events grouped by start day; the calendar
                // takes them as one loaded list.
                val result = value as? NavItemsState
                    ?: NavItemsState((value as Map<*, List<*>>).values.flatten(), CalendarDataSource.SUCCESS)
                val fragment = owner as CalendarFragment

                // The pull-to-refresh spinner is stopped on every result, successful or not,
                // before anything else is bound.
                val binding = fragment.binding
                if (binding != null) {
                    val swipeRefreshLayout = binding.swipeRefresh as SwipeRefreshLayout?
                    if (swipeRefreshLayout != null) {
                        swipeRefreshLayout.setRefreshing(false)
                    }
                }

                // Used as the telemetry appName when the ailtn app name is null.
                val defaultAppName = ""

                val items = result.items
                // Any state other than SUCCESS, or a null item list, shows an error toast and
                // leaves the day map as it was.
                if (result.state == CalendarDataSource.SUCCESS && items != null) {
                    val eventsByDate = fragment.eventsByDate
                    // The day map is cleared and rebuilt from the full list each time, so events
                    // missing from a new list vanish from the calendar.
                    eventsByDate.value.clear()

                    for (event in items as List<CalendarEvent>) {
                        val allDayEvent = event.isAllDayEvent
                        // A null isAllDayEvent counts as a timed event.
                        val isAllDay = if (allDayEvent != null) allDayEvent else false

                        // startDateTime and endDateTime must be present, or the !! operator throws
                        // NullPointerException. Timed events are parsed with convertToZone true in
                        // the user's time zone; all-day events are parsed with it false.
                        val startDateTime = event.startDateTime!!
                        val convertToZone = !isAllDay
                        var day = DateUtils2.parseDateTime(startDateTime, fragment.userTimeZone, convertToZone)
                            .toLocalDate()

                        val endDateTime = event.endDateTime!!
                        val endDate = DateUtils2.parseDateTime(endDateTime, fragment.userTimeZone, convertToZone)
                            .toLocalDate()

                        // The end is parsed again for its time of day. That time decides whether a
                        // timed event ending at midnight is listed on its end day.
                        val endDateTimeForTime = event.endDateTime!!
                        val endTime = DateUtils2.parseDateTime(endDateTimeForTime, fragment.userTimeZone, convertToZone)
                            .toLocalTime()

                        val recurrence = event.isRecurrence
                        // Recurring events are never added to the day map, because the loop below
                        // exits at once for them.
                        val isRecurrence = if (recurrence != null) recurrence else false

                        // Parse "label:value" entries from the comma separated fields string
                        val parsedFields = ArrayList<CalendarEventField>()
                        val fieldsString = event.fields
                        val fieldEntries = if (fieldsString != null) fieldsString.split(",") else null
                        if (fieldEntries != null) {
                            for (fieldEntry in fieldEntries.filter { it.length > 0 }) {
                                // Each entry is split at its first colon only, so a value can
                                // contain colons: "Time:10:30" gives label Time and value 10:30.
                                // Entries without a colon are skipped. A Location entry takes the
                                // event's location when that is set.
                                val parts = fieldEntry.split(":", limit = 2)
                                if (!parts.isEmpty() && parts.size > 1) {
                                    val label = parts[0]
                                    var fieldValue = parts[1]
                                    if ("Location".equals(label, ignoreCase = true) && event.location != null) {
                                        fieldValue = event.location!!
                                    }
                                    parsedFields.add(CalendarEventField(label, fieldValue))
                                }
                            }
                        }

                        // A value matching a full timestamp with milliseconds and a four-digit
                        // numeric offset is reparsed in the user's zone and reformatted with
                        // fieldDateFormatter. Every other value is kept as it is.
                        val displayFields = parsedFields.map { field ->
                            val matches = Regex("^\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}[+-]\\d{4}$")
                                .matches(field.value)
                            if (matches) {
                                val zonedDateTime = DateUtils2.parseDateTime(
                                    field.value,
                                    fragment.userTimeZone,
                                    convertToZone,
                                )
                                val formatted = zonedDateTime.format(fragment.fieldDateFormatter.value)
                                CalendarEventField(field.label, formatted!!)
                            } else {
                                CalendarEventField(field.label, field.value)
                            }
                        }

                        // Add the event to every day it spans
                        var repeated = false
                        // The loop walks from the start date to the end date inclusive, adding one
                        // CalendarEventModel per day. An end date before the start date adds
                        // nothing.
                        while (true) {
                            if (day.isAfter(endDate) || isRecurrence) {
                                break
                            }
                            // A timed event ending exactly at midnight is left off its end day,
                            // unless that day is also its first. Example: 22:00 to 00:00 the next
                            // day lands only on the first day. A zero-length event at midnight
                            // still lands once, because repeated is false on the first pass.
                            if (repeated && !isAllDay && day == endDate && endTime == BpLocalTime.MIDNIGHT) {
                                break
                            }
                            val map = eventsByDate.value
                            val existing = eventsByDate.value[day] ?: emptyList()
                            // Each day gets a new list with this event appended after those
                            // already there. A null subject becomes an empty string, and each
                            // model gets its own copy of the display fields.
                            map[day] = (existing + CalendarEventModel(event.subject ?: "", event, ArrayList(displayFields))).toMutableList()
                            day = day.plusDays(1L)
                            repeated = true
                        }
                    }

                    // today is refreshed in the user's zone after the rebuild. The month view is
                    // then redrawn, and the selected day, if any, is refreshed against the new
                    // map.
                    fragment.today = BpLocalDate.now(fragment.userTimeZone)

                    val binding1 = fragment.binding
                    if (binding1 != null) {
                        ((binding1.calendarHeader as CalendarBinding).calendarView as CalendarView).notifyCalendarChanged()
                    }
                    val selectedDate = fragment.selectedDate
                    if (selectedDate != null) {
                        fragment.refreshDate(selectedDate)
                    }
                } else {
                    val errorMsg = fragment.getString(R.string.error_dialogs_res)
                    // On failure an INFO toast with the error_dialogs_res string shows for 3500
                    // ms.
                    NetworkUtils.showToastWithAction(
                        fragment.context,
                        errorMsg,
                        ToastFlavor.INFO,
                        3500,
                        false,
                        false,
                        null,
                    )
                }

                // Load telemetry runs after both success and failure. The timestamp is cleared
                // even when no instrumentation exists, so each load start is reported at most
                // once.
                val ailtn = fragment.ailtn
                val loadTime = ailtn.timestamp
                if (loadTime != null) {
                    val instrumentation = ailtn.api.instrumentation
                    if (instrumentation != null) {
                        val perfTime = PerfTime(loadTime, System.currentTimeMillis())
                        val page = Page2(null, null, "Event", "native:calendarView", 9)
                        val locator = Locator(
                            "event-calendar-item",
                            "event-calendar",
                            mapOf("devNameOrId" to "Monthly Calendar View"),
                        )
                        val appName = ailtn.appName
                        val attributes = mutableMapOf("appName" to (if (appName != null) appName else defaultAppName))
                        instrumentation.logEvent(
                            InstrumentationEvent2(
                                "click",
                                attributes,
                                TelemetryEventType.PAGEVIEW,
                                EventCategory.USER,
                                perfTime,
                                page,
                                locator,
                                128,
                            ),
                        )
                    }

                    ailtn.timestamp = null
                }
            }

            // Every value is forwarded to a coroutine channel with trySend, which does not
            // suspend. Its result is ignored, so the value is lost if the channel is closed or
            // full.
            8 -> {
                (owner as ProducerScope<Any?>).trySend(value)
            }

            9 -> {
                bindEventSummary(value)
            }

            10 -> {
                // Manifest check results go to BootstrapManager.handleManifestCheckState with the
                // owner as the manager instance.
                BootstrapManager.handleManifestCheckState(owner as BootstrapManager, value as WorkInfo?)
            }

            11 -> {
                val wrapper = value as ReportSummaryDataWrapper
                val summary = owner as ReportSummaryRepresentation

                val data = wrapper.data
                val cardView = summary.viewLazy

                // With no data and no reportRequestId, the body shows the card_format text filled
                // with the report label lowercased in the default locale.
                if (data == null && TextUtils.isEmpty(summary.reportRequestId)) {
                    val card = cardView.value as MessageCard
                    val context = summary.context
                    val format = context.getString(R.string.card_format)
                    val reportLabel = context.getString(R.string.card_report_label)
                    val locale = Locale.getDefault()
                    val text = String.format(format, reportLabel.lowercase(locale))
                    card.bodyText = text
                } else {
                    val report = wrapper.data
                    if (report != null) {
                        val reportName = report.reportName
                        // A report with an empty name leaves the body text as it was. Null data
                        // with a reportRequestId set also changes nothing.
                        if (!TextUtils.isEmpty(reportName.value)) {
                            (cardView.value as MessageCard).bodyText = reportName.value
                        }
                    }
                }
            }

            12 -> {
                val wrapper = value as ReportSummaryDataWrapper
                val summary = owner as ReportSummaryRepresentation2

                // Unlike the other home cards, this card reads contentView directly rather than
                // through a Lazy.
                val pluginView = summary.contentView.pluginView as ReportSummaryView?

                val data = wrapper.data
                val source = wrapper.state

                if (data == null && source == ReportLoadSource.NETWORK) {
                    summary.contentView.setSyncAndLoadingVisibility(8, 0)
                }

                if (source == ReportLoadSource.NETWORK || source == ReportLoadSource.CACHE) {
                    val report = wrapper.data
                    if (report != null) {
                        // firstEventMillis is the pending load start. It is cleared after sending,
                        // so only the first data emission per start is timed.
                        val analytics = summary.tracker
                        if (analytics != null) {
                            val hashCode = summary.hashCode()
                            val loadStartTime = analytics.firstEventMillis
                            if (loadStartTime != null) {
                                val perfTime = PerfTime(loadStartTime.toLong(), System.currentTimeMillis())
                                val page = Page2(null, null, "Report", null, 13)
                                val locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardLoad"))
                                val attributes = mapOf("cardType" to "Report", "hashValue" to hashCode)
                                analytics.sendEvent(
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
                                analytics.firstEventMillis = null
                            }
                        }

                        // The first loaded report is remembered when no id is resolved yet. Its id
                        // is written under report_id in the recent report preferences and kept as
                        // resolvedReportId. A null report id leaves resolvedReportId null, so the
                        // next load tries again.
                        if (TextUtils.isEmpty(summary.resolvedReportId)) {
                            val reportId = report.reportId.value as String?
                            if (reportId != null) {
                                val prefs = summary.userReportPrefs
                                if (prefs != null) {
                                    prefs.getRecentReportPrefs(summary.context)
                                        .edit()
                                        .putString("report_id", reportId)
                                        .apply()
                                }
                            }

                            summary.resolvedReportId = reportId
                        }

                        // Report data is bound only if the card has a ReportSummaryView plugin,
                        // but loading and sync are hidden either way.
                        pluginView?.bindSummaryData(report)

                        summary.contentView.setSyncAndLoadingVisibility(8, 8)
                        return
                    }
                }

                if (source == ReportLoadSource.FAILURE) {
                    // On failure, showEmptyState is told whether a report had been resolved, and
                    // the sync area shows only in that case. With no resolved report, both areas
                    // stay hidden.
                    val isEmpty = TextUtils.isEmpty(summary.resolvedReportId)
                    val hasReport = !isEmpty

                    pluginView?.showEmptyState(hasReport)

                    summary.contentView.setSyncAndLoadingVisibility(
                        if (!isEmpty) 0 else 8,
                        8,
                    )
                }
            }

            17 -> {
                val progress = value as SyncProgress
                val fragment = owner as BriefcaseInitialSyncFragment
                // Progress is reset, then the new max is set, then the step number, because
                // ProgressBar clamps progress to the current max. Example: step 3 of 10 ends with
                // max 10 and progress 3.
                fragment.binding.syncProgress.progressBar.progress = 0
                val binding = fragment.binding.syncProgress
                binding.progressBar.max = progress.stepTotal
                binding.progressBar.progress = progress.stepNumber
            }

            18 -> {
                val message = value as String?
                val fragment = owner as OfflineBriefcaseFragment

                val alertActivity = fragment.activity
                val currentActivity = fragment.activity
                val toastMessage: SFXToastMessage?
                if (currentActivity != null) {
                    // A toast is built only while the fragment has an activity, and the message
                    // must then be non-null or the !! operator throws. It is a dismissible,
                    // non-persistent WARNING shown for 3500 ms.
                    val builder = ToastBuilder(currentActivity, message!!)
                    builder.level = ToastFlavor.WARNING
                    builder.durationMillis = 3500
                    builder.persistent = false
                    builder.dismissible = true
                    toastMessage = builder.build()
                } else {
                    toastMessage = null
                }
                // When the fragment has no activity, show receives null for both the activity and
                // the message.
                SFXToaster.show(alertActivity, toastMessage)
            }

            else -> {
                (owner as MutableState<Any?>).value = value
            }
        }
    }

    /**
     * Binds the event home card. A network load without data shows loading. Network or cache data
     * is sorted into previous, ongoing and future groups, a subset is picked, and rows are drawn.
     * Failure shows the empty state plus the sync area. A pending lastEventTime produces one
     * telemetry event.
     */
    private fun bindEventSummary(value: Any?) {
        val wrapper = value as EventSummaryDataWrapper
        val representation = owner as EventSummaryRepresentation
        val lazy = representation.viewLazy
        val pluginView = lazy.value.pluginView as EventSummaryView?

        val data = wrapper.data
        val state = wrapper.state

        if (data == null && state == CacheSource.NETWORK) {
            lazy.value.setSyncAndLoadingVisibility(8, 0)
        }

        if (state == CacheSource.NETWORK || state == CacheSource.CACHE) {
            val events = wrapper.data
            if (events != null) {
                // lastEventTime is the load start. It is cleared after the event is built, even
                // when instrumentation is null, so a start is never timed twice.
                val analytics = representation.cardTracker
                if (analytics != null) {
                    val hashCode = representation.hashCode()
                    val loadStartTime = analytics.lastEventTime
                    if (loadStartTime != null) {
                        val perfTime = PerfTime(loadStartTime.toLong(), System.currentTimeMillis())
                        val page = Page2(null, null, "Salesforce Event", null, 13)
                        val locator = Locator(locatorContext = mapOf("devNameOrId" to "MobileHomeCardLoad"))
                        val attributes = mapOf("cardType" to "Salesforce Event", "hashValue" to hashCode)
                        val loadEvent = InstrumentationEvent2(
                            "click",
                            attributes,
                            TelemetryEventType.PAGEVIEW,
                            null,
                            perfTime,
                            page,
                            locator,
                            136,
                        )
                        val instrumentation = analytics.instrumentation
                        if (instrumentation != null) {
                            instrumentation.logEvent(loadEvent)
                        }
                        analytics.lastEventTime = null
                    }
                }

                if (pluginView != null) {
                    val stencil = pluginView.stencilView
                    // An empty list hides the container, shows the empty root, and stops and hides
                    // the stencil.
                    if (events.isEmpty()) {
                        val binding = pluginView.binding
                        binding.eventContainer.visibility = 8
                        binding.emptyEventRoot.visibility = 0
                        stencil.stop()
                        binding.eventStencil.visibility = 8
                    } else {
                        val binding = pluginView.binding
                        // Old rows are removed first, so each emission rebuilds the list instead
                        // of appending.
                        binding.eventContainer.removeAllViews()
                        val list = binding.eventContainer
                        list.visibility = 0
                        binding.emptyEventRoot.visibility = 8
                        stencil.stop()
                        binding.eventStencil.visibility = 8

                        // Each event joins one group by its relative description. All-day events
                        // and those described as "now" are ongoing, "previous" events are
                        // previous, and all others are future. Every insertion goes through
                        // addEventBounded.
                        val algorithm = pluginView.algorithm
                        val previous = ArrayDeque<NativeEvent>()
                        val ongoing = ArrayDeque<NativeEvent>()
                        val future = ArrayDeque<NativeEvent>()

                        for (event in events as List<NativeEvent>) {
                            // describeRelativeTo is evaluated twice for a timed event: once to
                            // exclude "now" and once to test for "previous".
                            if (event.allDayEvent != true &&
                                "now" != algorithm.describeRelativeTo(
                                    algorithm.parseTime(event.startDateTime),
                                    algorithm.parseTime(event.endDateTime),
                                )
                            ) {
                                if ("previous" == algorithm.describeRelativeTo(
                                        algorithm.parseTime(event.startDateTime),
                                        algorithm.parseTime(event.endDateTime),
                                    )
                                ) {
                                    previous.addEventBounded(event)
                                    continue
                                }
                                future.addEventBounded(event)
                                continue
                            }
                            ongoing.addEventBounded(event)
                        }

                        // Pick at most 8 events, keeping a few of the most recent previous ones
                        val ordered: ArrayDeque<NativeEvent>
                        // When there are eight events or fewer, all are kept in the order
                        // previous, ongoing, future, each group as it was filled.
                        if (events.size <= 8) {
                            ordered = ArrayDeque()
                            ordered.addAll(previous)
                            ordered.addAll(ongoing)
                            ordered.addAll(future)
                        } else {
                            ordered = ArrayDeque()
                            // With two or fewer previous events, all of them come first. Ongoing
                            // events follow, then future ones while fewer than eight are queued.
                            if (previous.size <= 2) {
                                ordered.addAll(previous)
                                for (event in ongoing) {
                                    ordered.addEventBounded(event)
                                }
                                if (ordered.size < 8) {
                                    for (event in future) {
                                        ordered.addEventBounded(event)
                                    }
                                }
                            } else if (future.size + ongoing.size >= 6) {
                                // With three or more previous events and at least six ongoing or
                                // future, previous is sorted by end date and its last two are
                                // taken, since the loop runs for 1 and 2. Those are sorted by
                                // start date, then up to six ongoing and, if still under eight, up
                                // to six future are added. Once a group runs out,
                                // removeFirstOrNull passes null to addEventBounded.
                                previous.sortWith(EventEndDateOrderCopy())
                                for (i in 1 until 3) {
                                    ordered.addEventBounded(previous.removeLast())
                                }
                                ordered.sortWith(EventStartDateOrderCopy())
                                for (i in 1..6) {
                                    ordered.addEventBounded(ongoing.removeFirstOrNull())
                                }
                                if (ordered.size < 8) {
                                    for (i in 1..6) {
                                        ordered.addEventBounded(future.removeFirstOrNull())
                                    }
                                }
                            } else {
                                // Otherwise previous fills the spare slots, with previousCount
                                // equal to 8 minus ongoing and future. Example: 5 previous, 2
                                // ongoing and 3 future give previousCount 3, so 3 previous, 2
                                // ongoing and 3 future make 8 rows. With more than eight events,
                                // previous always holds more than previousCount, so removeLast
                                // never runs dry.
                                previous.sortWith(EventEndDateOrder())
                                val previousCount = 8 - ongoing.size - future.size
                                for (i in 1..previousCount) {
                                    ordered.addEventBounded(previous.removeLast())
                                }
                                ordered.sortWith(EventStartDateOrder())
                                ordered.addAll(ongoing)
                                ordered.addAll(future)
                            }
                        }

                        // Rows are drawn in queue order, consuming ordered. Each needs
                        // color_indicator, subject, eula_activity_linear_layout and time_text in
                        // its inflated layout.
                        while (!ordered.isEmpty()) {
                            val event = ordered.removeFirst()

                            val context = pluginView.context
                            val item = EventSummaryItemView(context, null, 0)
                            val view = LayoutInflater.from(context).inflate(R.layout.eula_activity, item, false)
                            item.addView(view)

                            var id = R.id.color_indicator
                            val colorIndicator = ViewFinder.find(R.id.color_indicator, view)
                            if (colorIndicator != null) {
                                val layout = view as LinearLayout
                                id = R.id.subject
                                val subject = ViewFinder.find(R.id.subject, view) as TextView?
                                if (subject != null) {
                                    id = R.id.eula_activity_linear_layout
                                    if ((ViewFinder.find(R.id.eula_activity_linear_layout, view) as LinearLayout?) != null) {
                                        id = R.id.time_text
                                        val timeText = ViewFinder.find(R.id.time_text, view) as TextView?
                                        if (timeText != null) {
                                            item.binding = ExplorerFlowData(
                                                layout,
                                                colorIndicator,
                                                layout,
                                                subject,
                                                timeText,
                                                2,
                                            )

                                            val algorithm1 = pluginView.algorithm
                                            val allDay = event.allDayEvent
                                            val startTime = algorithm1.parseTime(event.startDateTime)
                                            val endTime = algorithm1.parseTime(event.endDateTime)

                                            // status, start and end
                                            val times = if (allDay == true) {
                                                // All-day events always get status "now" and times
                                                // formatted with the true flag; timed events take
                                                // their status from describeRelativeTo.
                                                arrayOf(
                                                    "now",
                                                    algorithm1.formatTime(startTime, true),
                                                    algorithm1.formatTime(endTime, true),
                                                )
                                            } else {
                                                arrayOf(
                                                    algorithm1.describeRelativeTo(startTime, endTime),
                                                    algorithm1.formatTime(startTime, false),
                                                    algorithm1.formatTime(endTime, false),
                                                )
                                            }

                                            item.setSubject(event.subject)
                                            // All-day events show the calendar_change_text string
                                            // instead of a time range. Timed events show the start
                                            // and end joined by " - ".
                                            item.setTimestamp(
                                                if (event.allDayEvent == true) {
                                                    pluginView.context.getString(R.string.calendar_change_text)
                                                } else {
                                                    StringUtils.concat(times[1], " - ", times[2])
                                                },
                                            )

                                            // A "now" status, which every all-day event has, makes
                                            // the color indicator visible and tints the row
                                            // background.
                                            if (times[0] == "now") {
                                                val itemBinding = item.binding
                                                (itemBinding.first as android.view.View).visibility = 0
                                                (itemBinding.second as LinearLayout).setBackgroundResource(R.color.calendar_change_color)
                                            }

                                            // Past events get both their subject and time text in
                                            // calendar_change_color_2; other rows keep their
                                            // inflated text colors.
                                            if (times[0] == "previous") {
                                                val color = item.resources.getColor(R.color.calendar_change_color_2, null)
                                                val itemBinding = item.binding
                                                (itemBinding.third as TextView).setTextColor(color)
                                                (itemBinding.fourth as TextView).setTextColor(color)
                                            }

                                            if (pluginView.onClickCallback != null) {
                                                item.setOnClickListener(ClickDispatcher(21, pluginView, event))
                                            }

                                            list.addView(item)
                                            continue
                                        }
                                    }
                                }
                            }

                            // Thrown when a required child view is missing from the inflated
                            // layout; id names the lookup that failed.
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(view.resources.getResourceName(id)),
                            )
                        }
                    }
                }

                // Both areas are hidden once event data has been handled, even when no plugin view
                // was present.
                lazy.value.setSyncAndLoadingVisibility(8, 8)
                return
            }
        }

        // Failure shows the same empty state as an empty list, then makes the sync area visible
        // with loading hidden.
        if (state == CacheSource.FAILURE) {
            if (pluginView != null) {
                val binding = pluginView.binding
                binding.eventContainer.visibility = 8
                binding.emptyEventRoot.visibility = 0
                pluginView.stencilView.stop()
                binding.eventStencil.visibility = 8
            }

            lazy.value.setSyncAndLoadingVisibility(0, 8)
        }
    }
}
