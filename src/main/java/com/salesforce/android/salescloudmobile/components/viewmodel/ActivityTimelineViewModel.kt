/*
 * Turns activity timeline records into display rows and drives the paged loading behind them.
 * fetch stores the record id, page size and link colour, then fetchTimelinePage launches a
 * TimelinePageLoader on the app-wide scope. loadNextPage launches a TimelineAppender over the
 * response already held in pageState, and refresh clears pageState and fetches again from the
 * network. buildTimelineItem chooses a title, date, icon and subtitle for each activity type; the
 * subtitle is a string template filled with record and email spans, and taps on those spans go to
 * navigate. Row building and refresh read currentUserId, pageSize and spanColor, so fetch has to
 * run first.
 */
package com.salesforce.android.salescloudmobile.components.viewmodel

import com.salesforce.chatter.R
import android.content.Context
import android.net.Uri
import androidx.compose.ui.text.AnnotatedString
import com.salesforce.android.salescloudmobile.model.ActivityTimelineItem
import com.salesforce.android.salescloudmobile.model.ActivityTimelineResponse
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.components.data.DataProvider
import app.ui.components2.SpanType
import app.ui.components2.TimelineItem
import app.ui.components2.stripHtml
import contacts.AppScope
import app.contacts.LoadedResult
import app.contacts.SalesforceRecordRepository
import app.contacts.LoadState as ResultState
import app.encoders.MutableStateFactory
import encoders.matches
import app.home3.LoadState
import app.home3.TimelineAppender
import app.home3.TimelinePageLoader
import kotlinx.coroutines.launch
import navigation.NavigationRequest
import navigation.NavigationTarget
import app.status.ReplacementSpan
import app.status.TemplateSpanFormatter
import theme.ColorTokens
import androidx.compose.ui.graphics.Color
import timeline.ActivityTimelineType
import java.time.LocalDate
import java.time.ZoneId

/**
 * ViewModel for the Activity Timeline component.
 * Handles data loading, transformation, and pagination.
 */
class ActivityTimelineViewModel(api: PlatformAPI) :
    InstrumentationComponentViewModel(api) {

    /**
     * Built from the same PlatformAPI as the base view model.
     */
    val repository = SalesforceRecordRepository(api)
    /**
     * Starts as NOT_LOADING.
     */
    val loadingState = MutableStateFactory.create<LoadState>(LoadState.NOT_LOADING)

    /**
     * loadNextPage and refresh only act on this state when it holds a LoadedResult whose data is
     * an ActivityTimelineResponse. refresh resets it to Empty.
     */
    internal val pageState = MutableStateFactory.create<ResultState>(ResultState.Empty)
    /**
     * Stays empty until fetch stores the record id here. The participant builders compare who and
     * what spans against it with matches. Ownership is checked separately, against the user
     * context.
     */
    var currentUserId: String = ""
    /**
     * Null until fetch runs, and null stands for the full timeline. refresh raises it to at least
     * 8 before fetching, so null becomes 8.
     */
    var pageSize: Int? = null
    /**
     * The device's zone (the user context carries none). This zone decides "today" for the overdue
     * check, so the same task can flip between overdue and not overdue across zones.
     */
    private val zoneId: ZoneId = ZoneId.systemDefault()
    /**
     * Starts at the theme's link colour. fetch replaces it, and every formatTemplate call uses it
     * for the span colour.
     */
    private var spanColor = ColorTokens.linkColor

    /**
     * Returns null when the field is absent or its text is null. Blank text comes back as a
     * non-null empty or blank string, so callers that fall back only on null still show a blank
     * value.
     */
    private fun getFieldText(item: ActivityTimelineItem, fieldName: String): String? {
        val field = item.findField(fieldName)
        val value = field?.text
        return value?.stripHtml()
    }

    /**
     * The default string applies only when getFieldText returns null. A field that is present but
     * blank is returned as is, not replaced.
     */
    private fun getFieldOrDefault(
        context: Context,
        item: ActivityTimelineItem,
        fieldApiName: String,
        defaultResId: Int,
    ): String {
        val defaultStr = context.getString(defaultResId)
        return getFieldText(item, fieldApiName) ?: defaultStr
    }

    /**
     * Yields no span when the name is null or blank, so callers can chain a fallback with the
     * elvis operator. The span's id is the field's reference id, which may itself be null.
     */
    private fun getRecordSpan(item: ActivityTimelineItem, fieldApiName: String): ReplacementSpan? {
        val field = item.findField(fieldApiName)
        val name = field?.text?.stripHtml()
        if (name.isNullOrBlank()) return null
        return ReplacementSpan(SpanType.RECORD, name, field?.reference?.id)
    }

    /**
     * The cleaned address serves as both the span text and its id. When the span is tapped,
     * navigate receives the address and builds a mailto link from it.
     */
    private fun getEmailSpan(item: ActivityTimelineItem, emailString: String): ReplacementSpan? {
        val cleanedEmail = getFieldText(item, emailString)
        if (cleanedEmail.isNullOrBlank()) return null
        return ReplacementSpan(SpanType.EMAIL, cleanedEmail, cleanedEmail)

    }

    /**
     * Compares the OwnerId reference with the signed-in user's id from the user context, not with
     * currentUserId.
     */
    private fun isOwnedByCurrentUser(item: ActivityTimelineItem): Boolean {
        val ownerId = item.findField("OwnerId")?.reference?.id
        return ownerId == api.userContext?.userId
    }

    /**
     * Sets a floor of 8 on page sizes and limits. For example, null gives 8, 5 gives 8 and 20
     * stays 20.
     */
    private fun atLeastEight(value: Int?): Int {
        return maxOf(value ?: 0, 8)
    }

    /**
     * Compactness is checked before ownership. For example, isCompact true with isOwned false
     * gives compactRes, and isCompact false with isOwned true gives ownedRes.
     */
    private fun pickLabelRes(
        compactOwnedRes: Int, compactRes: Int, ownedRes: Int, defaultRes: Int,
        isCompact: Boolean, isOwned: Boolean
    ): Int {
        return when {
            isCompact && isOwned -> compactOwnedRes
            isCompact && !isOwned -> compactRes
            isOwned -> ownedRes
            else -> defaultRes
        }
    }

    // Same as pickLabelRes, with overdue labels between the compact and the plain ones
    private fun pickLabelResByState(
        isCompact: Boolean, isOverdue: Boolean, isOwned: Boolean,
        compactOwnedRes: Int, compactRes: Int, overdueOwnedRes: Int, overdueRes: Int,
        ownedRes: Int, defaultRes: Int
    ): Int {
        // Compact rows ignore overdue, so a compact overdue task still gets a compact label. The
        // TASK branch still passes isOverdue to the row separately. For example, not compact,
        // overdue and not owned gives overdueRes.
        return when {
            isCompact && isOwned -> compactOwnedRes
            isCompact && !isOwned -> compactRes
            isOverdue && isOwned -> overdueOwnedRes
            isOverdue && !isOwned -> overdueRes
            isOwned -> ownedRes
            else -> defaultRes
        }
    }

    /**
     * Builds the span list in order (owner, then who, then what) and picks the template that fits
     * the spans added. The arguments are ordered default, who-only, what-only, both. The owner
     * span falls back to a placeholder name with no id, so it is never missing when added.
     */
    private fun buildParticipantsText(
        context: Context,
        item: ActivityTimelineItem,
        hideOwner: Boolean,
        defaultRes: Int,
        whoOnlyRes: Int,
        whatOnlyRes: Int,
        bothRes: Int,
    ): AnnotatedString {
        val spans = mutableListOf<ReplacementSpan?>()

        // 1. Owner - Always first
        val ownerSpan = getRecordSpan(item, "OwnerId")
            ?: ReplacementSpan(SpanType.RECORD, context.getString(R.string.activity_timeline_view_model_null), null)

        // 2. Participants
        val whoSpan = getRecordSpan(item, "WhoId")
        val whatSpan = getRecordSpan(item, "WhatId")

        // The default template is used when neither who nor what matches, and then only the owner
        // span, if any, fills it.
        var finalResId = defaultRes
        // Callers pass ownership as hideOwner, so the owner is left out exactly when the current
        // user owns the item.
        if (!hideOwner) {
            spans.add(ownerSpan)
        }
        // Both matching gives owner, who, what with bothRes. A single match adds only that span,
        // and the who check comes before the what check.
        if (whoSpan.matches(currentUserId) && whatSpan.matches(currentUserId)) {
            spans.add(whoSpan)
            spans.add(whatSpan)
            finalResId = bothRes
        } else if (whoSpan.matches(currentUserId)) {
            spans.add(whoSpan)
            finalResId = whoOnlyRes
        } else if (whatSpan.matches(currentUserId)) {
            spans.add(whatSpan)
            finalResId = whatOnlyRes
        }

        // The template resource and the span list are chosen together above, so each resource must
        // fit the spans that go with it. Changing one without the other misaligns the subtitle.
        val participantStr = context.getString(finalResId)
        return TemplateSpanFormatter
            .formatTemplate(participantStr, spans as List<ReplacementSpan>, spanColor)
    }

    /**
     * Maps an activity timeline item to its display row.
     */
    internal fun buildTimelineItem(
        context: Context,
        item: ActivityTimelineItem,
        isCompact: Boolean,
    ): TimelineItem {
        // Every branch builds a TimelineItem keyed by item.itemId whose onRecordClick is navigate.
        // Only the email branches set isNoAccess, and only TASK sets isOverdue.
        return when (item.itemType) {
            ActivityTimelineType.COMPLETED_TASK -> {
                val isOwnedByCurrentUser = isOwnedByCurrentUser(item)

                // Completed tasks ignore isCompact. Only ownership selects between the two
                // resource sets, and the owner is hidden when owned.
                val participantsAnnotated = buildParticipantsText(
                    context,
                    item,
                    isOwnedByCurrentUser,
                    if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_participants_text_5
                    else R.string.activity_timeline_view_model_participants_text,
                    if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_participants_text_7
                    else R.string.activity_timeline_view_model_participants_text_3,
                    if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_participants_text_6
                    else R.string.activity_timeline_view_model_participants_text_2,
                    if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_participants_text_8
                    else R.string.activity_timeline_view_model_participants_text_4
                )

                // IsClosed counts as true only when its text equals "true", ignoring case. A
                // missing field or any other text means open.
                val isClosed = getFieldText(item, "IsClosed")?.toBoolean() ?: false
                // A closed task shows its completion time and an open one its activity date. A
                // missing value shows the default string.
                val dateField = if (isClosed) "CompletedDateTime" else "ActivityDate"
                val dateStr = getFieldOrDefault(context, item, dateField, R.string.activity_timeline_view_model_field_or_default)

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon,
                    recordId = item.itemId,
                    title = getFieldOrDefault(context, item, "Subject", R.string.activity_timeline_view_model_field_or_default_2),
                    dateTime = dateStr,
                    subtitle = participantsAnnotated,
                    onRecordClick = ::navigate
                )
            }
            ActivityTimelineType.CREATED_TASK -> {
                // Without a WhoId record, the who span falls back to the ToAddress email. The
                // owner below falls back to FromAddress and then to a placeholder.
                val who = getRecordSpan(item, "WhoId") ?: getEmailSpan(item, "ToAddress")
                val what = getRecordSpan(item, "WhatId")
                val spans = mutableListOf<ReplacementSpan?>()

                val isOwnedByCurrentUser = isOwnedByCurrentUser(item)
                // The no-match template is the starting point. The branches below replace it
                // together with the spans they add, giving the same both, who-only and what-only
                // choice as buildParticipantsText.
                var finalResId = if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_text_5
                else R.string.activity_timeline_view_model_text

                if (who.matches(currentUserId) && what.matches(currentUserId)) {
                    finalResId = if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_text_8
                    else R.string.activity_timeline_view_model_text_4
                    spans.add(who)
                    spans.add(what)
                } else if (who.matches(currentUserId)) {
                    finalResId = if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_text_7
                    else R.string.activity_timeline_view_model_text_3
                    spans.add(who)
                } else if (what.matches(currentUserId)) {
                    finalResId = if (isOwnedByCurrentUser) R.string.activity_timeline_view_model_text_6
                    else R.string.activity_timeline_view_model_text_2
                    spans.add(what)
                }

                if (!isOwnedByCurrentUser) {
                    val owner = getRecordSpan(item, "OwnerId") ?: getEmailSpan(item, "FromAddress")
                        ?: ReplacementSpan(SpanType.RECORD, context.getString(R.string.activity_timeline_view_model_null), null)

                    // The owner is put at index 0 after the participants are added, so it still
                    // comes first in the template arguments. When the current user owns the item,
                    // the owner is left out.
                    spans.add(0, owner)
                }

                val participantStr = context.getString(finalResId)
                val participantsAnnotated = TemplateSpanFormatter
                    .formatTemplate(participantStr, spans as List<ReplacementSpan>, spanColor)

                val relevantDate =  getFieldText(item, "ActivityDate") ?: ""
                // MessageDate wins over ActivityDate. With neither present, the date is an empty
                // string.
                val dateStr =  getFieldText(item, "MessageDate") ?: relevantDate

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon_2,
                    recordId = item.itemId,
                    title = getFieldOrDefault(context, item, "Subject", R.string.activity_timeline_view_model_field_or_default_2),
                    dateTime = dateStr,
                    subtitle = participantsAnnotated,
                    onRecordClick = ::navigate
                )
            }
            ActivityTimelineType.EVENT -> {
                val isOwnedByCurrentUser = isOwnedByCurrentUser(item)

                // This result is the default template for events. The three calls below give the
                // who-only, what-only and both templates, and each depends on compactness and
                // ownership.
                val resId = pickLabelRes(
                    compactOwnedRes = R.string.activity_timeline_view_model_compact_owned,
                    compactRes = R.string.activity_timeline_view_model_compact,
                    ownedRes = R.string.activity_timeline_view_model_owned,
                    defaultRes = R.string.activity_timeline_view_model_default,
                    isCompact = isCompact,
                    isOwned = isOwnedByCurrentUser
                )

                val participantsAnnotated = buildParticipantsText(
                    context,
                    item,
                    isOwnedByCurrentUser,
                    resId,
                    pickLabelRes(
                        compactOwnedRes = R.string.activity_timeline_view_model_compact_owned_3,
                        compactRes = R.string.activity_timeline_view_model_compact_3,
                        ownedRes = R.string.activity_timeline_view_model_owned_3,
                        defaultRes = R.string.activity_timeline_view_model_default_3,
                        isCompact = isCompact,
                        isOwned = isOwnedByCurrentUser
                    ),
                    pickLabelRes(
                        compactOwnedRes = R.string.activity_timeline_view_model_compact_owned_2,
                        compactRes = R.string.activity_timeline_view_model_compact_2,
                        ownedRes = R.string.activity_timeline_view_model_owned_2,
                        defaultRes = R.string.activity_timeline_view_model_default_2,
                        isCompact = isCompact,
                        isOwned = isOwnedByCurrentUser
                    ),
                    pickLabelRes(
                        compactOwnedRes = R.string.activity_timeline_view_model_compact_owned_4,
                        compactRes = R.string.activity_timeline_view_model_compact_4,
                        ownedRes = R.string.activity_timeline_view_model_owned_4,
                        defaultRes = R.string.activity_timeline_view_model_default_4,
                        isCompact = isCompact, isOwned = isOwnedByCurrentUser
                    )
                )

                val relevantDateStr = getFieldText(item, "StartDateTime") ?:""

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon_3,
                    recordId = item.itemId,
                    title = getFieldOrDefault(context, item, "Subject", R.string.activity_timeline_view_model_field_or_default_2),
                    dateTime = relevantDateStr,
                    subtitle = participantsAnnotated,
                    onRecordClick = ::navigate
                )
            }
            ActivityTimelineType.TASK -> {
                val isClosed = getFieldText(item, "IsClosed")?.toBoolean() ?: false
                // Overdue is computed from the field's dateValue, while the text shown comes from
                // getFieldOrDefault below. No dateValue means not overdue.
                val dateStr = item.findField("ActivityDate")?.dateValue

                val isOverdue = if (dateStr != null) {
                    val today = LocalDate.now(zoneId)
                    // LocalDate.parse expects ISO form such as yyyy-MM-dd and throws if dateValue
                    // has any other form.
                    val dueDate = LocalDate.parse(dateStr)
                    // Closed tasks are never overdue, and a task due today is not overdue. For
                    // example, an open task due yesterday in the device zone is overdue.
                    !isClosed && dueDate.isBefore(today)
                } else {
                    false
                }
                val isOwnedByCurrentUser = isOwnedByCurrentUser(item)

                // Each of the four picks uses its own set of six resources, ordered compact-owned,
                // compact, overdue-owned, overdue, owned, default. This one is the default
                // template.
                val resId = pickLabelResByState(
                    isCompact, isOverdue, isOwnedByCurrentUser,
                    R.string.activity_timeline_view_model_pick_label_res_by_state_17, R.string.activity_timeline_view_model_pick_label_res_by_state_5, R.string.activity_timeline_view_model_pick_label_res_by_state_13, R.string.activity_timeline_view_model_pick_label_res_by_state,
                    R.string.activity_timeline_view_model_pick_label_res_by_state_21, R.string.activity_timeline_view_model_pick_label_res_by_state_9
                )

                val participantsAnnotated = buildParticipantsText(
                    context,
                    item,
                    isOwnedByCurrentUser,
                    resId,
                    pickLabelResByState(
                        isCompact, isOverdue, isOwnedByCurrentUser,
                        R.string.activity_timeline_view_model_pick_label_res_by_state_19, R.string.activity_timeline_view_model_pick_label_res_by_state_7, R.string.activity_timeline_view_model_pick_label_res_by_state_15, R.string.activity_timeline_view_model_pick_label_res_by_state_3,
                        R.string.activity_timeline_view_model_pick_label_res_by_state_23, R.string.activity_timeline_view_model_pick_label_res_by_state_11
                    ),
                    pickLabelResByState(
                        isCompact, isOverdue, isOwnedByCurrentUser,
                        R.string.activity_timeline_view_model_pick_label_res_by_state_18, R.string.activity_timeline_view_model_pick_label_res_by_state_6, R.string.activity_timeline_view_model_pick_label_res_by_state_14, R.string.activity_timeline_view_model_pick_label_res_by_state_2,
                        R.string.activity_timeline_view_model_pick_label_res_by_state_22, R.string.activity_timeline_view_model_pick_label_res_by_state_10
                    ),
                    pickLabelResByState(
                        isCompact, isOverdue, isOwnedByCurrentUser,
                        R.string.activity_timeline_view_model_pick_label_res_by_state_20, R.string.activity_timeline_view_model_pick_label_res_by_state_8, R.string.activity_timeline_view_model_pick_label_res_by_state_16, R.string.activity_timeline_view_model_pick_label_res_by_state_4,
                        R.string.activity_timeline_view_model_pick_label_res_by_state_24, R.string.activity_timeline_view_model_pick_label_res_by_state_12
                    )
                )

                // Uses the same date-field choice as completed tasks: CompletedDateTime when
                // closed, otherwise ActivityDate.
                val dateField = if (isClosed) "CompletedDateTime" else "ActivityDate"
                val relevantDateStr = getFieldOrDefault(context, item, dateField, R.string.activity_timeline_view_model_field_or_default)

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon_4,
                    recordId = item.itemId,
                    title = getFieldOrDefault(context, item, "Subject", R.string.activity_timeline_view_model_field_or_default_2),
                    dateTime = relevantDateStr,
                    subtitle = participantsAnnotated,
                    isOverdue = isOverdue,
                    onRecordClick = ::navigate
                )
            }
            ActivityTimelineType.ACTIVITY_METRIC -> {
                // An owned metric uses a template with no spans. Otherwise the owner span, or a
                // placeholder with no id, is the single argument.
                val atomicString = if (isOwnedByCurrentUser(item)) {
                    val spans = emptyList<ReplacementSpan>()
                    val str = context.getString(R.string.activity_timeline_view_model_str_3)
                    TemplateSpanFormatter.formatTemplate(str, spans, spanColor)
                } else {
                    val owner = getRecordSpan(item, "OwnerId")
                        ?: ReplacementSpan(SpanType.RECORD, context.getString(R.string.activity_timeline_view_model_null), null)
                    val spans = listOf(owner)
                    val str = context.getString(R.string.activity_timeline_view_model_str_2)
                    TemplateSpanFormatter.formatTemplate(str, spans, spanColor)
                }

                // An empty string stands in when there is no ScheduledDate.
                val relevantDateStr = getFieldText(item, "ScheduledDate") ?: ""

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon_2,
                    recordId = item.itemId,
                    title = getFieldOrDefault(context, item, "Subject", R.string.activity_timeline_view_model_field_or_default_2),
                    dateTime = relevantDateStr,
                    subtitle = atomicString,
                    onRecordClick = ::navigate
                )
            }
            ActivityTimelineType.INBOUND_EMAIL -> {
                // A null Title selects the no-access title and sets finalTitleResId, which later
                // becomes isNoAccess. A blank Title gets the generic subject default but stays
                // accessible.
                val statusRaw = getFieldText(item, "Title")
                var finalTitleResId: Int? = null
                val title = if (statusRaw == null) {
                    finalTitleResId = R.string.activity_timeline_view_model_final_title
                    context.getString(R.string.activity_timeline_view_model_final_title)
                } else if (statusRaw.isBlank()) {
                    context.getString(R.string.activity_timeline_view_model_field_or_default_2)
                } else {
                    statusRaw
                }

                val authorRaw = getFieldText(item, "Author") ?: ""
                // When the author address maps to an entity, the first entity becomes a clickable
                // record span. Otherwise the raw address becomes an email span.
                val fromEmailInfo = item.emailToEntityMap?.get(authorRaw)?.emailInfoList?.firstOrNull()
                val fromSpan = if (fromEmailInfo != null) ReplacementSpan(SpanType.RECORD, fromEmailInfo.name, fromEmailInfo.id)
                else ReplacementSpan(SpanType.EMAIL, authorRaw, authorRaw)

                val toAddressesRaw = getFieldText(item, "To") ?: ""
                val testEmail = toAddressesRaw.split(",").first()
                // attempt to find an entity match within the map keyed by email address
                val entityMap = item.emailToEntityMap
                val toEmailInfo = entityMap?.get(testEmail)?.emailInfoList?.firstOrNull()
                val toSpan = if (toEmailInfo != null) ReplacementSpan(SpanType.RECORD, toEmailInfo.name, toEmailInfo.id)
                else ReplacementSpan(SpanType.EMAIL, testEmail, testEmail)
                // The template receives exactly two spans: the span built from Author first, then
                // the one built from To.
                val spans = listOf(fromSpan, toSpan)
                val str = context.getString(R.string.activity_timeline_view_model_str)
                val participantsAnnotated =
                    TemplateSpanFormatter.formatTemplate(str, spans, spanColor)

                val relevantDateStr = getFieldText(item, "ActivityDateTime") ?: ""

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon_2,
                    recordId = item.itemId,
                    title = title,
                    dateTime = relevantDateStr,
                    subtitle = participantsAnnotated,
                    isNoAccess = finalTitleResId != null,
                    onRecordClick = ::navigate
                )
            }
            ActivityTimelineType.OUTBOUND_EMAIL -> {
                val statusRaw = getFieldText(item, "Title")
                var finalTitleResId: Int? = null
                val title = if (statusRaw == null) {
                    finalTitleResId = R.string.activity_timeline_view_model_final_title_2
                    context.getString(R.string.activity_timeline_view_model_final_title_2)
                } else if (statusRaw.isBlank()) {
                    context.getString(R.string.activity_timeline_view_model_field_or_default_2)
                } else {
                    statusRaw
                }

                // Uses the Author field and the same lookup as the inbound branch. This span
                // always comes first in the list.
                val toRaw = getFieldText(item, "Author") ?: ""
                val toEmailInfo = item.emailToEntityMap?.get(toRaw)?.emailInfoList?.firstOrNull()
                val toSpan = if (toEmailInfo != null) ReplacementSpan(SpanType.RECORD, toEmailInfo.name, toEmailInfo.id)
                else ReplacementSpan(SpanType.EMAIL, toRaw, toRaw)

                // The one-span template is used unless a second address is found in Attendees.
                var resId = if (isCompact) R.string.activity_timeline_view_model_compact
                else R.string.activity_timeline_view_model_default
                val spans = mutableListOf<ReplacementSpan>(toSpan)

                val toAddressesRaw = getFieldText(item, "Attendees") ?: ""
                val testEmail = toAddressesRaw.split(",").firstOrNull { it.isNotEmpty() && it != toRaw }
                if (testEmail != null) {
                    // attempt to find an entity match within the map keyed by email address
                    val entityMap = item.emailToEntityMap
                    val fromEmailInfo = entityMap?.get(testEmail)?.emailInfoList?.firstOrNull()
                    val fromSpan = if (fromEmailInfo != null) ReplacementSpan(SpanType.RECORD, fromEmailInfo.name, fromEmailInfo.id)
                    else ReplacementSpan(SpanType.EMAIL, testEmail, testEmail)

                    // The two-span template replaces the default only when a second span is added,
                    // so the template and span count stay in step.
                    resId = if (isCompact) {
                        R.string.activity_timeline_view_model_compact_3
                    } else {
                        R.string.activity_timeline_view_model_default_3
                    }
                    spans.add(fromSpan)
                }

                val str = context.getString(resId)
                val participantsAnnotated =
                    TemplateSpanFormatter.formatTemplate(str, spans, spanColor)

                val relevantDateStr = getFieldText(item, "ActivityDateTime") ?: ""

                TimelineItem(
                    icon = R.drawable.activity_timeline_view_model_icon_3,
                    recordId = item.itemId,
                    title = title,
                    dateTime = relevantDateStr,
                    subtitle = participantsAnnotated,
                    isNoAccess = finalTitleResId != null,
                    onRecordClick = ::navigate
                )
            }
        }
    }

    /**
     * Loads a timeline page with the given sizes and cache policy.
     */
    fun fetchTimelinePage(pageSize: Int, limit: Int, networkOnly: Boolean) {
        // NetworkOnly is used by refresh to bypass cached data. The first fetch uses
        // StaleWhileRevalidate.
        val policy = if (networkOnly) {
            DataProvider.CachePolicy2.NetworkOnly
        } else {
            DataProvider.CachePolicy2.StaleWhileRevalidate
        }

        // Runs the loader as a coroutine on the app-wide scope, not a view-model scope, and
        // returns right away without waiting for the page.
        AppScope.scope.launch(
            block = TimelinePageLoader(this, pageSize, limit, policy)
        )
    }

    /**
     * Loads the page for [pageKey] on top of the currently loaded response.
     */
    fun loadNextPage(pageKey: String?) {
        // Does nothing unless a response is already loaded, so calling this before the first page
        // arrives or after refresh has cleared the state is a no-op.
        val currentLoaded = pageState.value as? LoadedResult

        val response = currentLoaded?.data as ActivityTimelineResponse?
        if (response != null) {
            AppScope.scope.launch(
                block = TimelineAppender(this, pageKey, response)
            )
        }
    }

    fun refresh() {
        // The last limit is read before pageState is reset. After the reset it would fall back to
        // 8. For example, a loaded limit of 24 refetches with limit 24, and a null pageSize
        // becomes 8.
        val currentResponse = (pageState.value as? LoadedResult)?.data as ActivityTimelineResponse?
        val lastLimit = atLeastEight(currentResponse?.pagedItems?.limit)

        pageState.value = ResultState.Empty

        startTracking(true)

        // networkOnly true skips the cached copy. fetch starts with StaleWhileRevalidate instead.
        fetchTimelinePage(
            pageSize = atLeastEight(pageSize),
            limit = lastLimit,
            networkOnly = true
        )
    }

    /**
     * SpanType.valueOf throws IllegalArgumentException for a name that isn't a SpanType constant.
     * Types other than RECORD and EMAIL are ignored.
     */
    fun navigate(type: String, id: String) {
        // The type is the span's annotation tag, the name of its SpanType.
        when (SpanType.valueOf(type)) {
            SpanType.RECORD -> {
                // Nothing happens when the platform offers no navigation.
                api.navigation?.goto(NavigationTarget(id))
            }

            SpanType.EMAIL -> {
                // The id is the email address that getEmailSpan or the email branches store in the
                // span, placed after "mailto:".
                api.navigation?.goto(NavigationRequest(14, Uri.parse("mailto:$id"), null))
            }

            else -> Unit
        }
    }

    /**
     * The first load of [recordId]'s timeline, which the screen starts once: it sets the record the
     * loaders read (as currentUserId), the page size (null for the full timeline), the colour of
     * the record and email spans, and fetches the first page (from the cache when it holds it).
     */
    fun fetch(recordId: String, linkColor: Color, size: Int?) {
        currentUserId = recordId
        pageSize = size
        spanColor = linkColor
        startTracking(false)
        // The same size serves as both page size and limit, each raised to at least 8. For
        // example, a size of 3 or null loads 8 and 8, and 20 loads 20 and 20.
        fetchTimelinePage(atLeastEight(size), atLeastEight(size), networkOnly = false)
    }

    /** The response kept to show when a reload fails; this version keeps none. */
    val fallback: ActivityTimelineResponse? = null

    companion object
}
