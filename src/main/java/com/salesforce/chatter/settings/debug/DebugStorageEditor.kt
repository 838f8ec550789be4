package com.salesforce.chatter.settings.debug

import android.content.Context
import android.content.SharedPreferences
import com.google.common.base.Optional
import io.reactivex.functions.Action

/**
 * An edit of the debug settings that DebugSettingItem makes (x9_2 at its sites): [c] edits the
 * compliance email client's file, [d] the debug settings, [e] holds the compliance paste choice;
 * [a] writes them in the background.
 */
class DebugStorageEditor(private val storage: DebugStorageImpl) {
    @JvmField
    val c: SharedPreferences.Editor =
        storage.context.getSharedPreferences("email_app_settings.xml", Context.MODE_PRIVATE).edit()

    @JvmField
    val d: SharedPreferences.Editor = storage.debugPreferences.edit()

    @JvmField
    var e: Optional<Boolean> = Optional.absent()

    /**
     * The write of this edit; the paste choice, when set, is kept with the debug settings.
     */
    fun a(): io.reactivex.Completable = io.reactivex.Completable.fromAction(Action {
        if (e.isPresent) {
            d.putBoolean("compliance_paste_enabled", e.get())
        }
        c.apply()
        d.apply()
    })
}
