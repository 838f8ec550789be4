/*
 * A checkable tile that inflates its own layout, shows a background color and shows or hides a
 * border and a checkmark with its checked state. A click can only check the tile, while setChecked
 * can check or uncheck it. Both paths go through the private _isChecked setter, so the flag and
 * the indicators always change together. The callback hears of each real change, with true as the
 * third argument for clicks and false for setChecked. The child views are found lazily, after init
 * has inflated the layout.
 */
package app.dispatch

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import com.google.android.gms.internal.mlkit_vision_barcode.m8_2
import com.salesforce.easdk.impl.ui.collection.editor.view.ColorTile
import app.runtime.WeakReferenceDelegate

/**
 * A small colored tile. Selects itself when clicked, and notifies a registered
 * [ColorTile.Callback] when checked states change.
 */
class ColorTileView(context: Context) :
    FrameLayout(context, null), Checkable {
    /**
     * Checking happens before super.performClick, so the callback sees the new state before any
     * click listener runs. Clicking a tile that is already checked notifies no one.
     */
    override fun performClick(): Boolean {
        if (!checked) {
            _isChecked = true
            callback?.onCheckedChange(this, true, true)
        }
        return super.performClick()
    }

    var callback: ColorTile.Callback? by WeakReferenceDelegate(null)

    private var checked = false

    /**
     * Property initializers run before the init block at the bottom, so a plain findViewById here
     * would run before inflation. Lazy defers the lookup to first use.
     */
    private val backgroundViewLazy = lazy { findViewById<View>(R.id.colorTileBackground) }
    private val backgroundView get() = backgroundViewLazy.value
    private val borderViewLazy = lazy { findViewById<View>(R.id.colorTileBorder) }
    private val border get() = borderViewLazy.value
    private val checkmarkViewLazy = lazy { findViewById<View>(R.id.colorTileCheckmark) }
    private val checkmark get() = checkmarkViewLazy.value

    private var _color: String
    private var _colorName: String

    /**
     * The getter returns the last value that parsed. For example, after "#FF0000" and then
     * "reddish", the getter still returns "#FF0000" and the background keeps that color.
     */
    var color: String
        get() { return _color }
        set(value) {
            // An unparsable color is logged and leaves the tile unchanged
            try {
                backgroundView.setBackgroundColor(Color.parseColor(value))
                _color = value
            } catch (ex: IllegalArgumentException) {
                m8_2.e(ex, this, "setColor")
            }
        }

    var colorName: String
        get() {
            return _colorName
        }
        set(value) {
            // The name becomes the background's content description, which is what accessibility
            // services read. It does not touch the color.
            backgroundView.contentDescription = value
            _colorName = value
        }

    /**
     * Passing the current state is a no-op, so repeated calls fire no callback.
     */
    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            _isChecked = checked
            callback?.onCheckedChange(this, this.checked, false)
        }
    }

    /**
     * Both indicators are VISIBLE when checked and GONE otherwise.
     */
    private var _isChecked: Boolean
        get() = checked
        set(value) {
            checked = value
            border.visibility = if (checked) VISIBLE else GONE
            checkmark.visibility = if (checked) VISIBLE else GONE
        }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
    }

    init {
        // Inflating with this as the root attaches the layout's children to the tile, which the
        // lazy lookups need.
        LayoutInflater.from(context).inflate(R.layout.color_tile_view, this)
        isClickable = true
        // ColorPalette.colorNames must not be empty, or first() throws. The initial name is looked
        // up by that first key.
        _color = ColorPalette.colorNames.keys.first()
        _colorName = ColorPalette.colorNames.getOrDefault(
                _color, context.getString(R.string.no_color))
    }
}
