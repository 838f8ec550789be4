/*
 * Gives navigation's action destination the name this package's callers use.
 */
package destination

typealias ActionDestination = navigation.ActionDestination
