package appinit

/**
 * Made once while the application class loads, after the application ids are set. The tree shows
 * no state or step of its own for it.
 */
class StaticInitializer
