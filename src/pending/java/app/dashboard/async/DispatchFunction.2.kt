// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dashboard.async

import android.view.View

class DispatchFunction : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {
    // (constructors and kind: see DispatchFunction.kt)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            1 -> {
                // The first argument must be null; any other value is refused with
                // ClassCastException.
                if (p1 != null) {
                    throw ClassCastException()
                }
                val sizeUtils = p2 as geometry.SizeUtils
                @Suppress("UNCHECKED_CAST")
                val content = p3 as Function1<Any?, Any?>
                
                val view: View = boundReceiver as View
                // Density and font scale come from the view's own resources, so the values follow
                // that view's configuration.
                val density = view.context.resources.displayMetrics.density
                val fontScale = view.context.resources.configuration.fontScale
                
                val sizeUtilsMetadata = units.DensityScope(density, fontScale)
                val lambda = dragdrop.ShadowBuilder(sizeUtilsMetadata, sizeUtils.packedValue, content)
                
                androidx.compose.ui.platform.b0_2.a.a(view, null, lambda)
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.
import android.net.Uri
import com.salesforce.android.agentforcesdkimpl.IxnolioSessionClient
import com.salesforce.android.agentforcesdkimpl.ui.viewmodel.CopilotViewModel

class DispatchFunction : FunctionReferenceImpl, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Binds onUserInput on an IxnolioSessionClient receiver with arity 3, so this constructor
     * always uses kind 4.
     */
    constructor(receiver: Any?) : super(
        3,
        receiver,
        IxnolioSessionClient::class.java,
        "onUserInput",
        "onUserInput(Lcom/salesforce/android/agentforcesdkimpl/ui/viewmodel/CopilotViewModel;Ljava/lang/String;Landroid/net/Uri;)V",
        0
    ) {
        kind = 4
    }
    

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            4 -> {
                val model = p1 as CopilotViewModel
                val conversationId = p2 as String
                val uri = p3 as Uri?
                
                val session = boundReceiver as IxnolioSessionClient
                session.onUserInput(model, conversationId, uri)
                Unit
            }
        }
    }
}

// Room paging's kind (LimitOffsetPagingSource's reference to a DAO's convertRows, built only by the
// library's copy under app/paging/room); the served room-paging stand-in roompaging.RowConverter
// calls convertRows itself. Kept out of the build.
import androidx.room.RoomRawQuery
import kotlin.coroutines.Continuation

            else -> {
                val model = p1 as RoomRawQuery
                // Any Number is accepted and cut to Int, so a Long entry id that is too large
                // wraps around.
                val entryId = (p2 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                val connection = p3 as Continuation<Any?>
                
                val rowConverter = boundReceiver as paging.RowConverter
                rowConverter.convertRows(model, entryId, connection)
            }
