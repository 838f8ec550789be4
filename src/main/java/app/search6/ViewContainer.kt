/*
 * Fills the screen with a Scaffold for a view. ViewTopBar supplies the top bar and ViewListContent
 * the body, both built from the same view object.
 */
package app.search6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.tokens.AppTheme
import app.ui.components.ColorTokens
import com.salesforce.uemservice.models.UVMView

@Composable
fun ViewContainer(view: UVMView){
    Scaffold(
        modifier = Modifier.fillMaxSize().background(color = ColorTokens.surface),
        topBar = ViewTopBar(view),
        containerColor = AppTheme.colors.surface,
        content = ViewListContent(view)
    )
}
