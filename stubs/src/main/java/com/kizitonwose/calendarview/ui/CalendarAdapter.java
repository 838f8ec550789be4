// Stands in for com.kizitonwose.calendarview.ui.CalendarAdapter of the CalendarView library (v1),
// which no registry serves: the CalendarView's adapter, one item per CalendarMonth. An item is the
// month's header view (when the calendar has a header resource) above up to six rows of seven day
// cells; each cell holds a day view made from the calendar's day resource.
// Shrunk name the app's code uses: b() tells the month scroll listener when the first visible month
// has changed.
package com.kizitonwose.calendarview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;

import org.threeten.bp.YearMonth;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's adapter, an item here has no month footer and no custom month view class;
 * the header and day views come only from the calendar's two resources and binders.
 */
public final class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthViewHolder> {
    private static final int ROWS = 6;
    private static final int DAYS = 7;

    private final CalendarView calView;
    private List<CalendarMonth> months = new ArrayList<>();
    private CalendarMonth visibleMonth;

    public CalendarAdapter(CalendarView calView) {
        this.calView = calView;
    }

    public void setMonths(List<CalendarMonth> months) {
        this.months = months;
        notifyDataSetChanged();
    }

    public List<CalendarMonth> getMonths() {
        return months;
    }

    public int getAdapterPosition(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    public List<Integer> getAdapterPositions(CalendarDay day) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < months.size(); i++) {
            for (List<CalendarDay> week : months.get(i).getWeekDays()) {
                if (week.contains(day)) {
                    positions.add(i);
                    break;
                }
            }
        }
        return positions;
    }

    public CalendarMonth getVisibleMonth() {
        int position = findFirstVisibleMonthPosition();
        return position == RecyclerView.NO_POSITION ? null : months.get(position);
    }

    private int findFirstVisibleMonthPosition() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) calView.getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == RecyclerView.NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        return position >= 0 && position < months.size() ? position : RecyclerView.NO_POSITION;
    }

    public void b() {
        // Until the months in sight are laid out, none is in sight yet
        if (calView.getAdapter() != this || calView.isLayoutRequested()) {
            return;
        }
        if (calView.isAnimating()) {
            calView.getItemAnimator().isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                @Override
                public void onAnimationsFinished() {
                    b();
                }
            });
            return;
        }
        CalendarMonth month = getVisibleMonth();
        if (month != null && month != visibleMonth) {
            visibleMonth = month;
            if (calView.getMonthScrollListener() != null) {
                calView.getMonthScrollListener().invoke(month);
            }
        }
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A month is a page of the calendar's width, so the month in sight is the one scrolled to
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new MonthViewHolder(root);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        CalendarMonth month = months.get(position);
        holder.prepare(calView);
        if (holder.headerContainer != null && calView.getMonthHeaderBinder() != null) {
            ((MonthHeaderFooterBinder) calView.getMonthHeaderBinder()).bind(holder.headerContainer, month);
        }
        int cellWidth = calView.getDayWidth() > 0 ? calView.getDayWidth() : Math.max(1, calView.getWidth() / DAYS);
        int cellHeight = calView.getDayHeight() > 0 ? calView.getDayHeight() : cellWidth;
        List<List<CalendarDay>> weeks = month.getWeekDays();
        for (int row = 0; row < ROWS; row++) {
            LinearLayout weekLayout = holder.weekLayouts.get(row);
            weekLayout.setVisibility(row < weeks.size() ? View.VISIBLE : View.GONE);
            List<CalendarDay> week = row < weeks.size() ? weeks.get(row) : new ArrayList<CalendarDay>();
            for (int column = 0; column < DAYS; column++) {
                FrameLayout cell = (FrameLayout) weekLayout.getChildAt(column);
                ViewGroup.LayoutParams params = cell.getLayoutParams();
                if (params.width != cellWidth || params.height != cellHeight) {
                    params.width = cellWidth;
                    params.height = cellHeight;
                    cell.setLayoutParams(params);
                }
                CalendarDay day = column < week.size() ? week.get(column) : null;
                if (day == null || holder.dayContainers.isEmpty()) {
                    cell.setVisibility(View.GONE);
                } else {
                    cell.setVisibility(View.VISIBLE);
                    ((DayBinder) calView.getDayBinder()).bind(holder.dayContainers.get(row * DAYS + column), day);
                }
            }
        }
    }

    /**
     * The views of one month; they are made again when the calendar's resources or binders change.
     */
    public static final class MonthViewHolder extends RecyclerView.ViewHolder {
        final List<LinearLayout> weekLayouts = new ArrayList<>();
        final List<ViewContainer> dayContainers = new ArrayList<>();
        ViewContainer headerContainer;
        private int dayViewResource;
        private int headerResource;
        private DayBinder<?> dayBinder;
        private MonthHeaderFooterBinder<?> headerBinder;

        MonthViewHolder(LinearLayout root) {
            super(root);
        }

        void prepare(CalendarView calView) {
            if (!weekLayouts.isEmpty() && dayViewResource == calView.getDayViewResource()
                    && headerResource == calView.getMonthHeaderResource()
                    && dayBinder == calView.getDayBinder() && headerBinder == calView.getMonthHeaderBinder()) {
                return;
            }
            dayViewResource = calView.getDayViewResource();
            headerResource = calView.getMonthHeaderResource();
            dayBinder = calView.getDayBinder();
            headerBinder = calView.getMonthHeaderBinder();
            LinearLayout root = (LinearLayout) itemView;
            root.removeAllViews();
            weekLayouts.clear();
            dayContainers.clear();
            headerContainer = null;
            LayoutInflater inflater = LayoutInflater.from(root.getContext());
            if (headerResource != 0) {
                View header = inflater.inflate(headerResource, root, false);
                root.addView(header);
                if (headerBinder != null) {
                    headerContainer = headerBinder.create(header);
                }
            }
            for (int row = 0; row < ROWS; row++) {
                LinearLayout weekLayout = new LinearLayout(root.getContext());
                weekLayout.setOrientation(LinearLayout.HORIZONTAL);
                for (int column = 0; column < DAYS; column++) {
                    FrameLayout cell = new FrameLayout(root.getContext());
                    cell.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    if (dayViewResource != 0 && dayBinder != null) {
                        View dayView = inflater.inflate(dayViewResource, cell, false);
                        cell.addView(dayView);
                        dayContainers.add(dayBinder.create(dayView));
                    }
                    weekLayout.addView(cell);
                }
                root.addView(weekLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                weekLayouts.add(weekLayout);
            }
        }
    }
}
