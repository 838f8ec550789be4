/*
 * A VersionMigration that, when a current user account exists, calls PushRegistrar.unregister for
 * every saved user row, or for the current account alone when no rows are saved. With no current
 * account it does nothing.
 */
package app.push;

import android.content.Context;

import app.component.AppComponentHolder;
import app.log.AppLogger;
import app.push2.PushRegistrar;
import app.userauth.UserAccountData;

import com.salesforce.chatter.AppUpgradeManager;
import com.salesforce.chatter.VersionMigration;
import com.salesforce.mocha.data.UserRowItem;

import java.util.Iterator;
import java.util.List;

public final class ReregisterPushTask extends VersionMigration
{
    public ReregisterPushTask() {
        super(228000000, 228010000);
    }

    @Override
    public final void migrate(Context context) {
        UserAccountData currentUserAccount = AppComponentHolder.component().userProvider().getCurrentUserAccount();
        if (currentUserAccount != null) {
            AppLogger.logDebug("Attempting to re-register user(s) for push notifications");
            List loadUserRows = AppUpgradeManager.loadUserRows();
            // An empty row list falls back to the current account, so at least one account is
            // unregistered once a current account exists.
            if (loadUserRows.isEmpty()) {
                PushRegistrar.unregister(context, currentUserAccount);
                return;
            }
            Iterator iterator = loadUserRows.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Each row is converted to a user account before the call; the current account is
                // not added separately on this path.
                PushRegistrar.unregister(context, AppUpgradeManager.toUserAccount((UserRowItem) next));
            }
        }
    }
}
