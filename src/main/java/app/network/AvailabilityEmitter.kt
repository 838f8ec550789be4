/*
 * Forwards an availability flag to NetworkMonitor2.networkEvents, suspending while the emit call
 * does.
 */
package app.network

suspend fun emitAvailability(available:Boolean){
    NetworkMonitor2.networkEvents.emit(available)
}
