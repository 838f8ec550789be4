/*
 * Acts as one of two stream functions, chosen by constructor. The source constructor sets kind 0,
 * which picks network or cache for an expiry record. The list constructor sets kind 1, which draws
 * dots on a DrawScope. Both share the timeout, first and second fields: for kind 0 they hold
 * maxAge, the source and its parameters, and for kind 1 they hold color bits, dot states and
 * angles.
 */
package app.cache.source

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.runtime.FloatState as DragState
import com.salesforce.nitro.data.model.CacheExpiryModel
import com.salesforce.nitro.data.parameters.ClientParameters
import logging.AppLogger
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class SourceLambda : (Any?) -> Any {

    private val kind: Int
    private val timeout: Long
    private val first: Any?
    private val second: Any?

    constructor(
        timeout: Long,
        source: DataSource,
        parameters: ClientParameters?,
    ) {
        this.kind = 0
        this.timeout = timeout
        this.first = source
        this.second = parameters
    }

    constructor(
        dots: List<*>,
        angles: List<*>,
        color: Long,
    ) {
        this.kind = 1
        this.timeout = color
        this.first = dots
        this.second = angles
    }

    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Picks the network only when it is reachable and the cached copy is too old
            0 ->
                return (p1 as CacheExpiryModel).let {
                    val networkAvailable = RequestCoordinator.gate.isNetworkAvailable()
                    AppLogger.logDebugIfVerbose("Network available $networkAvailable")
                    val source = first as DataSource
                    val parameters = second as ClientParameters?
                    if (networkAvailable && it.lastCached + timeout < System.currentTimeMillis()) {
                        AppLogger.logDebugIfVerbose("${source.datasourceId} selected network source")
                        source.fromNetwork(parameters)
                    } else {
                        AppLogger.logDebugIfVerbose("${source.datasourceId} selected cache source")
                        source.fromCache(parameters)
                    }
                }

            // Draws each dot on a circle around the center, pushed outwards by its value
            else ->
                return (p1 as DrawScope).let {
                    val centerX = it.size.width / 2f
                    val centerY = it.size.height / 2f
                    // The angles list needs at least as many entries as there are dots, or the
                    // index lookup throws.
                    for ((i, dot) in (first as List<DragState>).withIndex()) {
                        // Angles are in degrees, so 90 becomes PI/2 and points down the screen,
                        // since y grows downwards.
                        val angle = (second as List<Number>)[i].toDouble() * PI / 180
                        // Each dot starts 17 pixels from the center along its angle, then moves
                        // outwards by the dot's current value.
                        val startX = (cos(angle) * 17.0f).toFloat() + centerX
                        val startY = (sin(angle) * 17.0f).toFloat() + centerY
                        val dotX = startX + (cos(angle) * (dot.value as Number).toDouble()).toFloat()
                        val dotY = startY + (sin(angle) * (dot.value as Number).toDouble()).toFloat()
                        it.drawCircle(
                            Color(timeout.toULong()),
                            4f,
                            Offset(dotX, dotY),
                        )
                    }
                }
        }
    }
}
