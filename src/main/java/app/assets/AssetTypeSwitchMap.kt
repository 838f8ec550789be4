package app.assets

/**
 * A no-argument callback chosen by kind. LdsPrimingCoroutine hands kind 26 to awaitClose as what
 * runs once the priming channel closes; no file shows a body for it, so every kind does nothing.
 */
class AssetTypeSwitchMap(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> {}
        }
    }
}
