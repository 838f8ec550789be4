/*
 * Shows the signed-in accounts in a bottom sheet, with a header above a RecyclerView whose adapter
 * is created with the fragment and outlives its views. onCreate injects the fragment and the
 * adapter and seeds the list. The rows come from the record list cache, and the fragment is
 * registered with that cache only between onStart and onStop. onNewClick and onItemClick launch an
 * account through UserLauncher and then dismiss the sheet.
 */
package com.salesforce.chatter.orgswitcher;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.room.L_2;

import app.cache4.CacheDefaults;
import app.calendar.UserParameters;
import app.component.AppComponentHolder;
import app.dispatch2.ClickDispatcher;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.fus.UserLauncher;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.nitro.data.model.UserRowItem;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Bottom sheet listing the signed-in accounts; a row switches to that account, the last row adds
 * a new one.
 */
public class OrgSwitcherTabBarFragment extends BottomSheetDialogFragment {

    /**
     * Told when the user has picked another account.
     */
    public interface OrgSwitcherTabBarListener {
        void onOrgSwitched();
    }

    /**
     * Set by the inject call in onCreate, so these are null before it runs.
     */
    @Inject ChatterApp chatterApp;
    @Inject UserLauncher userLauncher;
    @Inject UserProvider userProvider;

    /**
     * Run before the launch of the picked account.
     */
    public Function0<Unit> orgSwitchListener;

    public RecyclerView recyclerView;

    /**
     * Kept so onStart can tell whether the dialog's behavior already has the dim callback. onStart
     * can run many times, and without this check each run would add another callback.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    /**
     * Set by FooterHeightLayoutListener on each layout pass.
     */
    public int screenHeight;

    /**
     * Built with the fragment, before injection, so onCreate can inject into it. Its rows survive
     * a recreated view because onCreateView attaches this same adapter again.
     */
    public final OrgSwitcherAdapter userListAdapter = new OrgSwitcherAdapter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponentHolder.component().inject(this);
        AppComponentHolder.component().inject(userListAdapter);
        userListAdapter.fragment = this;
        // Only the add-account row until the account rows arrive.
        userListAdapter.users = new ArrayList<>();
        userListAdapter.users.add(new UserRowItem());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(inflater.getContext());
        content.setOrientation(LinearLayout.VERTICAL);

        TextView header = new TextView(inflater.getContext());
        header.setText(R.string.content_desc_org_list);
        header.setOnClickListener(new ClickDispatcher(25, this, header));
        content.addView(header);

        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(userListAdapter);
        content.addView(recyclerView);

        // Each created view gets its own listener and counter, since onCreateView may run more
        // than once for the same fragment.
        content.getViewTreeObserver().addOnGlobalLayoutListener(
                new FooterHeightLayoutListener(this, header, null, new AtomicInteger()));
        return content;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        // getDialog is null when the fragment isn't shown as a dialog, and only a
        // BottomSheetDialog has a behavior to attach to.
        if (dialog instanceof BottomSheetDialog) {
            final BottomSheetBehavior<FrameLayout> behavior = ((BottomSheetDialog) dialog).getBehavior();
            // This is a reference comparison: the same dialog gives back the same behavior, so the
            // callback is added once per dialog.
            if (behavior != bottomSheetBehavior) {
                bottomSheetBehavior = behavior;
                bottomSheetBehavior.addBottomSheetCallback(new BottomSheetDimCallback(this,
                        getString(R.string.content_desc_org_list), getString(R.string.content_desc_org_list)));
            }
        }
        // The stored accounts' rows arrive from the user data source (L_2 kind 3 fills the adapter).
        CacheDefaults.recordListCache.register(this, (Function1) new L_2(this, 3));
        // The request goes out after register, so the reply finds a receiver; unregister in onStop
        // ends delivery to this fragment.
        CacheDefaults.recordListCache.enqueueRequest(new UserParameters(), CacheDefaults.recordListCache.defaultRequestType);
    }

    @Override
    public void onStop() {
        // Pairs with the register in onStart, so the cache holds the fragment only while it is
        // started.
        CacheDefaults.recordListCache.unregister(this);
        super.onStop();
    }

    /**
     * Spoken by accessibility services when the sheet opens or closes.
     */
    public void setA11yAnnouncement(String announcement) {
        final View view = getView();
        // getView is null before onCreateView and after the view is destroyed, and then nothing is
        // announced.
        if (view != null) {
            view.announceForAccessibility(announcement);
        }
    }

    /**
     * The add-account row: starts the login of a new account.
     */
    public void onNewClick(@Nullable View view) {
        // The current activity is finished and is also used to start the login intents.
        userLauncher
            .restartWithNewUser()
            .setActivityToFinish(getActivity())
            .setActivityToStartIntentsFrom(getActivity())
            .launch();
        dismiss();
    }

    /**
     * An account row: the current account (its subtitle is the adapter's currentUserSubtitle)
     * only closes the sheet, another one is launched.
     */
    public void onItemClick(@Nullable View view, @Nullable UserRowItem item, @Nullable String currentUserSubtitle) {
        // Any row with a missing id, or whose subtitle equals the current account's, only closes
        // the sheet, with no listener call and no launch. For example, with currentUserSubtitle
        // "S", a row with subtitle "S" just dismisses. A null currentUserSubtitle matches no row.
        if (item == null || item.getUserId() == null || item.getOrgId() == null
                || (currentUserSubtitle != null && currentUserSubtitle.equals(item.getSubtitle()))) {
            dismiss();
            return;
        }
        if (orgSwitchListener != null) {
            orgSwitchListener.invoke();
        }
        // Unlike onNewClick, only the activity to finish is set, and the third argument is passed
        // as null.
        userLauncher
            .restartWithUser(item.getUserId(), item.getOrgId(), null)
            .setActivityToFinish(getActivity())
            .launch();
        dismiss();
    }
}
