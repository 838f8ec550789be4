/*
 * Static accessor, callable from Java, for the RestComponent held in RestComponentHolder.
 */
package app.di5

import com.salesforce.nitro.dagger.RestComponent
import com.salesforce.nitro.dagger.RestComponentHolder

object RestComponentProvider {
    @JvmStatic
    fun getRestComponent(): RestComponent = RestComponentHolder.component
}
