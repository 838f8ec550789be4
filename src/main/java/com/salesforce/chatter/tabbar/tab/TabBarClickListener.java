/*
 * Handles the top toolbar's buttons, with one class in four roles picked by the number given at
 * construction. 0 opens the left drawer and refreshes its fragment, and 1 acts as back. 2 opens
 * the navigation menu as either a bottom sheet or a dialog, depending on an A/B bucket. Any other
 * value pushes the notifications screen. The bucket comes from a debug preference when it holds a
 * known group, and otherwise from the current user's id.
 */
package com.salesforce.chatter.tabbar.tab;

import com.salesforce.chatter.R;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.material3.p0_2;
import androidx.drawerlayout.widget.DrawerLayout;

import analytics2.AnalyticsTracker;

import app.log.KeyboardHelper;
import app.mivevel.NavMenuBottomSheet;
import app.mivevel.NavMenuDialog;
import prediction.PagePredictor;
import prediction.TorneTraAnalytics;

import com.salesforce.android.tabstack.EventTabStackPushFragment;
import com.salesforce.android.tabstack.PushFragmentBuilder;
import com.salesforce.chatter.notifications.MarkNotificationSeenEvent;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.push.PushStatusManager;
import com.salesforce.chatter.tabbar.tab.handler.SameClassIgnoreHandler;
import com.salesforce.util.CommunityState;
import com.salesforce.util.DecisionOutcome;
import com.salesforce.util.EventTagger;

import org.greenrobot.eventbus.EventBus;

public final class TabBarClickListener implements View.OnClickListener {
    public final TopToolbarController owner;
    public final int value;

    public TabBarClickListener(TopToolbarController toolbar, int i) {
        this.value = i;
        this.owner = toolbar;
    }

    @Override
    public final void onClick(View view) {
        DecisionOutcome decisionOutcome;
        switch (this.value) {
            case 0:
                ((DrawerLayout) this.owner.activity.findViewById(R.id.left_drawer)).openDrawer(8388611);
                // The drawer fragment is refreshed on every open request from this button.
                this.owner.drawerFragment.refresh();
                return;
            case 1:
                this.owner.activity.onBackPressed();
                return;
            case 2: {
                TopToolbarController toolbarController = this.owner;
                // getClass throws if eventLogger was never injected; the keyboard is hidden before
                // the interaction is tracked and the menu opens.
                toolbarController.eventLogger.getClass();
                KeyboardHelper.hideKeyboard(view);
                TorneTraAnalytics.trackInteraction(AnalyticsTracker.getInstance(), (String) PagePredictor.INSTANCE.getBreadcrumbs().get(0), "ai-mivevel-button", "ai-mivevel", false);
                // Preference values AA or AB force outcome A, and BB or BC force B. Any other
                // value, including the empty default, falls back to bucketing by user id.
                SharedPreferences preferences = toolbarController.toolbar.getContext().getSharedPreferences("debug_settings", 0);
                String giString = preferences.getString("feature_group_pref", "");
                switch (giString) {
                    case "AA":
                    case "AB":
                        decisionOutcome = DecisionOutcome.A;
                        break;
                    case "BB":
                    case "BC":
                        decisionOutcome = DecisionOutcome.B;
                        break;
                    default: {
                        String uid = CommunityState.getCurrentUserId();
                        // An empty id cannot be bucketed and yields CanNotDecide.
                        if (!uid.isEmpty()) {
                            if (uid.length() == 18) {
                                // Ids of exactly 18 characters are passed through p0_2.f before
                                // the last character is taken.
                                uid = p0_2.f(3, 0, uid);
                            }
                            // Buckets the user by the last character of the id, mapped onto 0..99.
                            String lastChar = uid.substring(uid.length() - 1);
                            int score = 101;
                            if (!lastChar.isEmpty()) {
                                char[] chars = lastChar.toCharArray();
                                int count = 0;
                                int total = 0;
                                for (int index = 0; index < chars.length; index++) {
                                    // Digits map to 0..9, uppercase letters to 10..35 and
                                    // lowercase letters to 36..61, then onto 0..99 by (code + 1) *
                                    // 100 / 62 - 1. So '0' gives 0, 'U' gives 49, 'V' gives 50 and
                                    // 'z' gives 99.
                                    int code = chars[index];
                                    int charScore;
                                    if (code >= 48 && code <= 57) {
                                        code -= 48;
                                        charScore = (code + 1) * 100 / 62 - 1;
                                    } else if (code >= 65 && code <= 90) {
                                        code -= 55;
                                        charScore = (code + 1) * 100 / 62 - 1;
                                    } else if (code < 97 || code > 122) {
                                        // Any other character scores 101 and is skipped, so count
                                        // stays 0 and score keeps its 101 default.
                                        charScore = 101;
                                    } else {
                                        code -= 61;
                                        charScore = (code + 1) * 100 / 62 - 1;
                                    }
                                    if (charScore != 101) {
                                        total += charScore;
                                        count++;
                                    }
                                }
                                if (count > 0) {
                                    score = total / count;
                                }
                            }
                            // Scores 0..49 choose A and 50..99 choose B; 101 means CanNotDecide.
                            decisionOutcome = score >= 0 && score < 50 ? DecisionOutcome.A
                                    : score < 100 ? DecisionOutcome.B : DecisionOutcome.CanNotDecide;
                            break;
                        }
                        decisionOutcome = DecisionOutcome.CanNotDecide;
                        break;
                    }
                }
                // Only outcome A shows the bottom sheet; B and CanNotDecide both show the dialog.
                if (decisionOutcome == DecisionOutcome.A) {
                    new NavMenuBottomSheet().show(toolbarController.activity.getSupportFragmentManager(), "actionSheetTest");
                } else {
                    new NavMenuDialog().show(toolbarController.activity.getSupportFragmentManager(), "contextSheetTest");
                }
                return;
            }
            default:
                this.owner.eventLogger.getClass();
                KeyboardHelper.hideKeyboard(view);
                // The notifications fragment is pushed through the event bus as a request with a
                // SameClassIgnoreHandler attached.
                NotificationsFragment notificationsFragment = new NotificationsFragment();
                EventBus eventBus = this.owner.eventBus;
                PushFragmentBuilder builderFor = EventTabStackPushFragment.builderFor(notificationsFragment);
                builderFor.ignoreHandler = new SameClassIgnoreHandler();
                eventBus.post(builderFor.build());
                PushStatusManager pushStatusManager = this.owner.pushHandler;
                // Push settings are refetched with false, then the tray opening is tagged with the
                // controller's current notification count text.
                pushStatusManager.fetchSettings(false);
                EventTagger.tagNotificationTray(AnalyticsTracker.getInstance(), true, this.owner.notificationCountText);
                // Posted sticky, so an EventBus subscriber that registers later still receives the
                // seen event.
                this.owner.eventBus.postSticky(new MarkNotificationSeenEvent());
                return;
        }
    }
}
