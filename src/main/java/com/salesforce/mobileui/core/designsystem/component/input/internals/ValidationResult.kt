package com.salesforce.mobileui.core.designsystem.component.input.internals

/**
 * Represents received validation result
 */
public interface ValidationResult
