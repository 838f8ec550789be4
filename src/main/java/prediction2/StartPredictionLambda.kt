package prediction2

import kotlinx.coroutines.CoroutineScope

internal class StartPredictionLambda(private val holder: PredictionTimerTask) : suspend (CoroutineScope) -> Unit {

    // Counts the run and starts the prediction service for the holder's view.
    override suspend fun invoke(scope: CoroutineScope) {
        // The counter is bumped before start, so it counts attempts whether or not start succeeds.
        holder.tracker.resultCount++
        holder.tracker.model.start(holder.view, 60000L, 1000L, holder.tracker)
    }
}
