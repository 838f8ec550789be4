package fling

import kotlin.math.ln

/** Constants of the platform's fling curve. */
object FlingConstants {
    val decelerationRate: Double = ln(0.78) / ln(0.9)
}
