package smartsync

import dagger.Component

/**
 * The component of the smart sync feature, built by the app controller at start.
 */
@Component(modules = [SmartsyncModule::class])
interface SmartsyncComponent
