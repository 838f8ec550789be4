package com.salesforce.aura.ui

/**
 * The place of an action in the action bar's overflow list, by its API name. Nothing in the tree
 * names an order of its own, so every action has the same place and the stable sort keeps the
 * order the server sent.
 */
object ActionBarUtils {
    fun getActionSequence(apiName: String?): Int = 0
}
