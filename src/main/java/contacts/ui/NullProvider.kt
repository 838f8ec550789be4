package contacts.ui

/** Provider that always returns null. */
object NullProvider:  () -> Any? {
    /**
     * Both the input and the state are ignored; null is returned each time.
     */
    override fun invoke(): Any? = null
}
