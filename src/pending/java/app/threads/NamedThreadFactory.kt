/*
 * Creates threads named from a prefix, with the naming scheme set by mode at construction. The
 * delegate holds either a counter shared by all threads from this factory or the platform's
 * default factory, depending on mode.
 */
package app.threads

import androidx.camera.core.impl.utils.executor.m_2
import com.salesforce.nimbus.plugin.contactsservice.DispatchRunnable
import java.util.concurrent.Executors
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

// Mode 0 names every thread after the prefix via the default factory; mode 1 numbers them as "prefix-N".
class NamedThreadFactory(val prefix: String, val mode: Int) : ThreadFactory {
    /**
     * The delegate's type follows mode, and newThread casts it to match.
     */
    val delegate: Any = when (mode) {
        1 -> AtomicInteger(1)
        else -> Executors.defaultThreadFactory()
    }

    override fun newThread(runnable: Runnable): Thread {
        when (this.mode) {
            0 -> {
                var wrapped = m_2(runnable, 1)
                var thread = (delegate as ThreadFactory).newThread(wrapped)
                thread.setName(prefix)
                return thread
            }

            else -> {
                var namedThread = DispatchRunnable(8, this, runnable)
                // The counter starts at 1 and goes up once per thread, so the prefix "io" gives
                // io-1, io-2 and so on.
                var mask = prefix + "-" + (delegate as AtomicInteger).getAndIncrement()
                return Thread(namedThread, mask)
            }
        }
    }


}
