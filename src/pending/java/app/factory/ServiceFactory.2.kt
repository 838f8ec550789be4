// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.factory


class ServiceFactory(val selector: Int) : () -> Any? {
    override fun invoke(): Any? = when (selector) {
        1 -> EaSdkManager.eventProvider(EventProviderType.CRMA).provideSdkSessionTracker()
    }
}
