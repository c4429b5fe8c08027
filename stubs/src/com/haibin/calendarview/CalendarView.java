/* Stand-in for haibin CalendarView (com.haibin.calendarview, served by no registry): a grid of the current
   month; days in the scheme map get a dot, today is outlined, a tapped day is selected. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed to the month current when the view is built. Unlike the library's view, this stub has
     * no paging or swiping to other months and no way to set one.
     */
    private final java.util.Calendar month = java.util.Calendar.getInstance();
    private final Calendar today = day(month.get(java.util.Calendar.DAY_OF_MONTH));
    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected = today;
    private OnCalendarInterceptListener interceptListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        month.set(java.util.Calendar.DAY_OF_MONTH, 1);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    private Calendar day(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(month.get(java.util.Calendar.YEAR));
        calendar.setMonth(month.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(day);
        return calendar;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<>() : schemes;
        invalidate();
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
    }

    /** The listener hears the current selection at once, as not clicked. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
        if (listener != null && selected != null) listener.onCalendarSelect(selected, false);
    }

    public void clearSingleSelect() {
        selected = null;
        invalidate();
    }

    private int offset() {
        return month.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, width * 6 / 7);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / 7f;
        paint.setTextSize(cell / 3);
        int days = month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int d = 1; d <= days; d++) {
            Calendar calendar = day(d);
            float x = ((d - 1 + offset()) % 7 + 0.5f) * cell;
            float y = ((d - 1 + offset()) / 7 + 0.5f) * cell * 6 / 7;
            boolean isSelected = selected != null && selected.toString().equals(calendar.toString());
            paint.setStyle(isSelected ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(Color.DKGRAY);
            if (isSelected || calendar.toString().equals(today.toString())) canvas.drawCircle(x, y, cell / 3, paint);
            paint.setStyle(Paint.Style.FILL);
            if (schemes.containsKey(calendar.toString())) canvas.drawCircle(x, y + cell / 4, cell / 20, paint);
            paint.setColor(isSelected ? Color.WHITE : Color.BLACK);
            canvas.drawText(String.valueOf(d), x, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        float cell = getWidth() / 7f;
        int d = (int) (event.getY() / (cell * 6 / 7)) * 7 + (int) (event.getX() / cell) - offset() + 1;
        if (d < 1 || d > month.getActualMaximum(java.util.Calendar.DAY_OF_MONTH)) return true;
        Calendar calendar = day(d);
        if (interceptListener != null && interceptListener.onCalendarIntercept(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return true;
        }
        selected = calendar;
        invalidate();
        if (selectListener != null) selectListener.onCalendarSelect(calendar, true);
        return true;
    }

    public interface OnCalendarSelectListener {
        /**
         * This stub never calls it, since none of its days lies outside a range. The library calls
         * it for taps on days outside the range that was set.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
