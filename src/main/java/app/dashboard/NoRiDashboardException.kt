package app.dashboard

/**
 * Thrown by RIDashboardRepository.refreshRIDashboards when the server returns no revenue insights
 * dashboards.
 */
class NoRiDashboardException : Exception()
