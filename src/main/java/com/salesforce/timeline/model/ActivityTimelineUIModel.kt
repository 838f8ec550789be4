/*
 * Turns an ActivityTimelineModel into an ActivityDetailUI that holds upcoming and past
 * ActivityDetail lists, and formats activity dates for display. convertToUIModel looks up each
 * TimelineItem's named fields through filterFields, and toActivityDetail maps them by item type
 * into subject, dates, people and status. Date strings are parsed either as UTC timestamps or as
 * date-only values in the user's zone. displayDate renders a date as today, tomorrow or a medium
 * date, and adds a time for events and emails. The user's zone is read from the app component on
 * every use, and day comparisons and formatting all use it.
 */
package com.salesforce.timeline.model

import android.content.Context
import com.salesforce.timeline.R
import app.di3.ComponentHolder
import text.stripHtml
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object ActivityTimelineUIModel {
    /**
     * 3,600 seconds make an hour, and times 1000 that is 3,600,000 ms, so isTomorrow adds
     * 86,400,000 ms for one day.
     */
    private const val HOURS_IN_SECONDS = 60 * 60
    private const val HOURS_IN_MILLISECONDS = HOURS_IN_SECONDS * 1000
    /**
     * Length of a date-only value in yyyy-MM-dd form, which utcDate uses to pick the parser.
     */
    private const val DATE_MIN_LENGTH = 10

    /**
     * Converts activity timeline values into ui readable data
     */
    fun convertToUIModel(activityTimeline: ActivityTimelineModel?):
            ActivityDetailUI? {
        // isEmpty also returns true for a null model, so the !! below cannot fail.
        if (isEmpty(activityTimeline)) return null
        return ActivityDetailUI().apply {
            recordId = activityTimeline!!.parentId

            // Upcoming items are filled before past ones, and each list keeps the order of its
            // source items.
            fillUpcomingActivity(activityTimeline, this)
            fillPastActivity(activityTimeline, this)
        }
    }

    private fun fillPastActivity(activityTimeline: ActivityTimelineModel,
                                 activityDetail: ActivityDetailUI) {
        pastItems(activityTimeline)?.forEach { pastActivityTimelineItem ->
            activityDetail.pastActivityTimeline.add(pastActivityTimelineItem.toActivityDetail())
        }
    }

    private fun fillUpcomingActivity(activityData: ActivityTimelineModel,
                                     activityDetail: ActivityDetailUI) {
        upcomingOverdueItem(activityData)?.forEach { upcomingActivityItem ->
            activityDetail.upcomingActivityTimeline.add(upcomingActivityItem.toActivityDetail())
        }
    }

    private fun pastItems(activityData: ActivityTimelineModel?):
            List<TimelineItem>? {
        return activityData?.pastActivityTimelineItems?.activityTimelineItems
    }

    private fun findNextItems(activityData: ActivityTimelineModel):
            List<TimelineItem>? {
        return activityData.nextActivityTimelineItems?.activityTimelineItems
    }

    private fun upcomingOverdueItem(activityData: ActivityTimelineModel?):
            List<TimelineItem>? {
        return findNextItems(activityData ?: return null)
    }

    private fun isEmpty(timelineModel: ActivityTimelineModel?):
            Boolean {
        if (timelineModel == null) return true

        val nextItems = nextItemsCount(timelineModel)

        val pastItems = pastItemsCount(timelineModel)

        // True only when both lists exist and are empty. A missing list gives a null count, which
        // is not 0, so that model is still converted, into a result with no items.
        return (nextItems == 0) && (pastItems == 0)
    }

    private fun nextItemsCount(activityData: ActivityTimelineModel?):
            Int? {
        return findNextItems(activityData ?: return null)?.size
    }

    private fun pastItemsCount(activityData: ActivityTimelineModel?):
            Int? {
        return pastItems(activityData ?: return null)?.size
    }

    private fun filterFields(activityTimelineItem: TimelineItem, label: String):
            Fields? {
        // Returns the first field whose dataName equals label, so any later duplicates are
        // ignored. Gives null when fields is null or nothing matches.
        return activityTimelineItem.fields?.find { it.dataName == label }
    }

    fun fieldText(activityTimelineItem: TimelineItem, label: String):
            String? {
        return filterFields(activityTimelineItem, label)?.text.stripHtml()
    }

    private fun utcDate(activityTimelineItem: TimelineItem, label: String):
            Date? {
        val fields = filterFields(activityTimelineItem, label) ?: return null
        val dateValue: String = fields.dateValue ?: return null
        // Full timestamps in yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form end in a literal Z and are read in
        // UTC. A string matching neither pattern makes parse throw ParseException, which is not
        // caught here.
        val utcFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US)

        utcFormatter.timeZone = TimeZone.getTimeZone("UTC")

        // A 10-character value such as "2020-01-02" is a date alone and is parsed as midnight in
        // the user zone, not UTC, so it shows as that same day.
        return when (dateValue.length) {
            DATE_MIN_LENGTH -> {
                SimpleDateFormat("yyyy-MM-dd", Locale.US).apply {
                    timeZone = TimeZone.getTimeZone(userTimeZone)
                }
            }
            else -> {
                utcFormatter
            }
        }.parse(dateValue)
    }

    private fun isToday(currentDate: Long): Boolean {
        return isSameDate(currentDate, System.currentTimeMillis())
    }

    private fun isTomorrow(currentDate: Long): Boolean {
        // Now plus 24 hours lands on tomorrow's calendar day, so 23:00 on the 5th becomes 23:00 on
        // the 6th, and then only the day is compared.
        return isSameDate(currentDate, System.currentTimeMillis()
                + (HOURS_IN_MILLISECONDS * 24))
    }

    fun contact(activityTimelineItem: TimelineItem, label: String):
            Contact {
        return refAndId(activityTimelineItem, label)
    }

    fun refAndId(activityTimelineItem: TimelineItem, label: String):
            Contact {
        val sibling = filterFields(activityTimelineItem, label)
        // Without a name the whole contact is empty, even if the field has a reference id.
        val name = sibling?.text.stripHtml() ?: return Contact(null, null)
        // The id comes from the field's reference and may be null even when a name exists.
        val id: String? = sibling?.reference?.id
        return Contact(name, id)
    }

    @Suppress("ComplexMethod")
    private fun TimelineItem.toActivityDetail(): ActivityDetail {

        // handle the common fields
        val activityDetail = ActivityDetail()
        activityDetail.let {
            val subject = fieldText(this, "Subject")
            // A missing Subject becomes an empty string, while other text fields stay null.
            it.subject = if (subject != null) subject else ""
        }
        activityDetail.description = fieldText(this, "Description")
        activityDetail.type = this.itemType
        activityDetail.activityId = this.id

        val closed: String? = fieldText(this, "IsClosed")
        // parseBoolean is true only for "true" in any letter case, so a null or missing IsClosed
        // counts as open.
        val parseBoolean = java.lang.Boolean.parseBoolean(closed)

        // Closed tasks are dated by completion time and open ones by ActivityDate.
        val taskDate = utcDate(this,
                if (parseBoolean) "CompletedDateTime" else "ActivityDate")

        val activityDate = utcDate(this, "ActivityDate")
        // The entity label comes from the Id field's reference. Without one, the item type name is
        // used.
        val entityLabel = entityData(this, "Id")
        if (entityLabel != null) {
            activityDetail.entityLabel = entityLabel
        } else {
            activityDetail.entityLabel = this.itemType?.name
        }

        val whoId = contact(this, "WhoId")
        val ownerId = contact(this, "OwnerId")
        activityDetail.about = fieldText(this, "WhatId")
        // Each known type sets its own date and people. Any other type keeps only the common
        // fields set above.
        when (this.itemType) {
            ItemType.Event -> {
                activityDetail.date = ActivityDetails(utcDate(this, "StartDateTime"),
                        utcDate(this, "EndDateTime"),
                        fieldText(this, "Location"))
                activityDetail.withWho = whoId
                activityDetail.who = ownerId
            }
            ItemType.Task -> {
                activityDetail.date = ActivityDetails(taskDate, null, null)
                activityDetail.who = ownerId
                activityDetail.withWho = whoId
                activityDetail.status = fieldText(this, "Status")
                activityDetail.isClosed = parseBoolean
            }
            ItemType.Email -> {
                activityDetail.date = ActivityDetails(
                        utcDate(this, "MessageDate") ?: activityDate, null, null)
                val fromAddress = fieldText(this, "FromAddress")
                // A raw from or to address, when present, replaces the owner or WhoId contact and
                // carries no id.
                activityDetail.who = if (fromAddress == null) {
                    ownerId
                } else {
                    Contact(fromAddress, null)
                }
                val toAddress = fieldText(this, "ToAddress")
                activityDetail.withWho = if (toAddress == null) {
                    whoId
                } else {
                    Contact(toAddress, null)
                }
                // TextBody replaces the common Description even when TextBody is null.
                activityDetail.description = fieldText(this, "TextBody")
            }
            ItemType.Call -> {
                activityDetail.date = ActivityDetails(activityDate, null, null)
                activityDetail.who = ownerId
                activityDetail.withWho = whoId
            }
            else -> {
                // Do nothing
            }
        }
        return activityDetail
    }

    /**
     * Used to generate a human readable time string from the date value provided
     *
     * @param type The activity type (e.g. Event, Task, Email)
     * @param date The activity date
     * @return readable date and time
     */
    @Suppress("ComplexMethod")
    fun displayDate(context: Context, type: ItemType?, date: Date?): String? {
        // A null date gives the no-due-date text for every type.
        if (date == null) return context.getString(R.string.tl_no_due_date)
        val timeText: String = when {
            isToday(date.time) -> context.getString(R.string.tl_today)
            isTomorrow(date.time) -> context.getString(R.string.tl_tomorrow)
            else -> DateFormat.getDateInstance(DateFormat.MEDIUM).apply {
                // Dates beyond tomorrow are formatted in the user zone, the same zone in which
                // today and tomorrow are judged.
                timeZone = TimeZone.getTimeZone(userTimeZone)
            }.format(date)
        }
        // Only events and emails add a short time through tl_at_time. Other types show the day
        // text alone.
        return when (type) {
            ItemType.Event, ItemType.Email -> {
                val time = DateFormat.getTimeInstance(DateFormat.SHORT).apply {
                    timeZone = TimeZone.getTimeZone(userTimeZone)
                }.format(date)
                context.getString(R.string.tl_at_time, timeText, time)
            }
            else -> timeText
        }
    }

    /**
     * Read from the app component on each access, so a changed zone applies from the next call.
     */
    private val userTimeZone: ZoneId
        get() = ComponentHolder.getComponent().org().userTimeZone

    private fun isSameDate(millisOne: Long, millisTwo: Long): Boolean {
        val userTimeZone = userTimeZone
        val dateTimeOne: LocalDateTime = Instant.ofEpochMilli(millisOne).atZone(userTimeZone).toLocalDateTime()
        val dateTimeTwo: LocalDateTime = Instant.ofEpochMilli(millisTwo).atZone(userTimeZone).toLocalDateTime()
        // Only the calendar day in the user zone counts, so 23:30 UTC on the 1st is 01:30 on the
        // 2nd in a UTC+2 zone and matches other times on the 2nd.
        return (dateTimeOne.year == dateTimeTwo.year // compare years
                && dateTimeOne.monthValue == dateTimeTwo.monthValue // compare months
                && dateTimeOne.dayOfMonth == dateTimeTwo.dayOfMonth) // compare day
    }

    fun entityData(activityTimelineItem: TimelineItem, label: String):
            String? {
        // Null when the field, its reference or the reference's entity label is missing.
        return filterFields(activityTimelineItem, label)?.reference?.entityLabel?.label.stripHtml()
    }
}
