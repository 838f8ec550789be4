package app.injection

import com.salesforce.chatter.activity.model.S1MainFragmentActivityComponent

class S1ComponentHolder private constructor() {
    companion object {
        /**
         * Must be assigned before getComponent is called, or lateinit access throws.
         */
        lateinit var s1MainFragmentActivityComponent: MainActivityComponentImpl

        fun getComponent(): S1MainFragmentActivityComponent {
            return s1MainFragmentActivityComponent
        }
    }
}
