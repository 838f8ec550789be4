package com.salesforce.lsdkservice

object BootstrapHelper  {
    /**
     * Fires when a module by this name must be reloaded.
     */
    interface ModuleInvalidationListener {
        fun onInvalidateModule(name: String)
    }
}
