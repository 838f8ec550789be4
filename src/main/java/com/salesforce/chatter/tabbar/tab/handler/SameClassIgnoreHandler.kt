/*
 * Treats a push as a duplicate when some fragment is already on top and it has exactly the pushing
 * fragment's runtime class.
 */
package com.salesforce.chatter.tabbar.tab.handler

import androidx.fragment.app.Fragment
import com.salesforce.android.tabstack.EventTabStackPushFragment

open class SameClassIgnoreHandler : EventTabStackPushFragment.IgnoreIfPresentsHandler {
    override fun isIgnore(
        fragmentAtTop: Fragment?, pushingFragment: Fragment,
    ): Boolean {
        return fragmentAtTop != null && fragmentAtTop.javaClass == pushingFragment.javaClass
    }
}
