/*
 * Lock-free queue of Runnables that passes its work to a current LockFreeQueueCore. That core sits
 * in a volatile field and is swapped atomically through curUpdater. Each operation retries against
 * the current core. When the core signals it can no longer be used, the caller reads the core's
 * successor, tries to install it, and loops. A new queue starts with a fresh core built from 8 and
 * false.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import app.bridge.AppInitializer;

public class LockFreeQueue {
   private volatile Object _cur$volatile;
   public static final AtomicReferenceFieldUpdater curUpdater;

   static {
      AppInitializer.ensureInitialized();
      curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");
   }

   public LockFreeQueue() {
      this._cur$volatile = new LockFreeQueueCore(8, false);
   }

   public final boolean enqueue(Runnable element) {
      while(true) {
         AtomicReferenceFieldUpdater updater = curUpdater;
         LockFreeQueueCore cur = (LockFreeQueueCore)updater.get(this);
         // Results of addLast: 0 means the element was added. 1 moves the queue to cur.next() and
         // retries. 2 makes enqueue return false. Any other value just retries.
         int addResult = cur.addLast(element);
         if (addResult != 0) {
            if (addResult != 1) {
               if (addResult != 2) {
                  continue;
               }

               return false;
            }

            LockFreeQueueCore next = cur.next();

            // The CAS loop stops once the swap succeeds or once another thread has already moved
            // the field away from cur. Every thread holding a stale core helps advance the queue,
            // and none overwrites a newer core.
            do {
               if (updater.compareAndSet(this, cur, next)) {
                  break;
               }
            } while(updater.get(this) == cur);

            continue;
         }

         return true;
      }
   }

   public final void close() {
      while(true) {
         AtomicReferenceFieldUpdater updater = curUpdater;
         LockFreeQueueCore cur = (LockFreeQueueCore)updater.get(this);
         // close finishes once the current core accepts it; otherwise the queue moves to the next
         // core and tries again.
         if (cur.close()) {
            return;
         }

         LockFreeQueueCore next = cur.next();

         do {
            if (updater.compareAndSet(this, cur, next)) {
               break;
            }
         } while(updater.get(this) == cur);
      }
   }

   public final int size() {
      LockFreeQueueCore cur = (LockFreeQueueCore)curUpdater.get(this);
      long state = LockFreeQueueCore.stateUpdater.get(cur);
      // The state packs head into bits 0–29 and tail into bits 30–59. Masking the difference
      // handles wraparound: head 1073741822 and tail 2 give (2 - 1073741822) & 1073741823 = 4.
      int head = (int)(state & 1073741823L);
      int tail = (int)((state & 1152921503533105152L) >> 30);
      return (tail - head) & 1073741823;
   }

   public final Object dequeue() {
      while(true) {
         AtomicReferenceFieldUpdater updater = curUpdater;
         LockFreeQueueCore cur = (LockFreeQueueCore)updater.get(this);
         Object result = cur.removeFirst();
         // FROZEN from removeFirst means the queue must move on to the next core; any other value
         // is returned directly.
         if (result != LockFreeQueueCore.FROZEN) {
            return result;
         }

         LockFreeQueueCore next = cur.next();

         do {
            if (updater.compareAndSet(this, cur, next)) {
               break;
            }
         } while(updater.get(this) == cur);
      }
   }
}
