package com.salesforce.mobileui.core.designsystem.component.input.lookup

/**
 * The possible content that could fill the empty space in the popover.
 * End users may define their own content state.
 */
public interface SfLookupSearchContentState
