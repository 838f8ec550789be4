/*
 * Stand-in for the vendor maps SDK's ValueSettingItem, which no registry serves: a settings row
 * showing a value, that runs an action when clicked.
 */
package app.maps.sdk.ui

class ValueSettingItem(title: String, val value: String, val onClick: () -> Unit) : SettingsRow(title)
