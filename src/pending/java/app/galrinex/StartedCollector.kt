/*
 * Runs StateCollector each time the fragment reaches STARTED; repeatOnLifecycle cancels it when
 * the fragment drops below STARTED and restarts it on return.
 */
package app.galrinex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class StartedCollector(private val owner: GalriNexFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, StateCollector(owner))
  }
}
