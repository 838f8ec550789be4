package app.ai2

/**
 * Which generative AI service a model definition is served by.
 */
enum class AIProviderType {
    EINSTEIN_GPT,
    EINSTEIN_PROMPT_TEMPLATE
}
