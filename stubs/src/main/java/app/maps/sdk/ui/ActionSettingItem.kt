/*
 * Stand-in for the vendor maps SDK's ActionSettingItem, which no registry serves: a settings row
 * that runs an action when clicked.
 */
package app.maps.sdk.ui

class ActionSettingItem(title: String, val onClick: () -> Unit) : SettingsRow(title)
