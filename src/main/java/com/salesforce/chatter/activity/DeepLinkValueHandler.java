package com.salesforce.chatter.activity;

import androidx.annotation.NonNull;

import app.launch.Launchable;

import com.salesforce.chatter.fus.ApexValues;
import com.salesforce.chatter.fus.BrowserUrlValues;
import com.salesforce.chatter.fus.DeepLink;
import com.salesforce.chatter.fus.PageValues;
import com.salesforce.chatter.fus.S1Values;
import com.salesforce.chatter.fus.UriComponent;
import com.salesforce.chatter.fus.UrlValues;
import com.salesforce.chatter.navigation.LaunchableForEntity;
import com.salesforce.chatter.navigation.LaunchableForEntityBuilder;

/**
 * Opens a landed deep link in the main activity, by the kind of its values: a record (its id, with
 * the tab, related list, action and target the link names), an object home, app or files
 * component (MainActivityDeepLinkRoute.resolveComponent), a page's entity, or a URL through the
 * launch plan's intent resolver (launchFromUri). What resolves to nothing shows home.
 */
public final class DeepLinkValueHandler implements DeepLink.OnHandleValues {
    public final MainActivityDeepLinkRoute route;

    public DeepLinkValueHandler(MainActivityDeepLinkRoute route) {
        this.route = route;
    }

    @Override
    public void onApexValues(@NonNull ApexValues value) {
        route.launchFromUri(value.getUrl());
    }

    @Override
    public void onS1Values(@NonNull S1Values value) {
        if (value.getId() != null) {
            LaunchableForEntityBuilder builder = LaunchableForEntity.newBuilder();
            builder.recordId = value.getId().toString();
            builder.sObjectName = value.getEntity() == null ? null : value.getEntity().getComponentString();
            builder.postText = value.getInput();
            builder.forceAuraForFile = value.getForceAuraForFile();
            builder.tab = value.getTab();
            builder.relatedList = value.getRelatedList();
            builder.action = value.getAction();
            builder.target = value.getTarget();
            launch(builder.build());
        } else if (value.getEntity() != null) {
            launch(route.resolveComponent(value.getEntity(), true));
        } else {
            route.showHome();
        }
    }

    @Override
    public void onUrlValues(@NonNull UrlValues value) {
        LaunchableForEntityBuilder builder = LaunchableForEntity.newBuilder();
        builder.recordId = value.getId().toString();
        launch(builder.build());
    }

    @Override
    public void onBrowserUrlValues(@NonNull BrowserUrlValues value) {
        route.launchFromUri(value.getUrl());
    }

    @Override
    public void onPageValues(@NonNull PageValues value) {
        launch(value.getEntity() == null ? null : route.resolveComponent(value.getEntity(), true));
    }

    private void launch(Launchable launchable) {
        if (launchable == null) {
            route.showHome();
        } else {
            launchable.launchAsync(route.activity).subscribe();
        }
    }

    /**
     * Opens the files screen, where the link's file uploads and attachments are listed.
     */
    public static void openFileAttachment(DeepLinkValueHandler handler) {
        handler.launch(handler.route.resolveComponent(UriComponent.create("ContentDocument"), true));
    }
}
