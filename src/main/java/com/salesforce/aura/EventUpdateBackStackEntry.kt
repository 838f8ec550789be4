/*
 * Event carrying a mutable, nullable BackStackEntry to update.
 */
package com.salesforce.aura

class EventUpdateBackStackEntry(var pageEntry: BackStackEntry?)
