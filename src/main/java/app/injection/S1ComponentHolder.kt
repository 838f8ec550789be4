package app.injection

import app.component.AppComponentHolder
import com.salesforce.chatter.activity.S1MainFragmentActivity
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

        /**
         * Builds the main activity's component on the app component; the activity calls this
         * first in onCreate, before it injects itself.
         */
        fun create(activity: S1MainFragmentActivity) {
            val activityModule = ActivityModule()
            activityModule.activity = activity
            s1MainFragmentActivityComponent = MainActivityComponentImpl(activityModule, AppComponentHolder.component())
        }

        /**
         * getComponent under the name the main activity calls.
         */
        fun component(): S1MainFragmentActivityComponent = getComponent()
    }
}
