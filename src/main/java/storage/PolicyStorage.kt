package storage

import android.content.Context
import app.bridge.BiometricGate

/**
 * Keeps the biometric policy in force when its check closes without success: the policy screen
 * opens over the app, as after a failed check (BiometricDataLoader), and holds the user there
 * while a policy blocks.
 */
object PolicyStorage {
    fun save(context: Context) {
        BiometricGate.show(context)
    }
}
