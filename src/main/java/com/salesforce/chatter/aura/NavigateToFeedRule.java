/*
 * Opens a feed chosen by the event's type and subjectId. The types RECORD, GROUPS and PEOPLE,
 * matched without regard to case, open the entity named by subjectId. Any other type is mapped
 * through FeedListType.fromAuraType to a feed list. A blank type or a missing activity is only
 * logged.
 */
package com.salesforce.chatter.aura;

import android.app.Activity;
import android.content.Intent;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.android.common.util.TextUtil;
import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.Intents;
import com.salesforce.contentproviders.FeedListType;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;

public class NavigateToFeedRule extends AuraCallable {
    private static Logger logger = LogFactory.getLogger(NavigateToFeedRule.class);
    private static String TAG = NavigateToFeedRule.class.getSimpleName();

    public static final String RECORD = "RECORD";
    public static final String GROUPS = "GROUPS";
    public static final String PEOPLE = "PEOPLE";

    public NavigateToFeedRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() throws JSONException {
        // Both keys must exist: getString throws JSONException if either is missing, even for
        // types that do not use subjectId.
        String type = getArguments().data.getString("type");
        String subjectId = getArguments().data.getString("subjectId");

        if (TextUtil.isEmptyTrimmed(type)) {
            logger.logp(Level.WARNING, TAG, "call", "type is null");
        } else {
            Activity act = getActivity();
            if (act == null) {
                logger.logp(Level.WARNING, TAG, "call", "getActivity is null");
            } else {
                Intent i;
                if (RECORD.equalsIgnoreCase(type) || GROUPS.equalsIgnoreCase(type) || PEOPLE.equalsIgnoreCase(type)) {
                    // A blank subjectId for an entity type is an error, thrown as
                    // IllegalArgumentException after the warning is logged.
                    if (TextUtil.isEmptyTrimmed(subjectId)) {
                        logger.logp(Level.WARNING, TAG, "call", "subjectID is null");
                        throw new IllegalArgumentException("NavigateToFeedRule: subjectId cannot be null");
                    } else {
                        i = Intents.getEntityIntent(act, subjectId);
                    }
                } else {
                    // For example, a type other than the three entity types goes to fromAuraType,
                    // and subjectId is not used.
                    i = Intents.getFeedIntent(act, FeedListType.fromAuraType(type));
                }

                // Nothing starts when no intent could be built.
                if (i != null) {
                    act.startActivity(i);
                }
            }
        }
        return null;
    }
}
