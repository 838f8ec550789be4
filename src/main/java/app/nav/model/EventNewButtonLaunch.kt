/*
 * Data class holding one entity name, with equality by value.
 */
package app.nav.model

data class EventNewButtonLaunch(val entityName: String)
