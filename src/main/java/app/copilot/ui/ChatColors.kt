/*
 * Holds the fixed colours that the chat composables read, as one object of Compose Color
 * constants. Many names hold the same value (accent, primary, primaryColor, selected, tag and
 * checkTint are one example), but each is its own constant, so changing one leaves its twins as
 * they are.
 */
package app.copilot.ui

import androidx.compose.ui.graphics.Color

/**
 * The colors of the assistant's chat screens.
 */
object ChatColors {
    val accent: Color = Color(0xFF0176D3)
    val background: Color = Color(0xFFFFFFFF)
    val backgroundColor: Color = Color(0xFFFFFFFF)
    val border: Color = Color(0xFFC9C9C9)
    val buttonBackground: Color = Color(0xFFFFFFFF)
    val checkTint: Color = Color(0xFF0176D3)
    val completedIcon: Color = Color(0xFF2E844A)
    val DefaultObjectColor: Color = Color(0xFF747474)
    val disabled: Color = Color(0xFFC9C9C9)
    val disabledBackground: Color = Color(0xFFF3F3F3)
    val disabledText: Color = Color(0xFFC9C9C9)
    /**
     * Divider and divider would both get the JVM getter getDivider, a clash Kotlin rejects. The
     * JvmName renames this one's getter, so Java callers reach it as getDividerToken while Kotlin
     * callers still write Divider.
     */
    @get:JvmName("getDividerToken")
    val Divider: Color = Color(0xFFC9C9C9)
    val divider: Color = Color(0xFFC9C9C9)
    val dividerColor: Color = Color(0xFFC9C9C9)
    val groupHeaderBackground: Color = Color(0xFFFFFFFF)
    val iconTint: Color = Color(0xFF747474)
    val InputStateIcon: Color = Color(0xFF747474)
    val loadingIcon: Color = Color(0xFF747474)
    val outline: Color = Color(0xFFC9C9C9)
    val primary: Color = Color(0xFF0176D3)
    val primaryColor: Color = Color(0xFF0176D3)
    val radioSelected: Color = Color(0xFF0176D3)
    val radioUnselected: Color = Color(0xFF747474)
    val secondaryColor: Color = Color(0xFF747474)
    val selected: Color = Color(0xFF0176D3)
    val surfaceContainerHighest: Color = Color(0xFFE5E5E5)
    val tag: Color = Color(0xFF0176D3)
    val text: Color = Color(0xFF181818)
    val unselectedBackground: Color = Color(0xFFF3F3F3)
}
