/*
 * Gives composables the active MobileUiColorScheme through a composition local and resolves each
 * ColorToken against it, falling back to ThemedColorSchemeFactory.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.salesforce.mobileui.core.designsystem.theme.colors.MobileUiColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Without a provider, reads invoke ThemedColorSchemeFactory. Being static, a new provided scheme
 * recomposes the whole provided subtree.
 */
val LocalColorScheme = staticCompositionLocalOf<MobileUiColorScheme>(ThemedColorSchemeFactory)

@Composable
@ReadOnlyComposable
fun ColorToken.currentColor(): Color = LocalColorScheme.current.colorFor(this)
