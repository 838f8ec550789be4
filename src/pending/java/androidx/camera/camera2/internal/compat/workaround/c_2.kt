package androidx.camera.camera2.internal.compat.workaround

import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzsg
import com.google.android.gms.tasks.TaskCompletionSource
import app.valvono.ScanClient

class c_2(columnName: String) : RemoteCall<Any, Any?> {

    @JvmField
    val a: String = columnName

    constructor(columnName: String, flag: Boolean) : this(columnName)

    override fun accept(client: Any, taskCompletionSource: TaskCompletionSource<Any?>) {
        ((client as ScanClient).getService() as zzsg).zzc(a)
        // The task is completed with null only after zzc returns; if the cast or zzc throws, this
        // line is not reached.
        taskCompletionSource.setResult(null)
    }
}
