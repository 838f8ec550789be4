package app.priming2

import com.salesforce.lmr.priming.PageReference

/**
 * Wraps the quick actions of an entry together with the page references to prime.
 *
 * @property actionsFlowData quickactions for the objectType
 * @property primingPageRefList page references under the objectType
 * @property transactionID transaction id, may be null
 */
internal data class PrimeQuickActionsFlowData(
    val actionsFlowData: ActionsFlowData,
    val primingPageRefList: ArrayList<PageReference>,
    val transactionID: String?
)
