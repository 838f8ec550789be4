package filters

/**
 * Predicates; [kind] selects the test.
 *
 * Kind 29 (AuraRuleHandler drops the cached nav items it matches before merging) has no branch:
 * nothing in the tree shows which items it matches.
 */
class ItemFilter(private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = when (kind) {
        else -> throw IllegalStateException("kind $kind")
    }
}
