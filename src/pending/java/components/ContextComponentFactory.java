/*
 * Firebase component factory that takes the Context from the container and wraps it in a new
 * FilterGroupClickAction on each create call.
 */
package components;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ContextComponentFactory implements ComponentFactory
{
	@Override
	public final Object create(ComponentContainer components)
	{
		return new FilterGroupClickAction(components.get(Context.class));
	}

}
