/*
 * Draws an object's icon as an asynchronously loaded image over a background colored from the
 * object's color string. IconContentLambda holds one ObjectRepresentation and renders it each time
 * it is invoked inside a composition.
 */
package copilot.ui

import android.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import app.encoders.ColorUtils

import com.google.android.gms.internal.mlkit_entity_extraction.Da_2
import androidx.compose.ui.res.dimensionResource
import com.salesforce.mobilecustomization.components.base.SalesforceAsyncImage
import com.salesforce.mobilecustomization.components.data.models.ObjectRepresentation

class IconContentLambda(private val representation: ObjectRepresentation) {

    @Composable
    operator fun invoke() {
        // The size comes from the emblem_size dimension and is then passed through Da_2.f with the
        // current composer and the medium element size resource; Color.parseColor throws on a
        // color string it cannot parse.
        val modifier = Da_2.f(
            Modifier.size(androidx.compose.ui.unit.Dp(dimensionResource(R.dimen.emblem_size).value)),
            currentComposer,
            R.dimen.ui_element_size_medium,
        ).background(androidx.compose.ui.graphics.Color(ColorUtils.fromArgb(Color.parseColor(representation.color)).toULong()))
        // The same placeholder drawable is shown while loading and when loading fails.
        SalesforceAsyncImage(
            representation.themeInfo.iconUrl,
            placeHolderDrawableResId = R.drawable.ic_placeholder,
            errorDrawableResId = R.drawable.ic_placeholder,
            modifier = modifier
        )
    }
}
