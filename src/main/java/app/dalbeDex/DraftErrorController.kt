package app.dalbeDex

import app.errors.ErrorMessagesView

class DraftErrorController {

    /**
     * Must be set before any renderer runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var errorMessagesView: ErrorMessagesView

    var isErrorShown = false
}
