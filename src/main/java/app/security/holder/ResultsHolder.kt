package app.security.holder

/**
 * Where the security core hands the current session's policy results once its policies are
 * ready; the latest list is kept for the app to read.
 */
object ResultsHolder : (List<*>) -> Unit {

    @Volatile
    var results: List<*> = emptyList<Any?>()
        private set

    override fun invoke(results: List<*>) {
        this.results = results
    }
}
