/*
 * Callback that discards any result, passed to the background refresh fetch.
 */
package app.uem3

import app.uvm.UvmResponse

internal val IgnoreResult: Function1<Result<UvmResponse>, Unit> = {

}
