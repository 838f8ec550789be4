/*
 * Wraps a field API name as a value whose equality, hash and string form depend only on that name,
 * so equal names compare equal.
 */
package app.error

class Field(val name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Field) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "Field(name=$name)"
    }
}
