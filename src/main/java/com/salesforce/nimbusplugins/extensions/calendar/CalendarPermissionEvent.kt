/*
 * Event-bus message carrying a calendar permission result and a neverAsked flag.
 */
package com.salesforce.nimbusplugins.extensions.calendar

class CalendarPermissionEvent constructor(val status: Boolean, val neverAsked: Boolean = false)
