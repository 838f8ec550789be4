/*
 * Decides whether a fragment push is skipped as a duplicate, with EntityBridgeFragment pairs
 * compared by their printed arguments and all other pairs by runtime class.
 */
package com.salesforce.chatter.tabbar.tab.handler

import androidx.fragment.app.Fragment
import app.compliance.EntityBridgeFragment

class ArgumentsIgnoreHandler : SameClassIgnoreHandler() {
    override fun isIgnore(
        fragmentAtTop: Fragment?, pushingFragment: Fragment,
    ): Boolean {
        return if (fragmentAtTop is EntityBridgeFragment && pushingFragment is EntityBridgeFragment) {
            // Both bundles are compared through their string forms, including when either one is
            // null.
            val topArgumentsStr = "${fragmentAtTop.arguments}"
            val pushingArgumentsStr = "${pushingFragment.arguments}"

            topArgumentsStr == pushingArgumentsStr
        } else {
            super.isIgnore(fragmentAtTop, pushingFragment)
        }
    }
}
