package apps

/**
 * Callback to an app repository; [kind] selects the handler on [repository] (1 takes the error of
 * an app id lookup).
 */
class AppRepositoryCallback(
    @JvmField val repository: Any?,
    @JvmField val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            else -> {
            }
        }
    }
}
