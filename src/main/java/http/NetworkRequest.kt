/*
 * Lets code in this package use app.http.NetworkRequest under its short name.
 */
package http

typealias NetworkRequest = app.http.NetworkRequest
