/*
 * Load failure view state carrying the throwable that caused it.
 */
package com.salesforce.easdk.impl.ui.report.vm

class ErrorState(val throwable: Throwable) : OAReportVM.ViewState()
