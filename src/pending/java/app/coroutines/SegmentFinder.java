/*
 * Walks a chain of channel segments from a starting segment to the first live one whose id is at
 * least the requested id. When the chain ends, it adds new segments through the given factory. If
 * the walk reaches the shared closed marker, it returns that marker instead of a segment.
 */
package app.coroutines;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function2;

import plugin.DestinationRouter;

public abstract class SegmentFinder {
   public static final DestinationRouter closedSegment;

   public static final Object findSegment(ChannelSegment startFrom, long id, Function2 createSegment) {
      while(startFrom.id < id || startFrom.isRemoved()) {
         Object next = SegmentNode.nextUpdater.get(startFrom);
         DestinationRouter closed = closedSegment;
         if (next == closed) {
            return closed;
         }

         ChannelSegment n = (ChannelSegment)((SegmentNode)next);
         ChannelSegment newTail;
         if (n != null) {
            newTail = n;
         } else {
            // With no successor, the factory builds one with id startFrom.id + 1, and the CAS
            // tries to link it as startFrom's next.
            newTail = (ChannelSegment)createSegment.invoke(startFrom.id + 1L, startFrom);
            AtomicReferenceFieldUpdater updater;
            boolean linked = false;
            do {
               updater = SegmentNode.nextUpdater;
               if (updater.compareAndSet(startFrom, null, newTail)) {
                  // If startFrom was removed while the link was made, remove() is called now that
                  // it has a successor.
                  if (startFrom.isRemoved()) {
                     startFrom.remove();
                  }
                  linked = true;
                  break;
               }
            } while(updater.get(startFrom) == null);

            // Another segment was linked concurrently; re-read it
            if (!linked) {
               continue;
            }
         }

         // Starting from id 3 and seeking id 5, the walk moves through 4 and 5, creating any that
         // are missing, and stops at 5 unless 5 is removed.
         startFrom = newTail;
      }

      return startFrom;
   }

   static {
      // One shared closed marker, which findSegment compares by reference.
      closedSegment = new DestinationRouter("CLOSED", 1, false);
   }
}
