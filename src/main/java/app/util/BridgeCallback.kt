/*
 * Acts as a two-argument function with two unrelated roles chosen by kind, and each role casts the
 * loosely typed fields to what it needs. For kind 0, javascriptCallback holds the feature-flag
 * manager and v8Runtime holds the UEM service. With kind 0 it is the composable body of a
 * PlatformFragment: it creates a nav controller, provides it as a composition local along with the
 * platform API, feature flags, view provider and a remembered dismiss action, and then composes
 * NavigationContent. With any other kind it forwards its two arguments, plus the first type
 * argument, to a JavaScript callback through the bridge. For kind 1, finalize releases the V8
 * function and toString describes the callback.
 */
package app.util

import androidx.compose.runtime.Composer
import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Function
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.salesforce.featureflagsdk.FFSDKManager
import com.salesforce.j2v8inspector.extensions.doWork
import com.salesforce.lsdko11y.O11yCustomSchemaService
import com.salesforce.mobile.extension.sdk.api.PlatformAPI
import com.salesforce.mobilecustomization.framework.services.ViewProviderService
import com.salesforce.mobilecustomization.framework.viewprovider.ViewProviderLocal
import com.salesforce.uemservice.UEMService
import app.compose.lambdas.ComposableLambdas as ComposableBlocks
import app.encoders.LocalProviders as LocalsProvider
import featureflags.LocalFFSDKManager
import app.v8.V8FunctionCloser as CallbackReleaseTask
import app.v8.JavascriptCallbackBridge
import k2v8.K2V8 as CallbackContext
import app.errors2.JavaScriptCallbackContext as TypeArgument
import app.navigation.LocalNavController
import search.screens.NavigationContent
import platform.LocalPlatformAPI
import java.util.ArrayList

// kind 0 composes the platform fragment's content; kind 1 forwards two results to a JavaScript callback.
class BridgeCallback(
    @JvmField val owner: Any,
    @JvmField val javascriptCallback: Any?,
    @JvmField val callbackTypes: Any?,
    @JvmField val v8Runtime: Any?,
    @JvmField val inspector: Any?,
    @JvmField val kind: Int
) : Function2<Any, Any, Unit> {

    override operator fun invoke(first: Any, second: Any) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                // When the low two bits of the second argument equal 2 and the composer may skip,
                // the previous output is kept; for example, 6 and 3 gives 2, which skips, while 0
                // and 3 gives 0, which composes.
                if (((second as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same controller instance is provided as the local and passed to
                    // NavigationContent, so both work with one navigation state.
                    val navController = (@Composable { rememberNavController() } as (Composer, Int) -> NavHostController)(composer, 0)
                    val navControllerValue = LocalNavController.provides(navController)
                    val localPlatformAPI = LocalPlatformAPI
                    val fragment = owner as PlatformFragment
                    // Reading platformApi.value runs the lazy lookup if it has not run yet.
                    val platformApiValue = localPlatformAPI.provides(fragment.platformApi.value as PlatformAPI)
                    val featureFlagsValue = LocalFFSDKManager.provides(javascriptCallback as FFSDKManager?)
                    val viewProviderValue = ViewProviderLocal.getLocalViewProvider()
                        .provides(callbackTypes as ViewProviderService)
                    val localDismissAction = DismissActionLocals.localDismissAction
                    // The dismiss action is rebuilt only when the fragment instance changed or
                    // nothing has been remembered yet; otherwise the stored ActionFunction is
                    // reused.
                    composer.startReplaceGroup(-512618928)
                    val changedInstance = composer.changedInstance(fragment)
                    var dismissAction = composer.rememberedValue()
                    if (changedInstance || dismissAction === Composer.Empty) {
                        // Kind 2 falls into ActionFunction's default branch, which runs the
                        // fragment's fragmentAction, and that in turn pops the parent back stack.
                        dismissAction = ActionFunction(fragment, 2)
                        composer.updateRememberedValue(dismissAction)
                    }
                    val function = dismissAction as Function0<*>
                    composer.endReplaceGroup()
                    LocalsProvider.provide(
                        arrayOf(
                            navControllerValue,
                            platformApiValue,
                            featureFlagsValue,
                            viewProviderValue,
                            localDismissAction.provides(function)
                        ),
                        ComposableBlocks.remember(
                            1470121315,
                            NavigationContent(1, navController, v8Runtime as UEMService, inspector as O11yCustomSchemaService?),
                            composer
                        ),
                        composer,
                        56
                    )
                }
            }
            else -> {
                // Takes element 0 of callbackTypes, so an empty list throws here.
                val typeArgument = (callbackTypes as ArrayList<*>)[0] as TypeArgument
                // The arguments are forwarded in call order as a two-element list.
                val list = listOf(first, second)
                val v8 = v8Runtime as V8
                val context = inspector as CallbackContext
                (owner as JavascriptCallbackBridge).submitJavascriptCallback(
                    javascriptCallback as V8Function, typeArgument, list, v8, context
                )
            }
        }
    }

    /**
     * Acts only for kind 1 and only while the runtime is not yet released, and the release is
     * scheduled through doWork rather than called directly.
     */
    fun finalize() {
        if (kind != 1) {
            return
        }
        val v8 = v8Runtime as V8
        if (v8.isReleased) {
            return
        }
        v8.doWork(work = CallbackReleaseTask(javascriptCallback as V8Function, 1))
    }

    override fun toString(): String {
        // Only kind 1 gets the callback description; every other kind keeps the default text.
        if (kind != 1) {
            return super.toString()
        }
        return "V8_JavaKotlinCallbackWithTwoParameters(javascriptCallback=" + (javascriptCallback as V8Function) +
            ", methodCallbackParameterTypeArguments=" + (callbackTypes as ArrayList<*>) + ")"
    }
}
