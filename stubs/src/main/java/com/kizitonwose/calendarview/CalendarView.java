// Stands in for com.kizitonwose.calendarview.CalendarView of the CalendarView library (v1), which
// no registry serves: a RecyclerView that pages sideways through the months from a start month to
// an end month, each shown as rows of day cells (a page holds at most maxRowCount weeks, so a
// month can span several pages). The day view and month header layouts come from the
// cv_dayViewResource and cv_monthHeaderResource attributes of the layout; the app's binders fill
// them, and its month scroll listener hears of each newly shown month. Months keep to their own
// weeks (hasBoundaries); the last week is filled with the next month's days.
// Shrunk names the app's code uses: s(date, owner) is notifyDateChanged, t(month) scrollToMonth,
// u(start, end, firstDayOfWeek) updateMonthRange, and the static p(view) gives the view's adapter.
package com.kizitonwose.calendarview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.model.InDateStyle;
import com.kizitonwose.calendarview.ui.CalendarAdapter;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's calendar, which by default scrolls its months vertically and continuously
 * and lets orientation and scroll mode be set, this one always pages sideways through a snap
 * helper, and it has no out-date style and no month footer.
 */
public class CalendarView extends RecyclerView {
    private final CalendarAdapter calendarAdapter = new CalendarAdapter(this);
    private int dayViewResource;
    private int monthHeaderResource;
    private DayBinder<?> dayBinder;
    private MonthHeaderFooterBinder<?> monthHeaderBinder;
    private Function1<? super CalendarMonth, ?> monthScrollListener;
    private InDateStyle inDateStyle = InDateStyle.ALL_MONTHS;
    private int maxRowCount = 6;
    private boolean hasBoundaries = true;
    private int dayWidth;
    private int dayHeight;
    private YearMonth startMonth;
    private YearMonth endMonth;
    private int pendingPosition = NO_POSITION;
    private DayOfWeek firstDayOfWeek;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only these two attributes are read, matched by name; the library also reads its other
        // settings from the layout, such as in-date style, max row count and boundaries.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("cv_dayViewResource".equals(name)) {
                    dayViewResource = attrs.getAttributeResourceValue(i, 0);
                } else if ("cv_monthHeaderResource".equals(name)) {
                    monthHeaderResource = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    calendarAdapter.b();
                }
            }

            // A layout that moves the months in sight (a scroll to a month) tells of it once laid out
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (getScrollState() == SCROLL_STATE_IDLE) {
                    calendarAdapter.b();
                }
            }
        });
    }

    public static CalendarAdapter p(CalendarView calendarView) {
        return calendarView.calendarAdapter;
    }

    public int getDayViewResource() {
        return dayViewResource;
    }

    public int getMonthHeaderResource() {
        return monthHeaderResource;
    }

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        calendarAdapter.notifyDataSetChanged();
    }

    public MonthHeaderFooterBinder<?> getMonthHeaderBinder() {
        return monthHeaderBinder;
    }

    public void setMonthHeaderBinder(MonthHeaderFooterBinder<?> monthHeaderBinder) {
        this.monthHeaderBinder = monthHeaderBinder;
        calendarAdapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unchecked")
    public Function1<Object, ?> getMonthScrollListener() {
        return (Function1<Object, ?>) monthScrollListener;
    }

    public void setMonthScrollListener(Function1<? super CalendarMonth, ?> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    public void setInDateStyle(InDateStyle inDateStyle) {
        this.inDateStyle = inDateStyle;
        updateMonths();
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    public void setMaxRowCount(int maxRowCount) {
        if (maxRowCount < 1 || maxRowCount > 6) {
            throw new IllegalArgumentException("'maxRowCount' should be between 1 to 6");
        }
        this.maxRowCount = maxRowCount;
        updateMonths();
    }

    /**
     * hasBoundaries is stored but read nowhere, so months always keep to their own weeks; the
     * library's setter makes the months again with the new value.
     */
    public void setHasBoundaries(boolean hasBoundaries) {
        this.hasBoundaries = hasBoundaries;
    }

    public int getDayWidth() {
        return dayWidth;
    }

    public void setDayWidth(int dayWidth) {
        this.dayWidth = dayWidth;
        calendarAdapter.notifyDataSetChanged();
    }

    public int getDayHeight() {
        return dayHeight;
    }

    public void setDayHeight(int dayHeight) {
        this.dayHeight = dayHeight;
        calendarAdapter.notifyDataSetChanged();
    }

    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        calendarAdapter.setMonths(generateMonths());
        setAdapter(calendarAdapter);
        post(new Runnable() {
            @Override
            public void run() {
                calendarAdapter.b();
            }
        });
    }

    public void notifyCalendarChanged() {
        calendarAdapter.notifyDataSetChanged();
    }

    public void s(LocalDate date, DayOwner owner) {
        for (int position : calendarAdapter.getAdapterPositions(new CalendarDay(date, owner))) {
            calendarAdapter.notifyItemChanged(position);
        }
    }

    public void t(YearMonth month) {
        int position = calendarAdapter.getAdapterPosition(month);
        if (position != NO_POSITION) {
            pendingPosition = position;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            post(new Runnable() {
                @Override
                public void run() {
                    calendarAdapter.b();
                }
            });
        }
    }

    // A layout at no width drops the scroll to a month: it is made again once the view has its width
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (pendingPosition != NO_POSITION && getWidth() > 0) {
            int position = pendingPosition;
            pendingPosition = NO_POSITION;
            if (((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition() != position) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public void u(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        updateMonths();
    }

    // Makes the months again, keeping the month in sight.
    private void updateMonths() {
        if (startMonth == null) {
            return;
        }
        CalendarMonth visible = getAdapter() == null ? null : calendarAdapter.getVisibleMonth();
        calendarAdapter.setMonths(generateMonths());
        if (visible != null) {
            int position = calendarAdapter.getAdapterPosition(visible.getYearMonth());
            if (position != NO_POSITION) {
                ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    private List<CalendarMonth> generateMonths() {
        List<CalendarMonth> months = new ArrayList<>();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            boolean withInDates = inDateStyle == InDateStyle.ALL_MONTHS
                    || (inDateStyle == InDateStyle.FIRST_MONTH && month.equals(startMonth));
            List<List<CalendarDay>> weeks = weeksOf(month, withInDates);
            int pages = (weeks.size() + maxRowCount - 1) / maxRowCount;
            for (int page = 0; page < pages; page++) {
                List<List<CalendarDay>> pageWeeks = new ArrayList<>(
                        weeks.subList(page * maxRowCount, Math.min(weeks.size(), (page + 1) * maxRowCount)));
                months.add(new CalendarMonth(month, pageWeeks, page, pages));
            }
        }
        return months;
    }

    private List<List<CalendarDay>> weeksOf(YearMonth month, boolean withInDates) {
        LocalDate first = month.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        List<CalendarDay> days = new ArrayList<>();
        if (withInDates) {
            for (int i = offset; i > 0; i--) {
                days.add(new CalendarDay(first.minusDays(i), DayOwner.PREVIOUS_MONTH));
            }
        }
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            days.add(new CalendarDay(month.atDay(day), DayOwner.THIS_MONTH));
        }
        List<List<CalendarDay>> weeks = new ArrayList<>();
        int firstWeekLength = withInDates ? 7 : 7 - offset;
        weeks.add(new ArrayList<>(days.subList(0, Math.min(firstWeekLength, days.size()))));
        for (int start = firstWeekLength; start < days.size(); start += 7) {
            weeks.add(new ArrayList<>(days.subList(start, Math.min(start + 7, days.size()))));
        }
        List<CalendarDay> lastWeek = weeks.get(weeks.size() - 1);
        LocalDate next = month.atEndOfMonth().plusDays(1);
        while (lastWeek.size() < 7) {
            lastWeek.add(new CalendarDay(next, DayOwner.NEXT_MONTH));
            next = next.plusDays(1);
        }
        return weeks;
    }
}
