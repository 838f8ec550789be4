/*
 * Prefixes a name with a fixed qualifier, e.g. "Contact" and "Name" give "Contact.Name".
 */
package app.contacts

internal class QualifiedNameBuilder (
    private val prefix: String
) : Function1<String, String> {
    override fun invoke(suffix: String) = "$prefix.$suffix"
}
