package app.http

/** The answer to a [NetworkRequest2], under the name these callers use. */
typealias NetworkResponse2 = NetworkResponse
