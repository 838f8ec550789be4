package navigation

/** An action fired with its parameters (e.g. force:navigateToState with a pageReference), under the name the hybrid adapter uses. */
typealias NavigationEvent = ActionDestination
