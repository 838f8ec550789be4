/*
 * Disposable effect result whose dispose does nothing, for effects that need no cleanup.
 */
package contacts.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpDisposable implements DisposableEffectResult {
    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
    }
}
