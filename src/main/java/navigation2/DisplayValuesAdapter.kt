/*
 * Shows a list of rows, each a map of string keys to string values, as vertical blocks in a
 * RecyclerView. onCreateViewHolder builds one padded vertical LinearLayoutCompat per holder and
 * wraps it in a ColumnValueViewHolder that carries onItemClick. onBindViewHolder empties that
 * container, then adds one child layout per map entry, holding the key's text view followed by the
 * value's.
 */
package navigation2

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.DispatchLambda
import visibility.ActionBarRowClickListener

class DisplayValuesAdapter(val items: List<Map<String, String>>, val onItemClick: DispatchLambda) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = items[position]
        // The cast holds only because onCreateViewHolder returns a ColumnValueViewHolder for every
        // view type.
        with(holder as ColumnValueViewHolder) {
            with(container) {
                // Recycled holders still contain the previous row's children, so a 3-entry row
                // bound after a 2-entry row would otherwise show 5 blocks.
                removeAllViews()
                setOnClickListener(
                    ActionBarRowClickListener(
                        position,
                        6,
                        holder
                    )
                )

                val outValue = TypedValue()
                // Passing true resolves references, so resourceId names the theme's
                // selectable-background drawable, which gives pressed feedback.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground,outValue, true)
                setBackgroundResource(outValue.resourceId)

                // Entries appear in the map's iteration order, and an empty map leaves a clickable
                // but empty container.
                for (i in row.entries) {
                    LinearLayoutCompat(container.context).apply {
                        layoutParams =
                            LinearLayoutCompat.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        addView(createTextView(i.key, true))
                        addView(createTextView(i.value, false))
                        // this@with is the outer container, not the new child layout that `this`
                        // refers to inside apply.
                        this@with.addView(this)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        with(parent.context) {
            // The value of placeholderWidth$delegate, converted to Int, becomes equal padding on
            // all four sides.
            val cardView = LinearLayoutCompat(this).apply {
                orientation = LinearLayout.VERTICAL
                layoutParams =
                    LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                (ColumnValueViewHolder.`placeholderWidth$delegate`.value as Number).toInt().let { setPadding(it, it, it, it) }
            }
            ColumnValueViewHolder(cardView, onItemClick)
        }

}
