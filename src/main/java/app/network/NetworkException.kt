package app.network

/** The failure of a network request, under the name these callers use; see [error.NetworkException]. */
typealias NetworkException = error.NetworkException
