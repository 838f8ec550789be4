package auracomponents

import dagger.Component

/**
 * The component of the aura components feature, built by the app controller at start.
 */
@Component(modules = [AuraModule::class])
interface AuraComponent
