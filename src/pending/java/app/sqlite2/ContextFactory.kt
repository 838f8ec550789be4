/*
 * Builds a new PipelineManager from the given Context on every call.
 */
package app.sqlite2

import android.content.Context
import app.memory.PipelineManager

object ContextFactory {
    fun create(context: Context) : PipelineManager {
        return PipelineManager(context)
    }
}
