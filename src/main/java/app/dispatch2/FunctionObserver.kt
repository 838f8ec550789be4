/*
 * Adapts many unrelated callback objects to one androidx.lifecycle Observer. Each constructor
 * stores its callback with an integer code, and onChanged, equals, hashCode and
 * getFunctionDelegate all branch on that code to cast the stored object back to its type.
 * onChanged passes each value to the callback, except for code 9, where the stored object is a
 * DateRelativeFragment whose widgets are filled in place from a relative date range. Equality and
 * hashing go through the function delegate, so this observer matches any other FunctionAdapter
 * observer that exposes the same function.
 */
package app.dispatch2

import android.view.View
import app.assets.SwitchFunction1
import app.dashboard.async.DashboardEventHandler
import app.dispatch.DispatchFunction
import app.dispatch.DispatchLambda
import app.home2.HomeLiveDataUpdater
import app.model.mlkit.ClassifierFactory
import app.recentrecords.RecentRecordsClickHandler
import app.search.ui.SearchResultsHandler
import app.ui.date.DateRelativeFragment
import app.report3.MostRecentReportListWrapper
import androidx.compose.ui.platform.J1_2
import androidx.lifecycle.Observer
import androidx.room.L_2
import collection.home.card.CollectionCardLambda
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeDateTimeGrain
import com.salesforce.easdk.impl.bridge.runtime.runtime2.date.JSRuntimeRelativeDateRange
import com.salesforce.easdk.impl.ui.date.CalendarType
import contacts.ui.ImportContactsActionLambda
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import app.handlers.RecordNavigationCallback
import app.model.mlkit.ClassifierFactory as f_2
import report.ui.ReceiverDispatcher
import app.lambdas.ContentUpdateLambda
import report.ui.ReportListCallback
import navigation2.PickerCallback

// Observer that forwards each change to the wrapped function; type selects how the function is treated.
class FunctionObserver private constructor(val type: Int, val function: Any) : Observer<Any?>, FunctionAdapter {
  /**
   * The extra parameter u is never read; its type (none, Byte, Char, Short or Int) only tells
   * apart overloads that take the same callback class, so that each overload can record its own
   * code. For example, DispatchFunction alone gives code 0, with a Byte it gives 1, with a Char 3,
   * and with a Short 7.
   */
  constructor(function: DispatchFunction) : this(0, function)
  constructor(function: DispatchFunction, u: Byte) : this(1, function)
  constructor(function: MobileHomeCallback, u: Int) : this(2, function)
  constructor(function: DispatchFunction, u: Char) : this(3, function)
  constructor(function: DispatchLambda) : this(4, function)
  constructor(function: DashboardEventHandler, u: Int) : this(5, function)
  constructor(function: DispatchLambda, u: Byte) : this(6, function)
  constructor(function: DispatchFunction, u: Short) : this(7, function)
  constructor(function: HomeLiveDataUpdater, u: Int) : this(8, function)
  constructor(function: DateRelativeFragment) : this(9, function)
  constructor(function: ReportListCallback, u: Int) : this(10, function)
  constructor(function: RecentRecordsClickHandler) : this(11, function)
  /**
   * PickerCallback shares code 11 with RecentRecordsClickHandler, so every branch for code 11 must
   * treat the stored object only as a generic Function1.
   */
  constructor(function: PickerCallback, u: Int) : this(11, function)
  constructor(function: J1_2) : this(12, function)
  constructor(function: L_2) : this(13, function)
  constructor(function: SearchResultsHandler, u: Int) : this(14, function)
  constructor(function: J1_2, u: Byte) : this(15, function)
  constructor(function: ReceiverDispatcher) : this(16, function)
  constructor(function: ReceiverDispatcher, u: Byte) : this(17, function)
  constructor(function: L_2, u: Byte) : this(18, function)
  constructor(function: L_2, u: Char) : this(19, function)
  constructor(function: RecordNavigationCallback) : this(20, function)
  constructor(function: L_2, u: Int) : this(22, function)
  /**
   * The callback is cast to FunctionReferenceImpl here, so building this observer from any other
   * Function1 throws ClassCastException at construction rather than later.
   */
  constructor(function: Function1<*, *>) : this(23, function as FunctionReferenceImpl)
  constructor(function: L_2, u: Short) : this(24, function)
  constructor(p0: SwitchFunction1) : this(25, p0)
  constructor(p0: ImportContactsActionLambda) : this(27, p0)
  constructor(p0: CollectionCardLambda) : this(28, p0)
  constructor(function: ReferenceCallbackAdapter, u: Int) : this(29, function)
  constructor(function: ContentUpdateLambda) : this(30, function)

  /**
   * Each value is sent to the callback after casting the stored object back to the class its code
   * stands for. Code 28 has no branch of its own and reaches the CollectionCardLambda cast through
   * else.
   */
  override fun onChanged(t: Any?) {
    when (type) {
      0 -> (function as DispatchFunction).invoke(t)
      1 -> (function as DispatchFunction).invoke(t)
      2 -> (function as MobileHomeCallback).invoke(t)
      3 -> (function as DispatchFunction).invoke(t)
      4 -> (function as DispatchLambda).invoke(t)
      5 -> (function as DashboardEventHandler).invoke(t)
      6 -> (function as DispatchLambda).invoke(t)
      7 -> (function as DispatchFunction).invoke(t)
      8 -> (function as HomeLiveDataUpdater).invoke(t)
      9 -> {
        // Applies the new range to the fragment's calendar type, grain and start/end pickers
        val range = t as JSRuntimeRelativeDateRange
        // For code 9 the stored object is the fragment itself, not a function, and this branch
        // does the binding in its place.
        val fragment = (function as DateRelativeFragment)
        // The ordinal follows the range's fiscal flag. A fiscal range stores FISCAL.ordinal, and
        // every other range stores CALENDAR.ordinal.
        fragment.calendarTypeOrdinal = (if (range.isFiscal) CalendarType.FISCAL else CalendarType.CALENDAR).ordinal
        fragment.grain = range.getGrain()
        val from = range.fromDate.toRelativeDateGrainValue
        fragment.fromValue = from
        val to = range.toDate.toRelativeDateGrainValue
        fragment.toValue = to

        fragment.autoUpdate = false
        // The label comes from the ordinal just stored. The false argument is
        // AutoCompleteTextView's filter flag, so setting this text does not filter the dropdown's
        // list.
        fragment.binding.dropdown.setText(CalendarType.values()[fragment.calendarTypeOrdinal].toString(), false)

        // A fiscal range hides this layout (GONE) and a calendar range shows it, so the view
        // always agrees with the ordinal set above.
        fragment.binding.linearLayout.visibility =
          if (CalendarType.FISCAL.ordinal == fragment.calendarTypeOrdinal) View.GONE else View.VISIBLE

        // The toggle group is briefly enabled so the selection can be changed
        val originalPeriodToggleEnabled = fragment.binding.grainToggle.isEnabled
        // Only the children are switched, and only when the group itself was disabled. An enabled
        // group is left alone, so the loop below puts back exactly the state that was read.
        if (!originalPeriodToggleEnabled) {
          for (i in 0 until fragment.binding.grainToggle.childCount) {
            fragment.binding.grainToggle.getChildAt(i).isEnabled = true
          }
        }

        // Each grain maps to one toggle button; for example, QUARTER checks R.id.grainQuarter.
        // Because this when is used as an expression with no else, a new grain value has to be
        // added here before the code compiles.
        val periodToggleBtnId = when (fragment.grain) {
          JSRuntimeDateTimeGrain.DAY -> R.id.grainDay
          JSRuntimeDateTimeGrain.WEEK -> R.id.grainWeek
          JSRuntimeDateTimeGrain.MONTH -> R.id.grainMonth
          JSRuntimeDateTimeGrain.QUARTER -> R.id.grainQuarter
          JSRuntimeDateTimeGrain.YEAR -> R.id.grainYear
        }
        fragment.binding.grainToggle.check(periodToggleBtnId)

        if (!originalPeriodToggleEnabled) {
          for (i in 0 until fragment.binding.grainToggle.childCount) {
            fragment.binding.grainToggle.getChildAt(i).isEnabled = false
          }
        }

        // The choices for each picker are built from the current grain, the fiscal flag and the
        // offset of that side's value. The start and end pickers get the same callback class, with
        // codes 20 and 21 respectively.
        fragment.binding.startGrain.bindValues(
          fragment.grain.getSelectionList(fragment.isFiscal(), fragment.fromValue.offset),
          fragment.fromValue,
          f_2(fragment, 20)
        )
        fragment.binding.endGrain.bindValues(
          fragment.grain.getSelectionList(fragment.isFiscal(), fragment.toValue.offset),
          fragment.toValue,
          ClassifierFactory(fragment, 21)
        )

        fragment.autoUpdate = true

        kotlin.Unit
      }

      // Code 10 casts the value to MostRecentReportListWrapper, so a value of any other type
      // throws ClassCastException.
      10 -> (function as ReportListCallback).invoke(t as MostRecentReportListWrapper)
      11 -> (function as Function1<Any?, Any?>).invoke(t)
      12 -> (function as J1_2).invoke(t)
      13 -> (function as L_2).invoke(t)
      // Casting to non-null Any makes a null value throw here instead of reaching the handler.
      14 -> (function as SearchResultsHandler).invoke(t as Any)
      15 -> (function as J1_2).invoke(t)
      16 -> (function as ReceiverDispatcher).invoke(t)
      17 -> (function as ReceiverDispatcher).invoke(t)
      18 -> (function as L_2).invoke(t)
      19 -> (function as L_2).invoke(t)
      20 -> (function as RecordNavigationCallback).invoke(t)
      22 -> (function as L_2).invoke(t)
      23 -> (function as Function1<Any?, Unit>).invoke(t)
      24 -> (function as L_2).invoke(t)
      25 -> (function as SwitchFunction1).invoke(t)
      27 -> (function as ImportContactsActionLambda).invoke(t)
      29 -> (function as ReferenceCallbackAdapter).invoke(t)
      30 -> (function as ContentUpdateLambda).invoke(t)
      else -> (function as CollectionCardLambda).invoke(t)
    }
  }

  /**
   * Equality accepts any Observer that is also a FunctionAdapter and compares the stored callback
   * with the other object's delegate. Code 9 compares delegate with delegate instead, because its
   * stored object is the fragment, while its delegate is a bound reference to bindDateRange.
   */
  override fun equals(other: Any?): Boolean {
    return when (type) {
      0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      2 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      3 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      4 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      5 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      6 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      7 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      8 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      9 -> other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
      10 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      11 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      12 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      13 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      14 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      15 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      16 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      17 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      18 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      19 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      20 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      22 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      23 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      24 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      25 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      27 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
      else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }
  }

  /**
   * Every code hashes the delegate rather than the stored object, so for code 9 the hash comes
   * from the rebuilt bindDateRange reference and not from the fragment.
   */
  override fun hashCode(): Int {
    return when (type) {
      0 -> functionDelegate.hashCode()
      1 -> functionDelegate.hashCode()
      2 -> functionDelegate.hashCode()
      3 -> functionDelegate.hashCode()
      4 -> functionDelegate.hashCode()
      5 -> functionDelegate.hashCode()
      6 -> functionDelegate.hashCode()
      7 -> functionDelegate.hashCode()
      8 -> functionDelegate.hashCode()
      9 -> functionDelegate.hashCode()
      10 -> functionDelegate.hashCode()
      11 -> functionDelegate.hashCode()
      12 -> functionDelegate.hashCode()
      13 -> functionDelegate.hashCode()
      14 -> functionDelegate.hashCode()
      15 -> functionDelegate.hashCode()
      16 -> functionDelegate.hashCode()
      17 -> functionDelegate.hashCode()
      18 -> functionDelegate.hashCode()
      19 -> functionDelegate.hashCode()
      20 -> functionDelegate.hashCode()
      22 -> functionDelegate.hashCode()
      23 -> functionDelegate.hashCode()
      24 -> functionDelegate.hashCode()
      25 -> functionDelegate.hashCode()
      27 -> functionDelegate.hashCode()
      else -> functionDelegate.hashCode()
    }
  }

  /**
   * Most codes return the stored callback, cast to its class. For code 9 the delegate is created
   * on each call.
   */
  override fun getFunctionDelegate(): Function<*> =
    when (type) {
      0 -> function as DispatchFunction
      1 -> function as DispatchFunction
      2 -> function as MobileHomeCallback
      3 -> function as DispatchFunction
      4 -> function as DispatchLambda
      5 -> function as DashboardEventHandler
      6 -> function as DispatchLambda
      7 -> function as DispatchFunction
      8 -> function as HomeLiveDataUpdater
      // A bound reference with one parameter, whose receiver is the stored fragment and which
      // names bindDateRange with its JVM signature. It is rebuilt on every call, so equals and
      // hashCode work on a new instance each time.
      9 -> FunctionReferenceImpl(
        1,
        function as DateRelativeFragment,
        DateRelativeFragment::class.java,
        "bindDateRange",
        "bindDateRange(Lcom/salesforce/easdk/impl/bridge/runtime/runtime2/date/JSRuntimeRelativeDateRange;)V",
        0
      )

      10 -> function as ReportListCallback
      11 -> function as Function1<*, *>
      12 -> function as J1_2
      13 -> function as L_2
      14 -> function as SearchResultsHandler
      15 -> function as J1_2
      16 -> function as ReceiverDispatcher
      17 -> function as ReceiverDispatcher
      18 -> function as L_2
      19 -> function as L_2
      20 -> function as RecordNavigationCallback
      22 -> function as L_2
      // This cast cannot fail, because the code 23 constructor already required a
      // FunctionReferenceImpl.
      23 -> function as FunctionReferenceImpl
      24 -> function as L_2
      25 -> function as SwitchFunction1
      27 -> function as ImportContactsActionLambda
      29 -> function as ReferenceCallbackAdapter
      30 -> function as ContentUpdateLambda
      else -> function as CollectionCardLambda
    }
}
