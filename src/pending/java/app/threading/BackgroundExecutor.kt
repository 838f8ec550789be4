/*
 * Holds a single-thread executor, so submitted tasks run one at a time in submission order;
 * loading the class first runs AppInitializer.initialize once.
 */
package app.threading

import app.bridge.AppInitializer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BackgroundExecutor {
    @JvmField
    val executor: ExecutorService

    init {
        val service = Executors.newSingleThreadExecutor()
        ExecutorSupervisor(0)
        executor = service
        SimpleDateFormat("dd_MM_yyyy_hh_mm_ss", Locale.getDefault())
    }

    companion object {
        init {
            AppInitializer.initialize()
        }
    }
}
