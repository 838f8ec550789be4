package com.salesforce.android.copilotsdk.conversationservice.data

/**
 * One plan action the assistant offers: the same record as the agent service's (its plan fields,
 * actionType, label, actionInvoker, invocationString and planVariableData).
 */
typealias CopilotRecommendedAction =
    com.salesforce.android.agentforceservice.conversationservice.data.CopilotRecommendedAction
