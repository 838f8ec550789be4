// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.camera.camera2.internal.compat.workaround

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzsg
import com.google.android.gms.tasks.TaskCompletionSource
import app.valvono.ScanClient

class c_2(columnName: String) : RemoteCall<Any, Any?> {

    override fun accept(client: Any, taskCompletionSource: TaskCompletionSource<Any?>) {
        ((client as ScanClient).getService() as zzsg).zzc(a)
        // The task is completed with null only after zzc returns; if the cast or zzc throws, this
        // line is not reached.
        taskCompletionSource.setResult(null)
    }
}
