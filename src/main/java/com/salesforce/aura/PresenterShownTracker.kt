/*
 * Data class holding one mutable, nullable flag, false by default.
 */
package com.salesforce.aura

data class PresenterShownTracker (var presenterHasShown:Boolean? = false)
