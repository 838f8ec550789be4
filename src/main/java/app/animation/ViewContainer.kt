package app.animation

import android.view.View

/**
 * A base view container that is useful to bind custom data to your views.
 * If your views need binding, you should extend this class and
 * pass in the type of your extended class as the generic type of [com.kizitonwose.calendarview.ui.DayBinder].
 */
abstract class ViewContainer(view: View)
