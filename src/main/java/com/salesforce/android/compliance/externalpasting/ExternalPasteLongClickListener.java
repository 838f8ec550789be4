/*
 * Turns long clicks into ExternalPasteEvent posts on the compliance event bus when enabled.
 */
package com.salesforce.android.compliance.externalpasting;

import android.view.View;

import compliance.ComplianceComponentHolder;

import com.salesforce.android.compliance.dagger.ComplianceComponent;

public final class ExternalPasteLongClickListener implements View.OnLongClickListener {
    public final boolean enabled;

    public ExternalPasteLongClickListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Returning true consumes the long click so the view's own long-click handling does not
        // run; when disabled, false lets it run. The component holder must be set first or this
        // throws.
        if (enabled) {
            ComplianceComponent component = ComplianceComponentHolder.INSTANCE.component;
            if (component == null) {
                throw new IllegalStateException("Your application code must create and set a component with setComponent()");
            }
            component.eventBus().post(new ExternalPasteEvent());
            return true;
        }
        return false;
    }
}
