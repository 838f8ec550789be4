package actions

/**
 * Callback of the file chooser that takes no target; [kind] selects what it does (16 is run when
 * the camera permission is refused).
 */
class FileChooserErrorAction(
    @JvmField val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> {
            }
        }
    }
}
