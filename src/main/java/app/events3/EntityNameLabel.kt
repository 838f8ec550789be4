/*
 * Holds two strings, an entity name and its label, with no behavior of its own.
 */
package app.events3

class EntityNameLabel(
    val entityName: String,
    val entityLabel: String
)
