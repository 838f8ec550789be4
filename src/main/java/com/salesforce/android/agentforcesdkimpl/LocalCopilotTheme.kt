package com.salesforce.android.agentforcesdkimpl

import androidx.compose.runtime.staticCompositionLocalOf
import app.copilot.ui.ChatColors

/**
 * The colours the agent's screens draw with; with none provided, ChatColors (the header's divider
 * and the chat's other colours).
 */
val LocalCopilotTheme = staticCompositionLocalOf { ChatColors }
