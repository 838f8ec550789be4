package com.salesforce.easdk.impl.ui.link

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import args.EaNavigationArgs
import com.salesforce.chatter.R

/**
 * Dialog that opens a link in the EA app, or offers the app's Play Store page
 * when the app is not installed.
 */
internal class EaNavigationDialog : DialogFragment()
{

   companion object
   {
      const val NONE = 0
   }

   private val theArgs: EaNavigationArgs by navArgs()

   @SuppressLint("PrivateResource")
   override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
   {
      val ctx                = requireContext()
      val uri                = theArgs.uri
      // Falls back to an intent aimed at the EA package when it has no launch intent
      val launchIntent       = ctx.packageManager.getLaunchIntentForPackage("com.salesforce.wave")
                                  ?: Intent().setPackage("com.salesforce.wave")
      // Replaces the launch intent's own action, so the app is asked to view the given URI rather
      // than only start.
      launchIntent.action = Intent.ACTION_VIEW
      launchIntent.data = uri
      // A null chooser title lets the user pick which app opens the store page.
      val playStoreIntent    = Intent.createChooser(
         Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.salesforce.wave")),
         null
      )
      // Null means no activity in that package handles the view intent. This one check picks the
      // message, the button and the intent to start.
      val waveAvail          = launchIntent.resolveActivity(ctx.packageManager) != null

      val title  = if(waveAvail) { theArgs.titleRes } else { R.string.sdk_to_ea_dialog_play_store }
      val button = if(waveAvail) { R.string.open } else { R.string.get }

      return with(AlertDialog.Builder(ctx, R.style.TCRM_AlertDialogTheme)) {
         setTitle(R.string.sdk_to_ea_dialog_title)
         // The per-link text is shown as the message under a fixed title.
         setMessage(title)
         setPositiveButton(button) { _, _ ->
            ctx.startActivity(if(waveAvail) { launchIntent } else { playStoreIntent })
         }
         setNegativeButton(R.string.cancel) { _, _ -> }
      }.create()
   }
}
