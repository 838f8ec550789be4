package results

/**
 * An outcome action of the main activity's permission check; [kind] selects it (14 is handed on as
 * the success action, 15 as the failure action).
 */
class PermissionResultAction(
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> {
            }
        }
    }
}
