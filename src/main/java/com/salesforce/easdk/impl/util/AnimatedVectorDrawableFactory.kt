/*
 * Builds the SDK loader animation from a fixed drawable resource and registers an
 * AnimatedVectorStarter callback on each new instance.
 */
package com.salesforce.easdk.impl.util

import android.content.Context
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

/**
 * Creates and initializes an instance of AnimatedVectorDrawableCompat.
 */
object AnimatedVectorDrawableFactory {
    /**
     * The non-null assertion throws NullPointerException if the resource cannot be loaded.
     */
    fun create(context: Context): AnimatedVectorDrawableCompat = AnimatedVectorDrawableCompat.create(context,
            R.drawable.ea_sdk_loader_drawable_animation)!!.apply {
        registerAnimationCallback(AnimatedVectorStarter())
    }
}
