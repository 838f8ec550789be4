/*
 * Makes navigation's action destination importable from models under the same name.
 */
package models

typealias ActionDestination = navigation.ActionDestination
