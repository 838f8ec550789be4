/*
 * Runs MenuSetupCollector on each entry to STARTED, so the refresh call and menu setup rerun after
 * every stop and restart.
 */
package app.galrinex

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

class StartedMenuCollector(private val owner: GalriNexFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, MenuSetupCollector(owner))
  }
}
