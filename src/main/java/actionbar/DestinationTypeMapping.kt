package actionbar

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * The divider between the rows of the action bar's overflow sheet (OverflowBottomSheet): the
 * theme's list divider under each vertical row.
 */
class DestinationTypeMapping(context: Context) : DividerItemDecoration(context, VERTICAL)
