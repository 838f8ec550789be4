/*
 * Holds nine optional text attributes of an app and its device; each defaults to null, so callers
 * can pass any subset.
 */
package analytics.device

data class DeviceAppAttributes @JvmOverloads constructor(
	val appVersion: String? = null,
	val appName: String? = null,
	val osVersion: String? = null,
	val osName: String? = null,
	val nativeAppType: String? = null,
	val mobileSdkVersion: String? = null,
	val deviceModel: String? = null,
	val deviceId: String? = null,
	val clientId: String? = null
) {
	companion object
}
