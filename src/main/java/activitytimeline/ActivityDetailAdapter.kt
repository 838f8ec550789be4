/*
 * Binds a list of timeline activities (tasks, events, emails and calls) into RecyclerView rows
 * with a single view type. Each bind colors the row by activity type, sets the subject and date,
 * and builds a styled sentence naming the assignee and the related person, with tappable spans
 * where a record id exists. It then fills an expandable block of label/value detail rows, shown
 * behind a chevron, from whichever fields that type carries. The public `items` list is the only
 * data source; the holder, the span handlers and the chevron listener all receive this adapter and
 * index it by bind position. `onLinkClicked` logs an instrumentation event, then asks the platform
 * to navigate to the tapped record.
 */
package activitytimeline

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di3.ComponentHolder
import app.layout.ClickableSpanHandler
import app.navigation.menu.ActionClickListener
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.timeline.model.ActivityDetail
import com.salesforce.timeline.model.ActivityTimelineUIModel
import com.salesforce.timeline.model.ItemType
import icons.glyph.IconDrawables
import icons.glyph.StandardIcon
import icons.glyph.UtilityIcon
import ij.NavigationTarget
import app.timeline.detail.ActivityTitleBuilder
import app.timeline.detail.ContactUtils
import app.timeline.detail.DetailSpan as StyledArgument
import app.timeline.detail.TimelineInstrumentation

class ActivityDetailAdapter(
    val api: PlatformAPI,
    val instrumentation: TimelineInstrumentation,
    val sectionForInstrumentation: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by position in every bind. It is mutable and public, so a caller that
     * edits it must also send the matching RecyclerView notify call, or the counts and bound rows
     * fall out of step.
     */
    val items = ArrayList<ActivityDetail>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_activity_detail, parent, false)
        // Every holder is an ActivityViewHolder given this adapter, which is why
        // `onBindViewHolder` can cast without checking the view type.
        return ActivityViewHolder(this, v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val activityViewHolder = holder as ActivityViewHolder

        val activityAtPosition = items[position]
        // Colors, strings and dimensions for the whole bind are resolved through the chevron's
        // context.
        val context = activityViewHolder.chevron.context!!

        // Set the subject as the title
        activityViewHolder.titleView.text = activityAtPosition.getSubjectWithContext(context)

        // Set the activity date
        activityViewHolder.subtitleView.text = ActivityTimelineUIModel.displayDate(context, activityAtPosition.type, activityAtPosition.date?.start)

        // With a null type, neither the color nor the icon is set in this block. Both `when`
        // expressions list the four types with no else branch, so every non-null ItemType gets a
        // color and an icon.
        activityAtPosition.type?. apply {
            // Determine the color
            val color = when (this) {
                ItemType.Task -> context.getColor(R.color.glyph_bg_task)
                ItemType.Event -> context.getColor(R.color.glyph_bg_event)
                ItemType.Email -> context.getColor(R.color.glyph_bg_email)
                ItemType.Call -> context.getColor(R.color.glyph_bg_log_a_call)
            }

            // Apply the color to the separator and the icon background
            activityViewHolder.separator.setBackgroundColor(color)
            // The separator and the icon background share the color, so one type always reads as
            // one hue.
            activityViewHolder.icon.setBackgroundColor(color)

            // Draw the icon
            val icon = when (this) {
                ItemType.Task -> {
                    IconDrawables.getDrawable(
                        context,
                        StandardIcon.StandardTask,
                        context.resources.getDimensionPixelSize(R.dimen.icon_size_small),
                        context.getColor(R.color.glyph_fg_task_event_logacall)
                    )
                }
                ItemType.Event -> {
                    IconDrawables.getDrawable(
                        context,
                        StandardIcon.StandardEvent,
                        context.resources.getDimensionPixelSize(R.dimen.icon_size_small),
                        context.getColor(R.color.glyph_fg_task_event_logacall)
                    )
                }
                ItemType.Email -> {
                    IconDrawables.getDrawable(
                        context,
                        StandardIcon.StandardEmail,
                        context.resources.getDimensionPixelSize(R.dimen.icon_size_small),
                        context.getColor(R.color.glyph_fg_task_event_logacall)
                    )
                }
                ItemType.Call -> {
                    IconDrawables.getDrawable(
                        context,
                        StandardIcon.StandardLogACall,
                        context.resources.getDimensionPixelSize(R.dimen.icon_size_small),
                        context.getColor(R.color.glyph_fg_task_event_logacall)
                    )
                }
            }
            // All four icons use the same small size and the same foreground color. Only the glyph
            // differs.
            activityViewHolder.icon.setImageDrawable(icon)
        }

        // The title tap is handled by an ActionClickListener that gets the activity, the adapter
        // and the holder.
        activityViewHolder.titleView.setOnClickListener(
            ActionClickListener(5, activityAtPosition, activityViewHolder.adapter, activityViewHolder)
        )

        // Prepare the title
        var clickableSpan: ClickableSpanHandler? = null
        // Each span stays null unless its contact has a name and a non-blank id. A contact with a
        // name but a blank id therefore shows as text with no link.
        var clickableSpanWithWho: ClickableSpanHandler? = null

        // only build activity links if who is present
        if (!ContactUtils.hasNoName(activityAtPosition.who) && activityAtPosition.who?.id?.isNotBlank() == true)
            clickableSpan = ClickableSpanHandler(activityViewHolder.adapter, activityAtPosition.who!!.id!!, activityViewHolder, 2)

        // only build WithWho links if WithWho is present
        if (!ContactUtils.hasNoName(activityAtPosition.withWho) && activityAtPosition.withWho?.id?.isNotBlank() == true) {
            clickableSpanWithWho = ClickableSpanHandler(activityViewHolder.adapter, activityAtPosition.withWho!!.id!!, activityViewHolder, 2)
        }

        // Read on every bind so the current-user checks below use the account that is current now.
        val currentUserAccount = ComponentHolder.getComponent().user().currentUserAccount

        // The sentence template is chosen by type, by whether `who` (passed as the assignee) is
        // the current user, and by which names are non-blank. Email, Call and a null type all fall
        // to the else branch.
        val spannableString = when (activityAtPosition.type) {
            ItemType.Task -> {

                val whoName = ContactUtils.nameOf(activityAtPosition.withWho)
                val assignedToName = ContactUtils.nameOf(activityAtPosition.who)

                // When the current user is the assignee, only the `withWho` name is slotted in.
                // Without it, the plain no-related-name string is used with no spans.
                if (ContactUtils.isCurrentUser(currentUserAccount, activityAtPosition.who)) {
                    if (!whoName.isNullOrBlank()) {
                        ActivityTitleBuilder.formatWithArguments(
                            arrayListOf(
                                StyledArgument(
                                    "%1\$s",
                                    clickableSpanWithWho,
                                    whoName,
                                )
                            ),
                            context.resources.getString(R.string.task_title_user))
                    } else {
                        SpannableStringBuilder(context.resources.getString(R.string.task_title_user_no_related_name))
                    }
                } else {
                    // Both names give the two-placeholder template, with the assignee at %1 and
                    // the related name at %2. Only the assignee gives the one-name template. No
                    // assignee gives an empty title.
                    if (!whoName.isNullOrBlank() && !assignedToName.isNullOrBlank()) {
                        ActivityTitleBuilder.formatWithArguments(
                            arrayListOf(
                                StyledArgument(
                                    "%1\$s",
                                    clickableSpan,
                                    assignedToName,
                                ),
                                StyledArgument(
                                    "%2\$s",
                                    clickableSpanWithWho,
                                    whoName,
                                )
                            ),
                            context.resources.getString(R.string.task_title_name)
                        )
                    } else if (!assignedToName.isNullOrBlank()) {
                        ActivityTitleBuilder.formatWithArguments(
                            arrayListOf(
                                StyledArgument(
                                    "%1\$s",
                                    clickableSpan,
                                    assignedToName,
                                )
                            ),
                            context.resources.getString(R.string.task_title_with_who_no_name)
                        )
                    } else {
                        // An empty builder, not null, so the timestamp view is simply cleared.
                        SpannableStringBuilder()
                    }
                }
            }

            ItemType.Event -> {

                val whoName = ContactUtils.nameOf(activityAtPosition.withWho)
                val assignedToName = ContactUtils.nameOf(activityAtPosition.who)

                val listOfArguments = ArrayList<StyledArgument>()

                // Links fall back to plain colored text when no clickable span exists
                var whoStyle: CharacterStyle? = clickableSpan
                // Unlike the Task branch, where a null span leaves the name unstyled, here each
                // name gets at least a link-colored ForegroundColorSpan. For example, a `who` with
                // a name but a blank id has no clickable span, so it falls back to the color and
                // is not tappable.
                var withWhoStyle: CharacterStyle? = clickableSpanWithWho

                if (ContactUtils.isCurrentUser(currentUserAccount, activityAtPosition.who)) {
                    if (!whoName.isNullOrBlank()) {
                        withWhoStyle = withWhoStyle ?: ForegroundColorSpan(context.getColor(R.color.timeline_link))
                        listOfArguments.add(
                            StyledArgument(
                                "%1\$s",
                                withWhoStyle,
                                whoName!!,
                            ))

                        ActivityTitleBuilder.formatWithArguments(
                            listOfArguments,
                            context.resources.getString(R.string.event_title_with_user)
                        )
                    } else {
                        SpannableStringBuilder(context.resources.getString(R.string.event_title_user_no_related_name))
                    }
                } else {
                    if (!whoName.isNullOrBlank() && !assignedToName.isNullOrBlank()) {
                        // Each style is filled lazily, only for the names that are actually
                        // inserted, so no unused span is created.
                        whoStyle = whoStyle ?: ForegroundColorSpan(context.getColor(R.color.timeline_link))
                        listOfArguments.add(
                            StyledArgument(
                                "%1\$s",
                                whoStyle,
                                assignedToName!!,
                            ))

                        withWhoStyle = withWhoStyle ?: ForegroundColorSpan(context.getColor(R.color.timeline_link))
                        listOfArguments.add(
                            StyledArgument(
                                "%2\$s",
                                withWhoStyle,
                                whoName,
                            ))

                        ActivityTitleBuilder.formatWithArguments(
                            listOfArguments,
                            context.resources.getString(R.string.event_title_with_who_name)
                        )
                    } else if (!assignedToName.isNullOrBlank()) {
                        whoStyle = whoStyle ?: ForegroundColorSpan(context.getColor(R.color.timeline_link))
                        listOfArguments.add(
                            StyledArgument(
                                "%1\$s",
                                whoStyle,
                                assignedToName,
                                ))

                        ActivityTitleBuilder.formatWithArguments(
                            listOfArguments,
                            context.resources.getString(R.string.event_title_with_who_no_name)
                        )
                    } else {
                        // Neither name present, so the title is empty, as in the Task branch.
                        SpannableStringBuilder()
                    }
                }
            }

            else -> {
                val entityLabel = activityAtPosition.entityLabel
                // Closed activities pick between person and user wording through the entity label.
                // Open ones use one wording whatever the label.
                if (activityAtPosition.isClosed) {
                    if (ContactUtils.isCurrentUser(currentUserAccount, activityAtPosition.who)) {
                        if (entityLabel != null && ContactUtils.isPersonLabel(entityLabel)) {
                            // Self titles get only the `withWho` span, since the current user is
                            // the assignee and is not linked.
                            ActivityTitleBuilder.buildSelfTitle(activityAtPosition, R.string.closed_activity_current_person_self_title, R.string.closed_activity_current_person_nolink, context, clickableSpanWithWho)
                        } else {
                            ActivityTitleBuilder.buildSelfTitle(activityAtPosition, R.string.closed_activity_current_user_self_title, R.string.closed_activity_current_user_nolink, context, clickableSpanWithWho)
                        }
                    } else {
                        if (entityLabel != null && ContactUtils.isPersonLabel(entityLabel)) {
                            // Each call passes a linked template and a no-link template, so the
                            // builder can use the second when no span applies.
                            ActivityTitleBuilder.buildTitle(activityAtPosition, R.string.closed_activity_person_title, R.string.closed_activity_person_nolink, context, clickableSpan, clickableSpanWithWho)
                        } else {
                            ActivityTitleBuilder.buildTitle(activityAtPosition, R.string.closed_activity_user_title, R.string.closed_activity_user_nolink, context, clickableSpan, clickableSpanWithWho)
                        }
                    }
                } else {
                    if (ContactUtils.isCurrentUser(currentUserAccount, activityAtPosition.who)) {
                        ActivityTitleBuilder.buildSelfTitle(activityAtPosition, R.string.open_activity_current_user_self_title, R.string.open_activity_current_nolink, context, clickableSpanWithWho)
                    } else {
                        ActivityTitleBuilder.buildTitle(activityAtPosition, R.string.open_activity_user_title, R.string.open_activity_nolink, context, clickableSpan, clickableSpanWithWho)
                    }
                }
            }
        }

        activityViewHolder.timestampView.apply {
            text = spannableString
            // A TextView only sends taps to the clickable spans in its text when a movement method
            // such as LinkMovementMethod is set. Without it, the links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Set the detail text
        val container = activityViewHolder.container!!
        // adapterPosition can differ from the bound position while updates are pending, and it is
        // NO_POSITION (-1) when the holder is detached; the chevron description and
        // ChevronClickListener both index items with the position argument instead.
        val position = position
        val chevron = activityViewHolder.chevron
        val chevronBackground = activityViewHolder.chevronBackground
        // Holders are recycled, so the rows added by an earlier bind must be cleared before this
        // bind adds its own.
        container.removeAllViews()

        val mContext = container.context
        val rows = mutableListOf<Pair<String, String>>()
        // Each type contributes only the non-blank fields it has, in display order. A null type or
        // a type with nothing filled gives no rows, which hides the chevron below.
        when (activityAtPosition.type) {
            ItemType.Task, ItemType.Event -> {
                activityAtPosition.description?.let { d ->
                    if (!d.isBlank())
                        rows.add(Pair(mContext.resources.getString(R.string.gen_description), d))
                }
            }
            ItemType.Email -> {
                activityAtPosition.date?.start?.let {
                    // The `!!` assumes `displayDate` returns a value whenever `start` is non-null.
                    rows.add(Pair(mContext.resources.getString(R.string.related_event_sent), ActivityTimelineUIModel.displayDate(mContext, activityAtPosition.type, activityAtPosition.date?.start)!!))
                }

                // For emails, `date.end` is listed under the due-date label.
                activityAtPosition.date?.end?.let {
                    rows.add(Pair(mContext.resources.getString(R.string.due_date),ActivityTimelineUIModel.displayDate(mContext, activityAtPosition.type, activityAtPosition.date?.end)!!))
                }

                activityAtPosition.date?.location?.let {
                    if (!it.isBlank())
                        rows.add(Pair(mContext.resources.getString(R.string.activity_location), it))
                }

                activityAtPosition.description?.let {
                    if (!it.isBlank())
                        rows.add(Pair(mContext.resources.getString(R.string.gen_description), it))
                }
            }
            ItemType.Call -> {
                // The `!!` on the name relies on `hasNoName` having returned false for this
                // contact.
                if (!ContactUtils.hasNoName(activityAtPosition.who))
                    rows.add(Pair(mContext.resources.getString(R.string.log_a_call_who), activityAtPosition.who?.name!!))

                if (!ContactUtils.hasNoName(activityAtPosition.withWho))
                    rows.add(Pair(mContext.resources.getString(R.string.log_a_call_with), activityAtPosition.withWho?.name!!))

                activityAtPosition.description?.let {
                    if (!it.isBlank())
                        // A call's description is shown under the call-subject label, not the
                        // general description label.
                        rows.add(Pair(mContext.resources.getString(R.string.log_a_call_subject), it))
                }
            }
            else -> {}
        }

        // Add the detail text rows or just hide the detail view
        if (rows.size > 0) {
            chevron.setImageDrawable(
                IconDrawables.getUtilityDrawable(
                    chevron.context,
                    UtilityIcon.UtilityChevronright,
                    chevron.context.resources.getDimensionPixelSize(R.dimen.detail_chevron_size)
                )
            )
            chevron.visibility = View.VISIBLE
            // The accessibility description names the activity's subject, looked up by the bound
            // position.
            chevron.contentDescription = context.resources.getString(R.string.accessibility_activity_detail_button_description, activityViewHolder.adapter.items[position].subject)
            // The listener gets the container and the chevron so it can act on both. It also gets
            // the bind position, not the live adapter position.
            chevronBackground.setOnClickListener(
                ChevronClickListener(
                    container,
                    chevron,
                    context,
                    activityViewHolder.adapter,
                    position
                )
            )

            for(p in rows) {
                val mContext = container.context
                val detailRow = DetailRowView(mContext)
                val mInflater = LayoutInflater.from(mContext)
                // Inflating with `attachToRoot` true makes the row layout a child of the
                // DetailRowView, so `findViewById` on the row finds its two text views.
                mInflater.inflate(R.layout.layout_detail_row, detailRow, true)
                detailRow.findViewById<TextView>(R.id.headerText).text = p.first
                detailRow.findViewById<TextView>(R.id.contentText).text = p.second
                container.addView(detailRow)
            }
        } else {
            chevron.visibility = View.INVISIBLE
            // Cleared so a recycled holder cannot keep a toggle wired to another row's details.
            chevronBackground.setOnClickListener(null)
        }
    }

    /**
     * The event data holds the section name given to the constructor, the link position as a
     * string and the record id. Navigation then targets that same id.
     */
    fun onLinkClicked(linkRecordId: String, linkPosition: Int) {
        val instrumentationHelper = instrumentation
        val sectionForInstrumentation = sectionForInstrumentation
        val data = mutableMapOf<String, Any>()
        data.put("section", sectionForInstrumentation)
        data.put("linkPosition", linkPosition.toString())
        data.put("linkRecordId", linkRecordId)
        // If `instrumentation` is null, the safe call skips the whole call, including
        // `buildClickEvent`, so no event is built.
        instrumentationHelper.instrumentation?.logEvent(instrumentationHelper.buildClickEvent("Link Clicked", data))

        // With no navigation object, the tap is logged but nothing opens.
        api.navigation?.goto(NavigationTarget(linkRecordId))
    }
}
