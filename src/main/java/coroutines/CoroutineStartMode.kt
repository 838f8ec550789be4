package coroutines

/**
 * The app's name for kotlinx.coroutines' start modes (DEFAULT, LAZY, ...).
 */
typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart
