/*
 * Lock-based implementation of the m9_2 hooks. The thread and next-link fields of an H9_2 node are
 * set by plain assignment. Each compare-and-set on one of the three fields of a J9_2 (a, b or c)
 * runs while holding that J9_2's monitor.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class G9_2 extends m9_2 {
    @Override
    public final void H(H9_2 node, Thread thread) {
        node.a = thread;
    }

    @Override
    public final boolean X(J9_2 target, E9_2 expect, E9_2 update) {
        // The comparison is by reference identity, not equals(); on a mismatch the field is left
        // unchanged and false is returned, and on a match the new value is stored while the lock
        // is still held.
        synchronized (target) {
            if (target.b != expect) {
                return false;
            }
            target.b = update;
            return true;
        }
    }

    @Override
    public final boolean h0(J9_2 target, Object expect, Object update) {
        synchronized (target) {
            if (target.a != expect) {
                return false;
            }
            target.a = update;
            return true;
        }
    }

    @Override
    public final boolean n0(J9_2 target, H9_2 expect, H9_2 update) {
        synchronized (target) {
            if (target.c != expect) {
                return false;
            }
            target.c = update;
            return true;
        }
    }

    @Override
    public final void r(H9_2 node, H9_2 next) {
        // Only the link is written here; any needed ordering comes from the synchronized
        // compare-and-set calls that publish the node.
        node.b = next;
    }
}
