/*
 * Immutable value holder for app loading settings; appName, workerEnvironmentName and the three
 * Boolean image and cache flags must be given, and every other field has a default.
 */
package app.bootstrap

data class AppConfig(
    val appName: String,
    val apiVersion: String = "v63.0",
    val homeRoute: String = "oa_home",
    val workerEnvironmentName: String,
    val format: String = "amd",
    val compat: String = "0",
    val language: String = "e",
    val identity: String = "ai",
    val useBundling: Boolean = true,
    val captureLightningLogs: Boolean = false,
    val binaryCache: Boolean,
    val webviewImages: Boolean,
    val offlineImagePrefetch: Boolean,
) {
    companion object {

    }
}
