package app.mobilehome2

import com.salesforce.mobilehome.data.MobileHomeApiDataSource

/**
 * Logs failures of [MobileHomeApiDataSource]. Variant 0 handles failed data retrieval,
 * any other variant handles a failed save of appended cards.
 */
internal class DataSourceErrorHandler(val dataSource: MobileHomeApiDataSource, val variant: Int) : (Throwable?) -> Any {
  /**
   * Throws NullPointerException when a logger is present and error is null, since both branches
   * dereference it.
   */
  override fun invoke(error: Throwable?): Any {
    when (variant) {
      0 -> {
        val logger = dataSource.api.logger
        if (logger != null) {
          logger.w("MobileHomeDataSourceApi failed to retrieve data", error!!)
        }
        // Retrieval failures yield Unit, while save failures yield true.
        return Unit
      }
      else -> {
        val logger = dataSource.api.logger
        if (logger != null) {
          // Only the message is logged here, so the stack trace of a failed save is dropped.
          logger.w("appendNewCardsIfNeeded save failed. " + error!!.message)
        }
        return true
      }
    }
  }
}
