/*
 * Pairs a permission request code with success and failure callbacks and an optional reason.
 */
package app.links3

data class PluginPermission(val requestCode :Int, val success :() -> Unit, val fail :() -> Unit, val reason :String? = null) {

}
