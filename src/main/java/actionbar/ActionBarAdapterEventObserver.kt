package actionbar

/**
 * Told by the overflow tab bar adapter which position gained focus.
 */
interface ActionBarAdapterEventObserver {
    fun onFocusChange(adapterPosition: Int)
}
