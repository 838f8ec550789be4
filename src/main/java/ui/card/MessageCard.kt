/*
 * A card with body text, a badge and one bottom button, each exposed as a property that reads and
 * writes the matching child of the inflated layout. The constructor inflates the layout and builds
 * the binding from three required children. It applies styled-attribute strings only after that,
 * because those setters go through binding.
 */
package ui.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ui.theme.attrs.AttrIds
import cardbinding.MessageCardBinding
import views.ViewFinder

class MessageCard(context: Context) : ConstraintLayout(context, null, 0) {
    var bodyText: CharSequence?
        get() = binding.body.text
        set(value) {
            binding.body.text = value
        }

    var badge: CharSequence?
        get() = binding.badge.text
        set(value) {
            binding.badge.text = value
        }

    var buttonText: CharSequence?
        get() = binding.bottomButton.text
        set(value) {
            binding.bottomButton.text = value
        }

    var buttonVisibility: Int
        get() = binding.bottomButton.visibility
        set(value) {
            binding.bottomButton.visibility = value
        }

    var badgeBackground: Drawable?
        get() = binding.badge.background
        set(value) {
            binding.badge.background = value
        }

    /**
     * Assigned once in init. Every property above reads it at call time, so none of them can be
     * used before the lookup finishes.
     */
    var binding: MessageCardBinding

    init {
        // The layout is inflated with attachToRoot false and then added by hand, so the card holds
        // the layout root as its single child.
        val view = LayoutInflater.from(context).inflate(R.layout.message_card, this, false)
        addView(view)
        binding = run {
            // Id of the child looked up last, reported if it is missing
            var missingId = R.id.body_2
            val body = ViewFinder.findChild(R.id.body_2, view) as TextView?
            if (body != null) {
                missingId = R.id.bottom_button
                val bottomButton = ViewFinder.findChild(R.id.bottom_button, view) as Button?
                if (bottomButton != null) {
                    missingId = R.id.title_view
                    // The badge is the child with id title_view.
                    val badge = ViewFinder.findChild(R.id.title_view, view) as TextView?
                    if (badge != null) {
                        return@run MessageCardBinding(view as ConstraintLayout, body, bottomButton, badge)
                    }
                }
            }
            // Reached when any lookup returns null. missingId then names that lookup: for example,
            // a missing bottom_button reports bottom_button, not body_2.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Indices follow the order of AttrIds.cardViewAttrs: 1 fills the body, 0 the badge and 2
        // the button. An absent string leaves the layout's own text in place.
        val attrs = context.obtainStyledAttributes(null, AttrIds.cardViewAttrs)
        attrs.getString(1)?.let { bodyText = it }
        attrs.getString(0)?.let { badge = it }
        attrs.getString(2)?.let { buttonText = it }
        attrs.recycle()
    }

    /**
     * listener::onClick wraps the given listener, so the button calls it with the button as the
     * view.
     */
    fun setButtonClickListener(listener: OnClickListener) = binding.bottomButton.setOnClickListener(listener::onClick)
}
