/*
 * Prepends "Contact." to a string, so "Name" becomes "Contact.Name".
 */
package app.contacts3

object ContactKeyPrefixer : (String) -> String {
    override fun invoke(format: String): String {
        return "Contact." + format
    }
}
