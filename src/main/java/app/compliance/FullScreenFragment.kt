package app.compliance

/**
 * Marks a fragment that takes the whole screen; such a fragment is never pushed into a split-view
 * pane (see report.ui.ReceiverDispatcher's navigation kind).
 */
interface FullScreenFragment
