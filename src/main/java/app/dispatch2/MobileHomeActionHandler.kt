/*
 * Works as a one-argument callback whose behavior depends on kind: kind 0 takes a picked
 * Destination and, if it differs from the card's stored one, rebuilds the card info list with that
 * card replaced and saves it through the fragment's view model. Every other kind builds and
 * launches a feedback e-mail from a detail fragment's arguments and the view's contact switch and
 * comment field. The constructor values are cast differently per kind. Kind 0 needs a
 * MobileHomeFragment, a card index and a List<MobileHomeCardModel>; other kinds need a root View,
 * an option code and a FeedbackDetailFragment. Both branches return Unit.
 */
package app.dispatch2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Switch
import app.di3.ComponentBootstrap
import app.di3.ComponentHolder
import app.email.EmailAppResolver
import app.log.AppLogger
import com.salesforce.mobile.analytics.Reachability
import app.dispatch2.FunctionObserver
import app.options.FeedbackDetailFragment
import app.options.FeedbackMenuFragment
import app.options.IssueFormFragment
import app.options.OptionsFragment
import app.tabstack.ClearFragmentsEvent
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.salesforce.android.compliance.security.SecuritySDKHelper
import com.salesforce.feedbackengine.lom.instrumentation.Marker
import com.salesforce.feedbackengine.lom.payload.AndroidContext
import com.salesforce.feedbackengine.lom.payload.Payload
import com.salesforce.feedbackengine.lom.payload.UserContext
import com.salesforce.mobile.extension.sdk.common.models.Destination
import com.salesforce.mobilehome.model.MobileHomeAttributes
import com.salesforce.mobilehome.model.MobileHomeCardModel
import com.salesforce.mobilehome.model.MobileHomeDataInfo
import com.salesforce.util.BuildInfo
import com.salesforce.util.ToastUtils

/**
 * Shared callback: kind 0 saves a changed card destination, kind 1 runs a Room query and
 * converts its rows, kind 2 opens a clicked search result, any other kind sends feedback by e-mail.
 */
class MobileHomeActionHandler(
    private val target: Any?,
    private val position: Int,
    private val data: Any?,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null destination skips all work, and a destination equal to the card's stored
                // one also saves nothing.
                val destination = p1 as Destination?
                if (destination != null) {
                    val fragment = target as MobileHomeFragment
                    val models = data as List<MobileHomeCardModel>
                    val index = position
                    if (destination != models[index].cardInfo
                            .attributes
                            .destination
                    ) {
                        // The replacement keeps the card's plugin name and feedback-submitted
                        // flag, so only the destination changes.
                        val cardName: String = models[index].cardInfo.pluginName
                        val isFeedbackSubmitted: Boolean =
                            models[index].cardInfo.attributes.isFeedbackSubmitted
                        val newAttributes = MobileHomeAttributes(destination, isFeedbackSubmitted)
                        val dataInfo = MobileHomeDataInfo(cardName, newAttributes)
                        val cardInfos =
                            models.map { model -> model.cardInfo }.toMutableList()
                        // Removing and then inserting at the same index replaces the card in place
                        // and keeps every other card's order; with three cards and index 1, the
                        // list stays three long and only the middle entry is new.
                        cardInfos.removeAt(index)
                        cardInfos.add(index, dataInfo)
                        val result = fragment.viewModel.value.saveData(cardInfos, true)
                        // The save is issued even without a binding, but its result is only
                        // observed while the view exists, because the observer is tied to
                        // viewLifecycleOwner.
                        if (fragment.binding != null) {
                            // The result goes to a MobileHomeCallback of kind 1, which shows the
                            // fetch error when it receives false.
                            result.observe(
                                fragment.viewLifecycleOwner,
                                FunctionObserver(MobileHomeCallback(fragment, 1), 2)
                            )
                        }
                    }
                }
                return Unit
            }

            else -> {
                val root = target as android.view.View
                // 2131427901 is the contact-me switch, 2131427902 the comment field.
                val contactOptions = if (root.findViewById<Switch>(R.id.mobile_home_action_handler_view).isChecked) {
                    listOf("Contact me about future research")
                } else {
                    null
                }
                val featureManager = ComponentBootstrap.component.feature()
                // Position 201 tags a feedback-send marker and 202 an issue-send marker; any other
                // position tags nothing but still goes on to the e-mail.
                if (position != 201) {
                    if (position == 202) {
                        Marker().tag(
                            "issue-option", "issue-item", Marker.buildContext("Issue Send Selected"),
                            Marker.buildAttributes(null, contactOptions, featureManager)
                        )
                    }
                } else {
                    Marker().tag(
                        "feedback-option", "feedback-option-item",
                        Marker.buildContext("Feedback Send Selected"),
                        Marker.buildAttributes(null, contactOptions, featureManager)
                    )
                }
                val detailFragment = data as FeedbackDetailFragment
                // Recipient and subject fall back to fixed defaults when the fragment has no
                // arguments or lacks these keys.
                val emailAddress = detailFragment.arguments?.getString("email_address")
                    ?: "feedback@support.example"
                val subject = detailFragment.arguments?.getString("subject") ?: "Mobile UX Feedback"
                val context = ComponentHolder.getComponent().app()
                val userAccountManager = ComponentHolder.getComponent().sdk().userAccountManager
                val adminSettingsManager = ComponentHolder.getComponent().sdk().adminSettingsManager
                // The intent starts as a plain SENDTO intent. It becomes null without a user
                // account manager, and it is replaced by the resolver's intent when a custom mail
                // client is forced.
                var intent: Intent? = Intent(Intent.ACTION_SENDTO)
                if (userAccountManager == null) {
                    intent = null
                } else {
                    if (EmailAppResolver.isCustomEmailClientForced(
                            context, userAccountManager.cachedCurrentUser!!, adminSettingsManager
                        )
                    ) {
                        // This reads the same argument with the same default as emailAddress, so
                        // the resolver gets the same recipient.
                        val managedAddress = detailFragment.arguments?.getString("email_address")
                            ?: "feedback@support.example"
                        intent = EmailAppResolver.createEmailIntent(
                            context, userAccountManager.cachedCurrentUser!!, adminSettingsManager, managedAddress
                        )
                        // When the resolver returns no intent, a toast is shown and nothing is
                        // sent, but the screen still closes at the end.
                        if (intent == null) {
                            ToastUtils.show(
                                detailFragment.context,
                                context.getString(R.string.feedback_prompt_string, context.getString(R.string.company_name)), 1, true
                            )
                        }
                    }
                }
                if (intent != null) {
                    // A bare mailto: URI carries no recipient, so recipients come only from
                    // EXTRA_EMAIL, which holds the single resolved address.
                    intent.data = Uri.parse("mailto:")
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
                    intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    val payloadJson = detailFragment.arguments?.getString("payload")
                    // Without a payload argument, body stays null and EXTRA_TEXT is set to null.
                    var body: String? = null
                    if (payloadJson != null) {
                        // The stored JSON is read into a Payload, and its feedback fields are then
                        // overwritten with the switch and comment values the user has now.
                        val payload = ObjectMapper().registerKotlinModule().readValue<Payload>(payloadJson)
                        val contactSwitch: CompoundButton = root.findViewById<Switch>(R.id.mobile_home_action_handler_view)
                        val commentText = root.findViewById<EditText>(R.id.mobile_home_action_handler_view_2)
                        payload.mobileFeedback.contact_me = contactSwitch.isChecked
                        payload.mobileFeedback.comment = commentText.text.toString()
                        val appLabel = detailFragment.getString(R.string.feedback_prompt_string_2)
                        val deviceModel = Build.MODEL
                        val sdkVersion = Build.VERSION.SDK_INT.toString()
                        val appContext = detailFragment.appContext
                        val packageName = appContext.packageName
                        val reachability = Reachability.currentReachabilityStatusAsString(appContext)
                        val versionName = BuildInfo.getVersionName(appContext)
                        // getProperty returns null when BUILD_NUMBER is absent, and that null goes
                        // into the context.
                        val buildNumber = BuildInfo.loadBuildProperties(appContext).getProperty("BUILD_NUMBER")
                        payload.androidContext = AndroidContext(
                            appLabel, deviceModel, sdkVersion, packageName, reachability, versionName,
                            buildNumber
                        )
                        val currentUserAccount = ComponentHolder.getComponent().user().currentUserAccount
                        // Each user field is null when there is no current account.
                        payload.userContext = UserContext(
                            currentUserAccount?.orgId,
                            currentUserAccount?.userId,
                            currentUserAccount?.username
                        )
                        // The mail body is whatever text Payload's toString produces.
                        body = payload.toString()
                    }
                    intent.putExtra(Intent.EXTRA_TEXT, body)
                    try {
                        // The four feedback screens are cleared and the address is audited only
                        // after the composer starts. If no app handles the intent, neither happens
                        // and the error is only logged.
                        detailFragment.startActivity(intent)
                        val fragmentNames = listOf(
                            FeedbackDetailFragment::class.java,
                            FeedbackMenuFragment::class.java,
                            IssueFormFragment::class.java,
                            OptionsFragment::class.java
                        )
                        detailFragment.eventBus.post(ClearFragmentsEvent(fragmentNames))
                        SecuritySDKHelper.getInstance().markEmailAudit(emailAddress)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logError("Email composer not found, unable to send email feedback", e)
                    }
                }
                // Back is pressed in every case of this branch: when the intent was launched, when
                // it was null, and when no handler was found.
                detailFragment.activity?.onBackPressed()
                return Unit
            }
        }
    }
}
