package logging

/** The app's logger, under the name these callers use. */
typealias Logger = AppLogger
