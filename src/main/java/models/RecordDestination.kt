/*
 * Makes navigation's record destination importable from models under the same name.
 */
package models

typealias RecordDestination = navigation.RecordDestination
