/*
 * Lets this package refer to navigation.RecordDestination by the same name.
 */
package targets

typealias RecordDestination = navigation.RecordDestination
