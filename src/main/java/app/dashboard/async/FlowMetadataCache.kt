/*
 * Keeps fetched flow metadata by flow name so that each name is normally requested from the
 * network once. A lookup returns a stored entry at once; on a miss it fetches on the IO dispatcher
 * and stores the result before returning it. The runtime lookup function passed in is kept for
 * others to call.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.network.model.FlowMetadata
import app.dispatch.DispatchFunction as TransformFunction

/**
 * Caches flow metadata by name; a missing entry is fetched on a background dispatcher.
 */
class FlowMetadataCache(
    val runtimeLens: TransformFunction
) {
    val waveClient = search.screens.DefaultStateFactory(18)
    val metadataByName = LinkedHashMap<String, FlowMetadata>()
    
    suspend fun getFlowMetadata(name: String): FlowMetadata {
        // A stored entry short-circuits the fetch entirely.
        metadataByName[name]?.let { return@getFlowMetadata it }
        
        val metadata = coroutines.CoroutineLauncher.withContext(
            coroutines.CoroutineDispatchers.IO,
            { FetchFlowMetadataLambda(name).run() }
        ) as FlowMetadata
        
        // This is reached only when the fetch returned, so a failed fetch throws to the caller and
        // leaves nothing cached.
        metadataByName[name] = metadata
        return metadata
    }
}
