package following.mcf.page

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.tesdk.R

/**
 * The reasons that the negative feedback sheet offers: each entry is the label shown (and
 * selected) and the tag of its checkbox. "Others" carries the label that opens the comment field.
 */
object FeedbackReasons {
    val entries: List<Pair<String, String>>
        @Composable get() = listOf(
            stringResource(R.string.einstein_feedback_inaccurate) to "inaccurate",
            stringResource(R.string.einstein_feedback_incomplete) to "incomplete",
            stringResource(R.string.einstein_feedback_biased) to "biased",
            stringResource(R.string.einstein_feedback_inappropriate) to "inappropriate",
            stringResource(R.string.others) to "others"
        )
}
