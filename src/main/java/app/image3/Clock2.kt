package app.image3

/**
 * [Clock2] provides the system clock as a function returning the current time in milliseconds.
 */
object Clock2 {

    /**
     * It is held as a function value so it can be passed wherever a () -> Long time source is
     * expected.
     */
    val currentTimeMillisFunction: () -> Long = System::currentTimeMillis
}
