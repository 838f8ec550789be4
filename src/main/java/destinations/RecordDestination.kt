/*
 * Lets this package refer to navigation's record destination by this name.
 */
package destinations

typealias RecordDestination = navigation.RecordDestination
