package sdk.plugins

/**
 * The service plugin a UUID keys in [PluginRegistry2], or null once it has been collected or was never
 * registered. The registry itself is built with the main sources, ServicePlugin waits with the core.
 */
fun PluginRegistry2.get(uuid: String?): ServicePlugin? = cache[uuid]?.get() as ServicePlugin?

fun PluginRegistry2.find(uuid: String?): ServicePlugin? = cache[uuid]?.get() as ServicePlugin?
