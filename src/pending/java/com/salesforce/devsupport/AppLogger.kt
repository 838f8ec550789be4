package com.salesforce.devsupport

import com.salesforce.lmr.console.ConsoleTask
import java.util.Date
import java.util.LinkedList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Unified interface for logging messages; each log call is stamped with the current time
 */
class AppLogger {
    companion object {

        /**
         * When null, every log call becomes a no-op: nothing is printed and nothing is stored.
         */
        var hostApp: HostApp? = null

        /**
         * Serialises additions to the log buffer across threads calling log.
         */
        private val mutex = Mutex()

        internal val logStore = LogBuffer()

        /**
         * Adds a debug log with the given [message]
         * @param message: The message to log
         * @param subSystem: The subsystem that the message is associated with
         * @param category: The category that the message is associated with
         */
        fun debug(
            message: String,
            subSystem: ModuleType = ModuleType.unspecified,
            category: CacheCategory = CacheCategory.unspecified
        ) {
            log(
                message = message,
                level = LogLevel.debug,
                subSystem = subSystem,
                category = category,
                error = null,
                task = null
            )
        }

        /**
         * Adds a log that signals an error has occurred
         * @param message: The message to log
         * @param subSystem: The subsystem that the message is associated with
         * @param category: The category that the message is associated with
         * @param error: The throwable associated with the error
         */
        fun error(
            message: String,
            subSystem: ModuleType = ModuleType.unspecified,
            category: CacheCategory = CacheCategory.unspecified,
            error: Throwable? = null
        ) {
            log(
                message = message,
                level = LogLevel.error,
                subSystem = subSystem,
                category = category,
                error = error,
                task = null
            )
        }

        /**
         * Adds an informational log to the log collection
         * @param message: The message to log
         * @param subSystem: The subsystem that the message is associated with
         * @param category: The category that the message is associated with
         */
        fun info(
            message: String,
            subSystem: ModuleType = ModuleType.unspecified,
            category: CacheCategory = CacheCategory.unspecified
        ) {
            log(
                message = message,
                level = LogLevel.info,
                subSystem = subSystem,
                category = category,
                error = null,
                task = null
            )
        }

        /**
         * Adds a warning log to the log collection
         * @param message: The message to log
         * @param subSystem: The subsystem that the message is associated with
         * @param category: The category that the message is associated with
         */
        fun warning(
            message: String,
            subSystem: ModuleType = ModuleType.unspecified,
            category: CacheCategory = CacheCategory.unspecified
        ) {
            log(
                message = message,
                level = LogLevel.warning,
                subSystem = subSystem,
                category = category,
                error = null,
                task = null
            )
        }

        /**
         * Logs the lifecycle of a task and adds it to the task log
         * @param task: The task that has been run
         * @param subSystem: the subsystem that this task is associated with
         */
        fun task(
            task: ConsoleTask,
            subSystem: ModuleType = ModuleType.unspecified
        ) {
            // A task still running is ended here so its duration is final before being logged; a
            // task already ended keeps its recorded end time.
            if (task.endTime == null) {
                task.end()
            }
            val durationString = "${task.durationMs}ms"
            val note = if(task.note != null) "${task.note} " else ""
            // With description "Load", note "cache" and 42 ms this yields "Load: cache 42ms";
            // without a note it yields "Load: 42ms".
            val message = "${task.description}: $note$durationString"
            log(
                message = message,
                level = LogLevel.info,
                subSystem = subSystem,
                category = CacheCategory.performance,
                error = null,
                task = task
            )
        }

        /**
         * Every entry is stamped with the time of this call, not the time the logged event
         * happened.
         */
        private fun log(message: String, level: LogLevel, subSystem: ModuleType, category: CacheCategory, error: Throwable? = null, task: ConsoleTask? = null) {
            val logMessage = LogMessage(
                date = Date(),
                level = level,
                subSystem = subSystem,
                category = category,
                message = message
            )
            val tag = logMessage.computeTag()

            // Host app output happens for every level before storage is considered, and is skipped
            // silently when no host app is set.
            when (level) {
                LogLevel.debug -> hostApp?.logDebug(tag, message)
                LogLevel.info -> hostApp?.logInfo(tag, message)
                LogLevel.warning -> hostApp?.logWarning(tag, message)
                LogLevel.error -> hostApp?.logError(tag, message, error)
            }

            // Copied into a local so the null check and the capture flag read the same host app
            // even if the property is reassigned meanwhile.
            val app = hostApp
            // Only warning, info and error entries are stored for the debug console; debug
            // messages still go to the host app's log above but are never kept in the buffer.
            if (app != null && app.captureLogsForDebugConsole && level != LogLevel.debug) {
                try {
                    // runBlocking blocks the calling thread until the mutex is acquired, so a log
                    // call waits for any concurrent writer to finish adding to the shared buffer.
                    runBlocking {
                        mutex.withLock {
                            // Only root tasks are stored; subtasks are reached through their parent's tree
                            if (task != null && task.parentTask == null) {
                                logStore.addTask(task)
                            }
                            logStore.add(logMessage)
                        }
                    }
                } catch (e: InterruptedException) {
                    // Failure to store is reported through the host app only, so the entry is
                    // still in the host log but missing from the buffer.
                    hostApp?.logError("Logger", "Interrupted while adding message [${logMessage}] to logStore", e)
                }
            }
        }

        /**
         * Deletes all stored log messages
         */
        fun clearLogMessages() {
            // Clears without taking the mutex that writers hold in log.
            logStore.clear()
        }

        /**
         * Flattens each stored root task into its whole tree depth first, so subtasks appear right
         * after their parent.
         */
        val allTasks: List<ConsoleTask>
            get() {
                val arrayList = arrayListOf<ConsoleTask>()
                logStore.taskList.forEach { task ->
                    val list = task.getTreeDepthFirst()
                    arrayList.addAll(list)
                }
                return arrayList
            }

        /**
         * @return a list of all currently-logged log messages
         */
        fun getLogMessages(): LinkedList<LogMessage> {
            return logStore.logList
        }
    }
}
