package app.session

import java.util.UUID

/** Ids for the assistant's sessions; a new one is made each time a session starts over. */
object AppLabelProvider {

    /** A fresh random id. */
    fun generateId(): String = UUID.randomUUID().toString()
}
