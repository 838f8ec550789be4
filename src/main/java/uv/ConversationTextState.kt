package uv

/** The state of a conversation's text that MCFConversationTextViewModel holds; its one user names no member. */
class ConversationTextState
