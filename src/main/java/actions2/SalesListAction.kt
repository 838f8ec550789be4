/*
 * Holds an ActionType together with its actionField string, compared by value.
 */
package actions2

data class SalesListAction(
    val actionType : ActionType,
    val actionField : String
)
