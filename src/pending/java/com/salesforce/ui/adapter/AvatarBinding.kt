package com.salesforce.ui.adapter

import android.net.Uri
import android.widget.ImageView
import app.di3.ComponentBootstrap
import com.salesforce.branding.interfaces.BrandingProvider
import com.salesforce.core.settings.FeatureManager
import di.featureManager

class AvatarBinding(
    uri: Uri,
    val avatarView: ImageView?,
    val brandingProvider: BrandingProvider
) {
    /**
     * Resolved at construction from the component holder, so that holder must be ready before any
     * binding is created.
     */
    val featureManager: FeatureManager = ComponentBootstrap.holder.featureManager()
}
