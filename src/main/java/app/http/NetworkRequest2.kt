/*
 * Another name for NetworkRequest; both names denote the same class.
 */
package app.http

typealias NetworkRequest2 = NetworkRequest
