/*
 * Holds one object's failure: an error kind and an optional message.
 */
package app.error

data class ObjectFullLayoutFieldsError (
    val code    : ErrorKind,
    val message : String?,
)
