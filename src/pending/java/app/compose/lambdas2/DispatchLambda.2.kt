// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.compose.lambdas2

import androidx.compose.runtime.ControlledComposition
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupPositionProvider
import androidx.paging.PagingState
import observers.ValueCallback2
import paging.LoadStateHolder
import androidx.paging.LoadType
import paging.PagingDispatcher
import paging.PendingRequest
import paging.RequestState
import popup.ComposableRow
import popup.PopupState

/**
 * One-argument function whose behaviour is picked by number; receiver and self hold that case's
 * captured values and are cast inside each branch, so they must match the number or the cast
 * throws.
 */
class DispatchLambda(
   @JvmField val number: Int,
   @JvmField val receiver: Any?,
   @JvmField val self: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

   override fun invoke(arg: Any?): Any? {
      when (number) {
         // Case 0 needs a non-null arg, because the !! throws before anything is recorded; the
         // same value then goes to the callback held in self, which may be null.
         0 -> {
            (receiver as ControlledComposition).recordWriteOf(arg!!)
            val callback = self as ValueCallback2?
            callback?.onValue(arg)
            return Unit
         }
         1 -> {
            // Queues a load request unless one for the same load type is already pending
            val state = arg as LoadStateHolder
            val loadType = receiver as LoadType
            val pagingState = self as PagingState<*, *>
            val pendingRequests = state.pendingRequests
            // At most one queued request per load type is matched; when one exists, its paging
            // state is replaced by the newer one and nothing is added, so the result stays false.
            val existing = pendingRequests.firstOrNull { it.loadType == loadType }
            var added = false
            if (existing != null) {
               existing.pagingState = pagingState
            } else {
               val blockState = state.blockStates[loadType.ordinal]
               // A blocked non-refresh request is still queued, but the add result is not kept: an
               // APPEND under REQUIRES_REFRESH is queued and the call returns false.
               if (blockState == RequestState.REQUIRES_REFRESH && loadType != LoadType.REFRESH) {
                  pendingRequests.add(PendingRequest(loadType, pagingState))
               } else if (blockState == RequestState.UNBLOCKED || loadType == LoadType.REFRESH) {
                  // REFRESH reaches this branch whatever its block state, and its stored error is
                  // set to null before the error check below.
                  if (loadType == LoadType.REFRESH) {
                     state.setError(LoadType.REFRESH, null)
                  }

                  // Any stored error for this load type stops queueing: an APPEND that is
                  // UNBLOCKED but has an error returns false with nothing added.
                  if (state.errors[loadType.ordinal] == null) {
                     added = pendingRequests.add(PendingRequest(loadType, pagingState))
                  }
               }
            }

            return added
         }
         2 -> {
            val state = arg as LoadStateHolder
            if (state.refreshAllowed) {
               // Clearing the flag before dispatching means repeated calls request at most one
               // refresh until refreshAllowed is set true again.
               state.refreshAllowed = false
               val dispatcher = receiver as PagingDispatcher
               dispatcher.requestLoad(dispatcher.scope, LoadType.REFRESH, self as PagingState<*, *>)
            }

            return Unit
         }
         15 -> {
            val modifier = (arg as Modifier).then(self as Modifier)
            (receiver as androidx.compose.ui.node.c_2).modifier = modifier
            return Unit
         }
         16 -> {
            val layout = receiver as ComposableRow
            layout.positionProvider = self as PopupPositionProvider
            // The position is updated only after the new provider is stored, so it is computed
            // with that provider.
            layout.updatePosition()
            return PopupState()
         }
      }
   }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import app.renbevex.list.ObjectListFragment

class DispatchLambda(
   @JvmField val number: Int,
   @JvmField val receiver: Any?,
   @JvmField val self: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

   override fun invoke(arg: Any?): Any? {
      when (number) {
         // Case 25 sets the title to the list's label with HTML stripped, then loads the list
         // named by self and the view's API name, with false as the last argument.
         25 -> {
            val listView = arg as ObjectListsRepresentation
            val fragment = receiver as ObjectListFragment
            fragment.titleState.update(stripHtml(listView.label))
            val model = fragment.objectListsViewModel
            val listApiName = listView.apiName
            model.loadObjectList(self as String, listApiName, false)
            return Unit
         }
      }
   }
}
