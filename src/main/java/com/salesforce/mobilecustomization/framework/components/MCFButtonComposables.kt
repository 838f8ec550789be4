/*
 * Builds a SalesforceButton from a view's parameters. The label key is resolved to text through
 * StringResolver, and the style string selects a ButtonStyle2. getBitmap turns the leading and
 * trailing icon names into bitmaps. The view's whole property map and the current
 * LocalButtonHandler are passed along in the ButtonModel.
 */
package com.salesforce.mobilecustomization.framework.components

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.P_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.res.ResourcesCompat
import app.encoders.UVMViewParams
import app.resources2.DimenIds
import app.strings.StringResolver
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.base.ButtonModel
import com.salesforce.mobilecustomization.components.base.ButtonStyle2
import com.salesforce.mobilecustomization.components.base.ButtonTextStyles
import com.salesforce.mobilecustomization.components.base.LocalButtonHandler
import com.salesforce.mobilecustomization.components.base.SalesforceButton
import com.salesforce.uemservice.models.UVMView
import androidx.core.graphics.drawable.toBitmap

@Composable
fun MCFButton(modifier: Modifier = Modifier, view: UVMView) {
    val label = StringResolver.getString(LocalContext.current, UVMViewParams.getStringParam(view, "label", ""))
    val id = UVMViewParams.getStringParam(view, "id", "")
    val trailingIcon = UVMViewParams.getStringParam(view, "trailingIcon", "")
    val leadingIcon = UVMViewParams.getStringParam(view, "leadingIcon", "")
    val style = UVMViewParams.getStringParam(view, "style", "")
    // Matching is exact, so an empty or unrecognised style falls back to NEUTRAL_BUTTON.
    val buttonStyle = ButtonStyle2.values().find { it.style == style } ?: ButtonStyle2.NEUTRAL_BUTTON
    val context = LocalContext.current

    // The medium and x-small SLDS spacing dimensions are read as raw dp floats and passed with the
    // caller's modifier to P_2.l.
    SalesforceButton(
        modifier = P_2.l(
            modifier,
            dimensionResource(DimenIds.slds_spacing_medium).value,
            dimensionResource(DimenIds.slds_spacing_x_small).value
        ),
        data = ButtonModel(
            id = id,
            label = label,
            leadingIcon = getBitmap(name = leadingIcon, context = context),
            trailingIcon = getBitmap(name = trailingIcon, context = context),
            style = buttonStyle,
            properties = view.properties,
            handlers = LocalButtonHandler.current
        )
    )
}

// Resolves the "mcf_"-prefixed drawable of the given name and renders it at its intrinsic size.
@SuppressLint("DiscouragedApi")
@VisibleForTesting
fun getBitmap(name: String, context: Context): Bitmap? {
    // An empty name returns null at once, so a view without that icon parameter gets no icon.
    return if (name.isNotEmpty()) {
        // Any exception thrown while looking up or rasterising the drawable is caught here and
        // becomes null.
        kotlin.runCatching {
            // For example, leadingIcon "add" looks up drawable mcf_add in the app's own package,
            // and the lookup returns 0 when no such resource exists.
            val id = context.resources.getIdentifier(
                "mcf_$name", "drawable", context.packageName
            )
            if (id != 0) {
                val drawable = ResourcesCompat.getDrawable(context.resources, id, null)
                drawable?.let {
                    val width = it.intrinsicWidth
                    val height = it.intrinsicHeight
                    // A BitmapDrawable whose bitmap is null gives null. A drawable without
                    // intrinsic size reports -1, which makes toBitmap throw, and runCatching turns
                    // that into null.
                    if (it !is BitmapDrawable || it.bitmap != null) it.toBitmap(
                        width, height
                    ) else null
                }
            } else null
        }.getOrNull()
    } else null
}
