package analytics3

import android.content.Context
import com.salesforce.androidsdk.accounts.UserAccount

/** The analytics manager factory under the name the Java callers use. */
object AnalyticsManagerFactory {

    @JvmStatic
    fun createAnalyticsManager(account: UserAccount?): SdkAnalyticsManager =
        SdkAnalyticsManager.createAnalyticsManager(account)
}

/** The analytics event builder factory under the name the Java callers use. */
object EventBuilderFactory {

    @JvmStatic
    fun createEventBuilder(analyticsManager: SdkAnalyticsManager, context: Context?): SdkEventBuilder =
        SdkEventBuilder.createEventBuilder(analyticsManager, context)
}
