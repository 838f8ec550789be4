package copilot.ui

/**
 * Receives the value a Copilot picker modal submits (the picked date or time, already formatted).
 */
fun interface PickerCallback {
    fun onPick(value: String)
}
