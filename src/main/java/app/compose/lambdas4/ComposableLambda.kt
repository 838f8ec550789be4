/*
 * Holds a composable block in an object whose identity stays fixed while the block inside it can
 * change. ComposableLambdas.composableLambda creates it once per call site and calls update with
 * the current block on every pass. Each invoke overload casts the block to its own arity and runs
 * it inside a restart group opened by start and closed by endRestartGroup. It then registers a
 * restart that calls the same overload again with the same arguments. With tracked on, start
 * records each calling scope so that update can invalidate them.
 */
package app.compose.lambdas4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.RecomposeScope

/**
 * A composable block held in an object, so it can be remembered and updated in place. Each call
 * runs the block inside a restart group keyed by [key]; when [tracked], the recompose scopes that
 * called it are kept and invalidated once [update] gives it a different block.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class ComposableLambda(
    private var block: Any?,
    val key: Int,
    private val tracked: Boolean
) : Function2<Composer, Int, Any?>,
    Function3<Any?, Composer, Int, Any?>,
    Function4<Any?, Any?, Composer, Int, Any?>,
    Function5<Any?, Any?, Any?, Composer, Int, Any?>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?>,
    Function7<Any?, Any?, Any?, Any?, Any?, Composer, Int, Any?> {

    /**
     * Recompose scopes that ran this lambda since the last block change; start adds each scope at
     * most once and update empties the list.
     */
    private val scopes = ArrayList<RecomposeScope>()

    /** Replaces the block; callers that ran the old one recompose with the new one. */
    fun update(block: Any?) {
        // A block equal to the held one leaves the scopes untouched, so passes that hand back the
        // same block cause no recomposition.
        if (this.block != block) {
            this.block = block
            if (tracked) {
                // Each invalidated caller recomposes and reads the new block; the list is cleared
                // because those callers register again through start when they call back in.
                scopes.forEach { it.invalidate() }
                scopes.clear()
            }
        }
    }

    /**
     * This lambda as the composable function type that its caller takes. A cast to a function type
     * with `as` checks the arity of the first FunctionN implemented here (2), so a composable with a
     * receiver or parameters is handed on through this unchecked cast instead.
     */
    fun <T> typed(): T = this as T

    private fun start(c: Composer): Composer {
        // Opens a group keyed by key that gives this call its own recompose scope; every invoke
        // closes it with endRestartGroup before returning.
        val composer = c.startRestartGroup(key)
        if (tracked) {
            // Marked used, so that the group keeps its scope and an update's invalidation reaches it
            composer.recomposeScope?.let { composer.recordUsed(it); if (it !in scopes) scopes.add(it) }
        }
        return composer
    }

    /**
     * No parameters besides the composer, so the block must be a (Composer, Int) -> Any?; a block
     * of another arity fails the cast here.
     */
    override fun invoke(c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Composer, Int) -> Any?)(composer, changed)
        // endRestartGroup returns null when the group needs no restart scope. Otherwise the
        // registered restart reruns this overload with bit 0 of changed set, which asks the block
        // to run again even when its arguments are unchanged.
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(nc, changed or 1) }
        return result
    }

    /**
     * From here the overloads differ only in how many parameters come before the composer; each
     * restart lambda captures those arguments and replays them on recomposition.
     */
    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Composer, Int) -> Any?)(p1, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, nc, changed or 1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Composer, Int) -> Any?)(p1, p2, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, nc, changed or 1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, nc, changed or 1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, nc, changed or 1) }
        return result
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, nc, changed or 1) }
        return result
    }

    /**
     * From seven parameters up the overloads override none of the function interfaces this class
     * implements, so callers reach them only through this class's own type.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, p6, p7, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, p6, p7, nc, changed or 1) }
        return result
    }

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, c: Composer, changed: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int) -> Any?)(p1, p2, p3, p4, p5, p6, p7, p8, p9, composer, changed)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, nc, changed or 1) }
        return result
    }

    /**
     * From ten parameters up the block takes a second flags word, changed1; on restart only the
     * first word gets bit 0 set, and changed1 is passed again as given.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, c: Composer, changed: Int, changed1: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Int) -> Any?)(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, composer, changed, changed1)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, nc, changed or 1, changed1) }
        return result
    }

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, c: Composer, changed: Int, changed1: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Int) -> Any?)(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, composer, changed, changed1)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, nc, changed or 1, changed1) }
        return result
    }

    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, c: Composer, changed: Int, changed1: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Int) -> Any?)(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, composer, changed, changed1)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, nc, changed or 1, changed1) }
        return result
    }

    /**
     * The widest shape: fourteen parameters, the composer and two flags words, with the same
     * start, cast and restart steps as every other overload.
     */
    fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?, p13: Any?, p14: Any?, c: Composer, changed: Int, changed1: Int): Any? {
        val composer = start(c)
        val result = (block as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Composer, Int, Int) -> Any?)(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, composer, changed, changed1)
        composer.endRestartGroup()?.updateScope { nc, _ -> invoke(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, nc, changed or 1, changed1) }
        return result
    }
}
