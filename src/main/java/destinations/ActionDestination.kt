/*
 * Lets this package refer to navigation's action destination by this name.
 */
package destinations

typealias ActionDestination = navigation.ActionDestination
