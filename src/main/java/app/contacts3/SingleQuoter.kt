/*
 * Wraps a name in single quotes, so Account becomes 'Account'.
 */
package app.contacts3

object SingleQuoter : (String) -> String {
    override fun invoke(apiName: String): String {
        return "'$apiName'"
    }
}
