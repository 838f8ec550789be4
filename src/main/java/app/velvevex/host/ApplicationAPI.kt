package app.velvevex.host

import app.configurable.VelveVexUiManager
import app.configurable.VelveVexUserManager
import app.configurable.CrashLogSender
import app.configurable.MainActivityLifecycle
import webview.WebChromeClientManager

/**
 * Required data to service an application.
 */
public data class ApplicationAPI(
    val accountApi: VelveVexUserManager,
    val appLifecycleApi: MainActivityLifecycle,
    val screenApi: VelveVexUiManager,
    val supportApi: CrashLogSender,
    val webChromeClientManager: WebChromeClientManager
)
