/*
 * Applies the external-paste restriction decision to the host fragment's web view by installing an
 * ExternalPasteLongClickListener built with the restricted flag. If the web view is still null, a
 * warning is logged and no listener is installed, so no restriction reaches that view.
 */
package app.compliance;

import android.view.View;

import app.logging.LogLevel;

import com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener;

/**
 * External paste listener that sets an OnLongClickListener on the host's web view.
 */
public final class PasteListener implements ExternalPasteRestrictedListener {
    public final EntityBridgeFragment host;

    public PasteListener(EntityBridgeFragment entityBridgeFragment) {
        this.host = entityBridgeFragment;
    }

    @Override // com.salesforce.android.compliance.externalpasting.ExternalPasteRestrictedListener
    public final void onExternalPasteRestricted(boolean restricted) {
        // A missing web view only produces a warning; execution continues to the null-guarded step
        // below.
        if (this.host.getBridgeWebview() == null) {
            EntityBridgeFragment.logger.log(LogLevel.WARN, "WebView was not initialized by the time compliance were run. Proceeding without compliance");
        }
        // Read again here so the null check protects the setOnLongClickListener call.
        View view = this.host.getBridgeWebview();
        if (view != null) {
            view.setOnLongClickListener(new com.salesforce.android.compliance.externalpasting.ExternalPasteLongClickListener(restricted));
        }
    }
}
