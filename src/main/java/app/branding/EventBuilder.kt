package app.branding

/**
 * An event posted on the event bus: the feedback text to show (NavigationMenuFragment's offline
 * connection error) and whether data was received (OfflineSyncFragment). Built through newBuilder().
 */
class EventBuilder(
    val feedbackType: String?,
    val dataWasReceived: Boolean,
) {

    class Builder {
        var feedbackType: String? = null
        var dataWasReceived: Boolean = false

        fun build(): EventBuilder = EventBuilder(feedbackType, dataWasReceived)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
