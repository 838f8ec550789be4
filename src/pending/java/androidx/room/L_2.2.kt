// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

class L_2(
    target: Any?, case: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) : Any?  {
        when(case) {
            0 -> {
                (target as P_2).g = p1 as SupportSQLiteDatabase
                return Unit
            }
            25 -> return TypeReference.a(
                target as TypeReference, p1 as KTypeProjection
            )
        }
    }

}
