/*
 * Supplies a new Handler bound to the main thread's Looper on each call.
 */
package drawablepainter

import android.os.Handler
import android.os.Looper

object MainHandlerFactory : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
