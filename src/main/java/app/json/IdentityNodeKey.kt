package app.json

import com.fasterxml.jackson.databind.node.ContainerNode

// Used as map keys to track processed nodes; compares the wrapped node by identity rather than
// by value
class IdentityNodeKey(val node: ContainerNode<*>) {
    /**
     * Two keys are equal only when they wrap the very same node instance, so equal-valued but
     * distinct JSON containers are converted separately.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is IdentityNodeKey) return false
        return other.node === node
    }

    override fun hashCode(): Int {
        // Identity hash keeps hashing consistent with the identity-based equals.
        return System.identityHashCode(node)
    }
}
