package com.salesforce.devsupport

import com.salesforce.lmr.console.ConsoleTask
import java.util.LinkedList

/**
 * LogBuffer functions as a simple in-memory buffer for logMessages and tasks.
 */
class LogBuffer {
    companion object {
        const val CACHE_NAME = "lightninglogs"
    }

    val taskList = LinkedList<ConsoleTask>()
    val logList = LinkedList<LogMessage>()

    fun add(logMessage: LogMessage) {
        logList.add(logMessage)
    }

    // Keeps taskList ordered by start time; a task goes after those with an equal start time.
    fun addTask(task: ConsoleTask) {
        var index = 0
        for (t in taskList) {
            // Using <= rather than < keeps tasks with equal start times in arrival order.
            if (t.startTime <= task.startTime) {
                index += 1
            } else break
        }

        taskList.add(index, task)
    }

    fun clear() {
        taskList.clear()
        logList.clear()
    }
}
