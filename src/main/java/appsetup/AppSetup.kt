package appsetup

import com.salesforce.chatter.ChatterApp
import com.salesforce.chatter.feedbackengine.ChatterFeedbackManager

/**
 * The application's set-up step in onCreate, run before the life-cycle controller builds the
 * components: the feedback manager that the screens ask ("must be called early in the app
 * lifecycle"), with its success conditions.
 */
object AppSetup {

    @JvmStatic
    fun initialize(app: ChatterApp) {
        ChatterFeedbackManager.init()
        ChatterFeedbackManager.registerConditions(app)
    }
}
