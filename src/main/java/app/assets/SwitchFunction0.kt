package app.assets

import app.adapter.DelegateAdapter

/** Supplies the parent fragment (kind 0) or a new scope adapter for [fragment]. */
class SwitchFunction0(private val fragment: ScopeFragment, private val kind: Int) : () -> Any {
    /**
     * Kind 0 gives the parent fragment, and any other kind gives a fresh adapter, so callers must
     * cache the result to keep one instance.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.requireParentFragment()
            else -> return ScopeAdapter(DelegateAdapter(fragment, 12))
        }
    }
}
