// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package androidx.room

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.SQLiteConnection
import com.fasterxml.jackson.databind.JsonNode
import com.salesforce.easdk.impl.room.CollectionDao_Impl
import com.salesforce.easdk.impl.room.HomeListDao_Impl
import com.salesforce.easdk.impl.ui.data.WaveSelectedValuesUtil
import com.salesforce.nimbus.plugin.barcodescanner.BulkBarcodeScannerFragment
import com.salesforce.search.data.CombinedSearchDataSource
import com.salesforce.search.data.SearchDataSource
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
            // Compiled forms of lambdas whose bodies stand inline in their own classes' source
            // (CollectionDao_Impl, HomeListDao_Impl, ...): nothing builds these kinds.
            4 -> return CollectionDao_Impl.`runGetAllCollection$lambda$0`(
                target as CollectionDao_Impl, p1 as SQLiteConnection
            )
            5 -> return HomeListDao_Impl.`loadAllLists$lambda$0`(
                target as HomeListDao_Impl, p1 as SQLiteConnection
            )
            6 -> return WaveSelectedValuesUtil.`getGroupValue$lambda$0`(
                target as JsonNode, p1 as String
            )
            7 -> return BulkBarcodeScannerFragment.`scanBarcode$lambda$0`(
                target as BulkBarcodeScannerFragment, p1 as Exception
            )
            13 -> return CombinedSearchDataSource.`refreshSearchResults$lambda$0`(
                target as CombinedSearchDataSource, p1 as List<*>
            )
            14 -> return SearchDataSource.`loadFromNetwork$lambda$0`(
                target as SearchDataSource, p1 as List<*>
            )
            25 -> return TypeReference.a(
                target as TypeReference, p1 as KTypeProjection
            )
        }
    }

}
