package appsetup

import com.salesforce.chatter.ChatterApp

/**
 * The application's set-up step in onCreate, run before the life-cycle controller builds the
 * components. The tree shows no work of its own for it.
 */
object AppSetup {

    @JvmStatic
    fun initialize(app: ChatterApp) {
    }
}
