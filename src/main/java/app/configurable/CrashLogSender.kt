/*
 * Forwards the hosted app's log request to the injected crash report manager. If the app component
 * is null at construction, crashManager stays uninitialized and sendLogs throws.
 */
package app.configurable

import app.component.AppComponentHolder
import com.salesforce.chatter.crashreport.CrashReportManager
import com.salesforce.velvevex.interfaces.LogsManaging
import javax.inject.Inject

open class CrashLogSender : LogsManaging {

  @Inject
  lateinit var crashManager: CrashReportManager

  init {
    AppComponentHolder.component()?.inject(this)
  }

  final override fun sendLogs() {
    crashManager.reportCrash()
  }
}
