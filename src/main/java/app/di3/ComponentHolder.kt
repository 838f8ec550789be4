/*
 * Static access to the component stored by ComponentBootstrap.initialize.
 */
package app.di3

object ComponentHolder {
    @JvmStatic
    fun getComponent(): CoreComponentImpl {
        return ComponentBootstrap.component
    }
}
