/*
 * Dashboard exception raised for a flow input variable; only the variable name is passed to
 * BaseDashboardException.
 */
package app.dashboard.async

import com.salesforce.easdk.impl.network.model.FlowInputType

class FlowInputTypeVariableException(variableName: String, type: FlowInputType) :
    BaseDashboardException(variableName)
