package agent.copilot.state

/**
 * Returns true if the click matches the source and the launcher is in a neutral state; no click
 * yet (the pending action starts empty) matches none.
 */
internal fun createLauncherStatePredicate(
    launcherState: ChatIndicatorState,
    isInputTextClick: Boolean
): (ClickSource?) -> Boolean =
    when (isInputTextClick) {
        // Text clicks match only CLICK_TEXT, and only while the launcher is NEUTRAL; any other
        // state rejects every source.
        true -> { source ->
            launcherState == ChatIndicatorState.NEUTRAL && source == ClickSource.CLICK_TEXT
        }
        // Voice branch: the same NEUTRAL rule, but only CLICK_VOICE matches.
        false -> { source ->
            launcherState == ChatIndicatorState.NEUTRAL && source == ClickSource.CLICK_VOICE
        }
    }
