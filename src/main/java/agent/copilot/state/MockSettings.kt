/*
 * Gathers the switches and canned data for mock and debug runs into one immutable value; every
 * field has a default, so a caller copies it and changes only what it needs.
 */
package agent.copilot.state

import copilot.ui2.MockDefaults as MockChatResponses

/**
 * Most flags start off, but mock welcome actions start on; their JSON default is a recs list of
 * three topics, each with three utterances. Mock names default to a list copy of the shared test
 * names, and the initial view defaults to the first of those names, which throws if there are
 * none. The streaming timeout defaults to three seconds.
 */
data class MockSettings(
    val botsEnabled: Boolean = false,
    val botsName: String = "RichText",
    val mockNames: List<String> = MockChatResponses.testNames.toList(),
    val typeMappingEnabled: Boolean = false,
    val dataProviderEnabled: Boolean = false,
    val botsAPIError: Boolean = false,
    val botIDAPIError: Boolean = false,
    val typeMappingError: Boolean = false,
    val collectRawResponses: Boolean = false,
    val onboardingContent: Boolean = false,
    val allResponsesToxic: Boolean = false,
    val followUpActionsMock: Boolean = false,
    val recommendedUtteranceMock: Boolean = false,
    val mockWelcomeActions: Boolean = true,
    val mockWelcomeActionsJson: String = """
    {
      "recs": [
        {
          "topic": "Draft or Revise Email",
          "utterances": [
            "Create an outreach plan for Art Vandelay",
            "Draft an email to Sarah Summit",
            "Show me the details of the first opportunity"
          ]
        },
        {
          "topic": "Draft Sales Proposal",
          "utterances": [
            "rec utterance 1",
            "rec utterance 2",
            "rec utterance 3"
          ]
        },
        {
          "topic": "Data and Report Summaries",
          "utterances": [
            "rec utterance 1",
            "rec utterance 2",
            "rec utterance 3"
          ]
        }
      ]
    }
""",
    val streamingEnabled: Boolean = false,
    val mockStreamingTimeout: Boolean = false,
    val mockStreamingTimeoutValueSeconds: Int = 3,
    val mockRecordSelector: Boolean = false,
    /** The mock response the debug screen shows first. */
    val initialView: String = MockChatResponses.testNames.first(),
)
