/*
 * Stand-in for the vendor maps SDK's ToggleSettingItem, which no registry serves: a settings row
 * with a switch, its state and what to do when it is switched.
 */
package app.maps.sdk.ui

class ToggleSettingItem(
  title: String,
  var checked: Boolean,
  val onToggle: (Boolean) -> Unit
) : SettingsRow(title)
