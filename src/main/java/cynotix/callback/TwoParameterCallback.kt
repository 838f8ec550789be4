/*
 * Wraps a JavaScript callback id as a two-argument Kotlin function. Each value is converted with
 * the type context at its matching index, and the JavaScript runtime is asked to call the callback
 * with both values. Finalization asks the runtime to release the callback, and both steps are
 * skipped while the runtime is null.
 */
package cynotix.callback

import util.StringUtils
import app.errors2.JSValue
import app.errors2.JavaScriptCallbackContext
import app.errors2.WrappedError
import com.salesforce.nimbus.JSEncodable

class TwoParameterCallback(
	val javascriptCallbackId: String
	, val callbackParameterGenericTypeArguments: ArrayList<JavaScriptCallbackContext>
	, val cynoTix: NimbusPluginBase
): Function2<Any?, Any?, Unit> {
	
	val description: String = 
		"WebView_JavaKotlinCallbackWithSingleParameter" +
			"(javascriptCallbackId=" + this.javascriptCallbackId +
			 ", callbackParameterGenericTypeArguments=" + this.callbackParameterGenericTypeArguments +
			 ")"
	
	// Lets the JavaScript side drop its reference to the callback once this object is collected
	fun finalize() {
		val nimbusPlugin = this.cynoTix.javascriptRuntime
		if(nimbusPlugin != null)
		nimbusPlugin.invoke("__nimbus.releaseCallback", arrayOf<JSEncodable<*>?>(
			JSValue(this.javascriptCallbackId)
		), null)
	}
	
	public override fun invoke(value1: Any?, value2: Any?): Unit {
		val callbackParameterGenericTypeArguments = this.callbackParameterGenericTypeArguments
	    val cynoTix = this.cynoTix
	    try {
	        val nimbusPlugin = cynoTix.javascriptRuntime
	        if(nimbusPlugin != null)
	        // The list must hold at least two type contexts, with value1 paired to index 0 and
	        // value2 to index 1. A shorter list throws inside the try and is reported through
	        // handleError.
	        nimbusPlugin.invoke("__nimbus.callCallback", arrayOf<JSEncodable<*>?>(
	        	JSValue(this.javascriptCallbackId),
	        	cynoTix.javascriptCallbackValueForJavaKotlinReturnValue(callbackParameterGenericTypeArguments.get(0), value1),
	        	cynoTix.javascriptCallbackValueForJavaKotlinReturnValue(callbackParameterGenericTypeArguments.get(1), value2)
	    ), null)
	    } catch (unrecoverableException: Throwable) {
	        // The error is only reported, so the caller of invoke gets no signal that the
	        // JavaScript callback did not run.
	        cynoTix.handleError(error = WrappedError(StringUtils.concat("Unrecoverable exception invoking callback from CynoTix/declareJavaKotlinCallbackWithTwoParameters.  PLUGIN: '", cynoTix.pluginName, "'."), unrecoverableException))
	    }
	}
	
	public override fun toString(): String = this.description
}
