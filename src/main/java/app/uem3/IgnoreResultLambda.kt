package app.uem3

// Completion callback that discards its result.
object IgnoreResultLambda : Function1<Result<Unit>, Unit> {
    /**
     * Both success and failure are ignored.
     */
    override fun invoke(r: Result<Unit>) {
    }
}
