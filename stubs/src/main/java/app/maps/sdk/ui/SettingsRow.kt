/*
 * Stand-in for the vendor maps SDK's SettingsRow, which no registry serves: a row of a settings
 * list, with its title.
 */
package app.maps.sdk.ui

sealed class SettingsRow(val title: String)
