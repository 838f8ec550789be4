package copilot.ui

/** Halves the given integer. */
private object IntHalver : Function1<Int, Int> {

    /**
     * Integer division drops the remainder, for example 7 gives 3.
     */
    override fun invoke(width: Int): Int {
        return width / 2
    }
}
