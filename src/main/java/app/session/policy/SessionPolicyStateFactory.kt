package app.session.policy

/** The per-session policy states, under the name these callers reach forSession by. */
typealias SessionPolicyStateFactory = SessionPolicyState
