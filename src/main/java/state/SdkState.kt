package state

/**
 * The security SDK manager's state of the current run; none until the manager sets one.
 */
class SdkState
