/*
 * Serves as three callbacks around one string. run either appends a timestamped, id-masked line to
 * SfdcLogger's log file (kind 0) or fetches the string as a request from the network cache (other
 * kinds). subscribe streams the string into an emitter, and apply fetches it through a bootstrap
 * resource API. SfdcLogger.logDir and logFileName must be set before the first kind-0 run.
 */
package app.logging4

import app.cache.source.DataSource3
import app.cache4.CacheDefaults
import app.lex.nav.AppRequest
import com.salesforce.bootstrap.ResourceDownloaderImpl
import com.salesforce.bootstrap.interfaces.BootstrapResourceApi
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Action
import io.reactivex.functions.Function
import util.StringUtils
import java.io.File
import java.io.FileWriter
import java.util.Calendar
import java.util.GregorianCalendar

public class LogFileWriter(val output: String, val kind: Int) : Action, ObservableOnSubscribe<Any>, Function<Any, Any> {
    /**
     * Fails with ClassCastException unless the argument is a BootstrapResourceApi.
     */
    override fun apply(api: Any): Any {
        return ResourceDownloaderImpl.fetchDataObservable(output, api as BootstrapResourceApi)
    }

    override fun run() : Unit {
        when (kind) {
            0 -> {
                // Directory creation is tried only while no log file has been stored yet.
                if (SfdcLogger.logFile == null) {
                    if (!SfdcLogger.logDir.exists()) {
                        SfdcLogger.logDir.mkdirs()
                    }
                }
                val file = File(SfdcLogger.logFileName)
                if (!file.exists()) {
                    file.createNewFile()
                }
                SfdcLogger.logFile = file
                val calendar = GregorianCalendar()
                // Calendar months start at zero, hence the +1, so month index 2, day 5 packs to
                // year*10000 + 305.
                val date = ((calendar.get(Calendar.YEAR) * 10000) + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DATE)).toLong()
                // 9:05:03 packs to 90503, without a leading zero.
                val time = ((calendar.get(Calendar.HOUR_OF_DAY) * 10000) + (calendar.get(Calendar.MINUTE) * 100) + calendar.get(Calendar.SECOND)).toLong()
                // matched user ids are reduced to their last five characters in brackets
                val replaced = if (output == null) "" else {
                    val matcher = SfdcLogger.idPattern.matcher(output)
                    val sb = StringBuffer()
                    while (matcher.find()) {
                        // Keeps group 2, the last five characters, and drops the first ten in
                        // group 1.
                        matcher.appendReplacement(sb, "[" + matcher.group(2) + "]")
                    }
                    matcher.appendTail(sb)
                    sb.toString()
                }
                val masked = if (replaced.isNotEmpty()) replaced else output
                val logLine: String = StringUtils.appendAll(StringBuilder().append(date).append(" ").append(time), ":", masked, "\n")
                val logFile = SfdcLogger.logFile!!
                // Append mode keeps earlier lines, and the finally block closes the writer even if
                // append or flush throws.
                val fw = FileWriter(logFile, true)
                try {
                    fw.append(logLine)
                    fw.flush()
                } finally {
                    fw.close()
                }
            }
            else -> {
                val req: AppRequest = AppRequest(output)
                CacheDefaults.networkCache.fetch(req, DataSource3.Network)
            }
        }
    }

    override fun subscribe(emitter : ObservableEmitter<Any>) : Unit {
        ResourceDownloaderImpl.emitStringAsStream(output, emitter)
    }
}
