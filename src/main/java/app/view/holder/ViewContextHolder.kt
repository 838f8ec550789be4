package app.view.holder

import android.content.Context

/**
 * Holds the context of the screen whose views a deferred task fills in (the task formats its
 * texts with it). The screen hands its context over when it sets its views up.
 */
class ViewContextHolder {
    lateinit var context: Context
}
