/*
 * Wraps a single title string so it travels as its own object.
 */
package app.events2

class TitleHolder(val title: String)
