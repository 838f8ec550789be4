/*
 * A serializable list view with an id, a label and its pages, compared and hashed by value over
 * all three fields. Two list views are equal only when their pages lists match element by element
 * through ContactPage.equals.
 */
package com.salesforce.contacts.model

import com.salesforce.mobilecustomization.annotations.IgnoreForGeneratedCodeCoverage
import kotlinx.serialization.Serializable

@IgnoreForGeneratedCodeCoverage
@Serializable
class ContactListview(val id: String, val label: String, val pages: List<ContactPage> = ArrayList()) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactListview) return false

        if (id != other.id) return false
        if (label != other.label) return false
        // List equality requires the same size and order, with each ContactPage equal.
        if (pages != other.pages) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, so equal list views always hash alike.
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + pages.hashCode()
        return result
    }

    override fun toString(): String {
        return "ContactListview(id=$id, label=$label, pages=$pages)"
    }
}
