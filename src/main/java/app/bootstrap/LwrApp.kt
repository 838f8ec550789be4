/*
 * Holds an app name with its worker environment name.
 */
package app.bootstrap

data class LwrApp(
    val appName: String,
    val workerEnvironmentName: String
)
