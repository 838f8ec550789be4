/*
 * Dashboard exception for a flow source variable, passing the variable name up and exposing
 * sourceId for the toast.
 */
package app.dashboard.async

class FlowSourceVariableException(variableName: String, val sourceId: String) :
    BaseDashboardException(variableName)
