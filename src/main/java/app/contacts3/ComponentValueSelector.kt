/*
 * Returns a layout component's value, for joining component lists.
 */
package app.contacts3

import com.salesforce.contacts.model.Component

object ComponentValueSelector : (Component) -> CharSequence {
    override fun invoke(component: Component): CharSequence {
        return component.value
    }
}
