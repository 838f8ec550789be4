/*
 * Applies a fixed pair of strings to whatever receiver it is invoked with, choosing the action by
 * variant. The receiver is cast to the type its branch expects, so a mismatched receiver throws
 * ClassCastException.
 */
package app.security.storage

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import app.userauth.UserAccountData
import com.squareup.sqldelight.db.SqlPreparedStatement

// Variants 0-3 bind two string arguments, variant 5 matches an account against both strings,
// the remaining variants set semantics text from them.
internal class StringPairBinder(
  private val leftStr: String,
  private val rightStr: String,
  private val variant: Int,
) : Function1<Any?, Any> {
  /**
   * The result type is Any because the account branch yields a Boolean while the other branches
   * yield Unit.
   */
  override fun invoke(receiver: Any?): Any = when (variant) {
      0 -> { receiver.let { it as SqlPreparedStatement }.run {
        bindString(1, leftStr)
        bindString(2, rightStr)
      }
    }
    1 -> { receiver.let { it as SqlPreparedStatement }.run {
        bindString(1, leftStr)
        bindString(2, rightStr)
      }
    }
    2 -> { receiver.let { it as SqlPreparedStatement }.run {
        bindString(1, leftStr)
        bindString(2, rightStr)
      }
    }
    3 -> { receiver.let { it as SqlPreparedStatement }.run {
        bindString(1, leftStr)
        bindString(2, rightStr)
      }
    }
    // With left "Wi-Fi" and right "On" this gives "Wi-Fi, On"; variant 6 gives "Wi-Fi: On".
    4 -> { receiver.let { it as SemanticsPropertyReceiver }
        .run { contentDescription = "$leftStr, $rightStr" }
    }
    5 -> { val account = receiver.let { it as UserAccountData }
      // True only when userId and orgId both equal the stored strings exactly, case included.
      if (leftStr == account.userId && rightStr == account.orgId) {
        true
      } else false
    }
    6 -> { receiver.let { it as SemanticsPropertyReceiver
        }.run { contentDescription = "$leftStr: $rightStr" }
    }
    7 -> { receiver.let { it as SemanticsPropertyReceiver }
        .run { contentDescription = "$leftStr, $rightStr" }
    }
    else -> { receiver.let { it as SemanticsPropertyReceiver }
        .run {
        // Polite lets accessibility services announce changes without interrupting. The
        // description falls back to rightStr only when leftStr is empty, so ("", "Saved") gives
        // "Saved".
        liveRegion = LiveRegionMode.Polite
        contentDescription = if (leftStr.isEmpty()) rightStr else leftStr
      }
    }
  }
}
