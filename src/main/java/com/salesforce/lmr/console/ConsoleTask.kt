/*
 * Times a unit of work and links it under an optional parent, forming a tree that getDepth and
 * getTreeDepthFirst walk.
 */
package com.salesforce.lmr.console

import java.util.Date

class ConsoleTask(val type: ConsoleTaskType, val parentTask: ConsoleTask? = null) {

    val description = type.description
    var now: () -> Date = { Date() }
    /**
     * Read once at construction, so replacing now afterwards only affects resume and end.
     */
    val startTime = now()
    var endTime: Date? = null
    var durationMs: Long = 0
    var note: String? = null
    val childrenTasks = mutableListOf<ConsoleTask>()
    var resumeTime: Date? = null

    init {
        parentTask?.childrenTasks?.add(this)
    }

    fun resume() {
        resumeTime = now()
    }

    fun end() {
        endTime = now()
        resumeTime?.let {
            it.also {
                // A pending resume adds its span to the running total: 200 ms already recorded,
                // resumed at 1000 and ended at 1300, gives 500.
                durationMs += (
                        (endTime?.time ?: 0) -
                                (it.time ?: 0)
                        )
                it.also {
                    resumeTime = null
                }
            }
        } ?: run {
            // With no pending resume, the total is overwritten with the full span since creation.
            durationMs = (endTime?.time ?: 0) - (startTime.time ?: 0)
        }
    }

    fun getDepth(): Int =
        parentTask?.let { it.getDepth() + 1 } ?: 0

    /**
     * Pre-order: this task first, then each child's subtree in the order the children were added.
     */
    fun getTreeDepthFirst(): List<ConsoleTask> {
        val tasks = mutableListOf<ConsoleTask>()
        tasks.add(this)
        childrenTasks.forEach { task ->
            tasks.addAll(task.getTreeDepthFirst())
        }
        return tasks
    }
}
