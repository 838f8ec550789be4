/*
 * Draws a themed square sort button whose tap calls the supplied ActionDispatcher. It is tagged
 * "sort_button" for locating and shows a centred sort icon with a localized content description.
 * All sizes, colours and shapes come from AppTheme tokens.
 */
package app.ui.components2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.compose.lambdas.ActionDispatcher
import app.ui.components.Icon
import icons.glyph.UtilityIcon
import com.salesforce.mobilecustomization.components.compose.locator
import com.salesforce.mobilecustomization.components.compose.onClick
import theme.tokens.AppTheme

@Composable
fun show(onClick : ActionDispatcher){

     // Modifier order matters here. Clip comes before background, so the background fill follows
     // the theme's button shape even though it is given RectangleShape. Size fixes the container
     // before padding insets the content inside it.
     Box(
        Modifier.locator("sort_button")
            .clip(AppTheme.shapes.button)
            .onClick(onClick = { onClick() })
            .background(AppTheme.colors.buttonBackground, RectangleShape)
            .size(AppTheme.sizes.icon.containerSize)
            .padding(horizontal = AppTheme.sizes.icon.iconSize)
        ,
        contentAlignment = Alignment.Center
    ) {

        Icon(
            icon = UtilityIcon.UtilitySort,
            size = AppTheme.sizes.icon.iconSize,
            tint = AppTheme.colors.iconForeground,contentDescription = stringResource(R.string.action_sort_description))

    }

           }
