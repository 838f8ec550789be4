package app.session

import app.di3.ComponentBootstrap

/**
 * Whether a user is signed in, as the bootstrapped component's user provider knows it; reading it
 * before the component is initialized throws.
 */
fun ComponentBootstrap.Companion.isLoggedIn(): Boolean = component.user().isLoggedIn()
