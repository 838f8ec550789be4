/*
 * Holds applications by uuid; ConfigurableApplication.onBeforeStart adds each under its own, and
 * unknown keys give null.
 */
package app.velvevex.host

/**
 * Registry containing applications to load.
 */
public class VelveVexRegistry {

    internal val servicesByKey: MutableMap<String, ConfigurableApplication> =
        mutableMapOf<String, ConfigurableApplication>()

    public fun findApplication(
        key: String
    ): ConfigurableApplication? = servicesByKey[key]
}
