package app.platform

/** The plugin platform API under the name these callers use. */
typealias PlatformApiImpl = platform.PlatformApiImpl
