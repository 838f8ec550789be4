/*
 * Maps a regex match to its group values, whole match first.
 */
package app.ui.components2

import kotlin.text.MatchResult

internal val MatchGroupValues: (MatchResult) -> List<String> = { it.groupValues }
