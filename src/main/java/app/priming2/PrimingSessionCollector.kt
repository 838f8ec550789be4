package app.priming2

import app.priming4.ObjectRecordPrimingParams
import com.salesforce.lsdkplugin.primer.NativePrimingResult
import com.salesforce.nimbus.plugins.lds.adapter.PrimingSession
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Builds the priming work for the record params and maps it into the result flow of the given [PrimingSession]
 * through [PrimingFlowBuilder2].
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class PrimingSessionCollector(
    private val primer: NativePrimerImpl,
    private val recordParams: ObjectRecordPrimingParams
) : suspend (PrimingSession) -> Flow<NativePrimingResult> {

    override suspend fun invoke(session: PrimingSession): Flow<NativePrimingResult> {
        // The single emitted work is built lazily on collection; flatMapLatest cancels the inner
        // flow for a previous value if a new one arrives.
        return flow { emit(primer.buildPrimingWork(recordParams)) }.flatMapLatest(
            PrimingFlowBuilder2(session, primer)
        )
    }
}
