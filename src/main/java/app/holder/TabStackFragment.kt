/*
 * Hosts one tab's stack of child fragments in tab_child_fragment_container and decides how each
 * pushed fragment enters it. push picks a back stack tag, then either runs performPush at once or
 * queues the request as a PendingPush until the fragment has an activity, a created view and is
 * added. onCreateView marks the fragment initialized and replays the queue in order. The
 * initialized flag survives recreation through the saved bundle.
 */
package app.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import androidx.fragment.app.DialogFragment
import app.shared.R

class TabStackFragment : Fragment() {
    val pendingPushes = ArrayList<PendingPush>()
    var initialized: Boolean = false
        private set

    fun push(tabStackPushFragment: TabStackPushFragment) {
        // Uses the same companion lock as TabStackManager; with no active manager the current
        // child counts as absent.
        val host = synchronized(TabStackManager) { TabStackManager.activeManager }
        val currentFragment = if (host == null || !this.initialized || !this.isAdded) {
            null
        } else {
            this.childFragmentManager.findFragmentById(R.id.tab_child_fragment_container)
        }
        // Looks for a child already holding the incoming fragment's tag, skipped while there is no
        // activity.
        val sameReusable = if (this.activity == null) {
            null
        } else {
            this.childFragmentManager.findFragmentByTag(tabStackPushFragment.fragment.tag)
        }
        // An explicit tag wins; otherwise reuse the existing fragment's tag or mark the first entry as the stack base.
        val tag = tabStackPushFragment.tag ?: if (sameReusable != null) {
            val existingTag = sameReusable.tag
            // A found fragment with a null or empty tag falls back to tabRootPushed. Example: a
            // first push with an empty queue and no live child gets tabRootBase; a second push
            // while the first is still queued gets tabRootPushed.
            if (existingTag.isNullOrEmpty()) "tabRootPushed" else existingTag
        } else if ((currentFragment != null && !currentFragment.isRemoving) || !this.pendingPushes.isEmpty()) {
            "tabRootPushed"
        } else {
            "tabRootBase"
        }
        // Queued without an activity; run now once initialized and added; otherwise queued, or
        // dropped if the activity is already destroyed.
        if (this.activity == null) {
            this.pendingPushes.add(PendingPush(tabStackPushFragment, tag))
        } else if (this.initialized && this.isAdded) {
            this.performPush(tabStackPushFragment, tag)
        } else {
            if (this.requireActivity().isDestroyed()) {
                return
            }
            this.pendingPushes.add(PendingPush(tabStackPushFragment, tag))
        }
    }

    /**
     * A DialogFragment is handed over under the tag Dialog and returns before the back stack tag,
     * animations and container are applied.
     */
    fun performPush(request: TabStackPushFragment, tag: String) {
        val transaction = a_2(this.childFragmentManager)
        if (request.fragment is DialogFragment) {
            transaction.h(0, request.fragment, "Dialog", 1)
            transaction.o(false);
            return;
        }
        // A replacing request skips b; its tag still reaches j below.
        if (!request.replace) {
            transaction.b(tag);
        }
        // Enter, exit, pop enter and pop exit animation resources.
        val animations = if (tag == "tabRootBase") {
            listOf(0, 0, 0, 0)
        } else if (request.tag == "Modal") {
            listOf(R.anim.tab_stack_modal_enter, R.anim.tab_stack_stay, R.anim.tab_stack_stay, R.anim.tab_stack_modal_exit)
        } else {
            listOf(R.anim.tab_stack_push_enter, R.anim.tab_stack_stay, R.anim.tab_stack_stay, R.anim.tab_stack_push_exit)
        }
        transaction.l(
            animations.get(0),
            animations.get(1),
            animations.get(2),
            animations.get(3)
        );
        transaction.j(request.fragment, R.id.tab_child_fragment_container, tag)
        transaction.o(false);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the flag lets pushes after recreation run at once instead of waiting in the
        // queue.
        if (savedInstanceState != null) {
            this.initialized = savedInstanceState.getBoolean("fragmentInitialized")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_tab_stack, container, false)
        this.initialized = true
        if (!this.pendingPushes.isEmpty()) {
            for (pendingPush in this.pendingPushes) {
                this.performPush(pendingPush.tabStackPushFragment, pendingPush.tag)
            }
            // Cleared only after the loop, so no request is replayed twice.
            this.pendingPushes.clear()
        }
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("fragmentInitialized", this.initialized)
    }

    companion object
}
