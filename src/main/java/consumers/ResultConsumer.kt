package consumers

import io.reactivex.functions.Consumer

/**
 * Consumer of a stream's result that takes no target; [kind] selects what it does.
 */
class ResultConsumer(
    @JvmField val kind: Int
) : Consumer<Any?> {

    override fun accept(value: Any?) {
        when (kind) {
            else -> {
            }
        }
    }
}
