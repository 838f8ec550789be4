/*
 * Wraps a JavaScript callback id as a one-argument Kotlin function. Invoking it converts the value
 * with the first recorded type context and asks the JavaScript runtime to call the callback.
 * Finalization asks the runtime to release the callback, and both steps do nothing while the
 * runtime is null.
 */
package cynotix.callback

import util.StringUtils
import app.errors2.JSValue
import app.errors2.JavaScriptCallbackContext
import app.errors2.WrappedError
import com.salesforce.nimbus.JSEncodable

class SingleParameterCallback(
	val javascriptCallbackId: String
	, val callbackParameterGenericTypeArguments: ArrayList<JavaScriptCallbackContext>
	, val cynoTix: NimbusPluginBase
): Function1<Any?, Unit> {
	
	val description: String = "JavaKotlinCallbackWithSingleParameter(javascriptCallbackId=" + this.javascriptCallbackId + ", callbackParameterGenericTypeArguments=" + this.callbackParameterGenericTypeArguments + ")"
	
	// Lets the JavaScript side drop its reference to the callback once this object is collected
	fun finalize() {
		val nimbusPlugin = this.cynoTix.javascriptRuntime
		if(nimbusPlugin != null)
		nimbusPlugin.invoke("__nimbus.releaseCallback", arrayOf<JSEncodable<*>?>(JSValue(this.javascriptCallbackId)), null)
	}
	
	public override fun invoke(returnValue: Any?): Unit {
		val callbackParameterGenericTypeArguments = this.callbackParameterGenericTypeArguments
	    val cynoTix = this.cynoTix
	    try {
	        val nimbusPlugin = cynoTix.javascriptRuntime
	        if(nimbusPlugin != null)
	        // Only element 0 of the type contexts is read, so the list needs at least one entry.
	        // An empty list throws, and the catch below reports that like any other failure.
	        nimbusPlugin.invoke("__nimbus.callCallback", arrayOf<JSEncodable<*>?>(JSValue(this.javascriptCallbackId), cynoTix.javascriptCallbackValueForJavaKotlinReturnValue(callbackParameterGenericTypeArguments.get(0), returnValue)), null)
	    } catch (unrecoverableException: Throwable) {
	        // Any throwable, including conversion errors, is passed to handleError and not
	        // rethrown, so the Kotlin caller never sees the failure.
	        cynoTix.handleError(error = WrappedError(StringUtils.concat("Unrecoverable exception invoking callback from CynoTix/declareJavaKotlinCallbackWithSingleParameter.  PLUGIN: '", cynoTix.pluginName, "'."), unrecoverableException))
	    }
	}
	
	public override fun toString(): String = this.description
}
