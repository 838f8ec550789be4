/*
 * Lets this package refer to the search destination by this name.
 */
package destinations

typealias SearchDestination = search.SearchDestination
