/*
 * Enumerates four lifecycle states, declared from Disabled through Running.
 */
package com.salesforce.security.core.ui.data

enum class LifecycleState {
    Disabled,
    Enabled,
    Started,
    Running,
}
