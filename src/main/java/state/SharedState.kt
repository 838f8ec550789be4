package state

/**
 * State the security SDK's observer keeps for the whole process; it is made once, with the
 * observer's companion.
 */
class SharedState
