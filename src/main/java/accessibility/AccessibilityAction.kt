/*
 * Describes one custom accessibility action: its integer id, its label and the callback run when
 * it is triggered.
 */
package accessibility

data class AccessibilityAction(val label: String, val callback: () -> Unit, val id: Int) {
    override fun hashCode(): Int = (id.hashCode() * 31 + label.hashCode()) * 31 + callback.hashCode()

    override fun toString(): String = "AccessibilityAction(id=$id, label=$label, callback=$callback)"
}
