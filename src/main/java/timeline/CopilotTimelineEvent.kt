package timeline

/**
 * Posted on the event bus to open the record's activity timeline where Copilot is enabled (the
 * timeline is then not shown inline); EntityBridgeFragment shows its timeline sheet on it.
 */
class CopilotTimelineEvent
