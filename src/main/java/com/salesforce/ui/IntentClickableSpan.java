/*
 * Makes a span of text run a stored reflective method call when clicked and, if the call returns
 * an Intent, start that Intent with the launched-from-native extra added. It also keeps a clicked
 * flag through TrackedClickableSpan, so a parent click listener can tell that a link handled the
 * tap.
 */
package com.salesforce.ui;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.salesforce.android.common.logging.LogFactory;
import com.salesforce.chatter.Intents;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IntentClickableSpan extends ClickableSpan implements TrackedClickableSpan {
	private static Logger logger = LogFactory.getLogger(IntentClickableSpan.class);

    protected static final String TAG = IntentClickableSpan.class.getSimpleName();
	private final Method method;
	private final Object[] args;
	/**
	 * volatile, so a flag set in onClick is seen by whichever thread reads or resets it.
	 */
	private volatile boolean clicked;

	public IntentClickableSpan(Method methodToCall, Object... args) {
		this.method = methodToCall;
		this.args = args;
	}

	@Override
	public void onClick(View widget) {
		if (method != null) {
			Object result = null;
			try {
				// A static method is called with no target; its return value is used in either
				// branch.
				if (Modifier.isStatic(method.getModifiers())) {
					result = method.invoke(null, args);
				} else {
					result = method.invoke(result, args);
				}
			} catch (InvocationTargetException | IllegalArgumentException | IllegalAccessException
					| NullPointerException e) {
				// Any invocation failure is logged and swallowed; result stays null and no
				// activity starts.
				logger.logp(Level.SEVERE, TAG, "onClick", "Error handling click", e);
			}
			if (result instanceof Intent) {
				Intent i = (Intent) result;
				widget.getContext().startActivity(Intents.addLaunchedFromNativeExtra(i));
			}
			// Set even when the call failed or returned no Intent, as long as a method was given.
			clicked = true;
		}
	}

	/**
	 * Left empty so the span keeps the surrounding text's colour and gets no underline.
	 */
	@Override
	public void updateDrawState(TextPaint ds) {

	}

	@Override
	public boolean isClicked() {
		return clicked;
	}

	@Override
	public void setClicked(boolean clicked) {
		this.clicked = clicked;
	}
}
