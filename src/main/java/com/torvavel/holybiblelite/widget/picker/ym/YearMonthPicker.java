/*
 * Shows two wheels, years and months, for picking a year and month between a lower and an upper
 * bound. initWheels must run after the bounds and the selected date are set. It fills in unset
 * bounds, resolves the selected date from selectDateString or the upper bound, clamps the year and
 * builds both lists. The wheels share yearIndex, monthIndex, selectYear and selectMonth. Choosing
 * a year rebuilds the month list for that year, and either wheel then rewrites selectDateString as
 * yyyy/MM and reports the year and the 1-based month to the listener.
 */
package com.torvavel.holybiblelite.widget.picker.ym;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.picker.OnWheelChangedListener;
import com.torvavel.holybiblelite.widget.picker.WheelView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 年月选择滚轮
 */
public class YearMonthPicker extends FrameLayout {
    private WheelView yearWheel;
    private WheelView monthWheel;

    /**
     * Text in yyyy/MM form; when it does not parse, initWheels uses the upper bound instead and,
     * if the text was non-empty, rewrites it to that bound.
     */
    private String selectDateString;//选择的时间  yyyy/MM
    private int minYear;    // 可选的最小年份
    private int maxYear;    // 可选的最大年份
    /**
     * minMonth and maxMonth hold 0-based Calendar months and are used directly as indices into
     * allMonths, so May gives 4, which is "05".
     */
    private int minMonth;    // 可选的最小月份
    private int maxMonth;    // 可选的最大月份

    /**
     * selectMonth holds Calendar.MONTH + 1 (1-based) after parsing, and it is replaced by the list
     * value (e.g. "03" gives 3) once a wheel list is applied.
     */
    private int selectYear; // 默认选择的年份
    private int selectMonth; // 默认选择的月份

    /**
     * Positions in the current year and month lists; the listeners read the lists at these
     * positions.
     */
    private int yearIndex;  // 选中位置
    private int monthIndex;
    Date maxDate;   //最大时间

    private List<String> yearStringList;  // 年份数据
    private List<String> monthStringList; // 月份数据
    /**
     * The twelve labels "01" to "12"; month lists for bound years are subList views over it.
     */
    private List<String> allMonths;  // 全部月份数据

    private OnTimeInfoSelectListener timeInfoSelectListener;

    /**
     * The listener is called only from wheel selections, not by initWheels, with the year and the
     * 1-based month.
     */
    public void setOnTimeInfoSelectListener(OnTimeInfoSelectListener timeInfoSelectListener) {
        this.timeInfoSelectListener = timeInfoSelectListener;
    }

    public interface OnTimeInfoSelectListener{
        void onTimeInfoSelected(int year,int month);
    }

    public YearMonthPicker(Context context) {
        this(context,null);
    }

    public YearMonthPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearMonthPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The wheels and month labels exist from construction, but no data is shown until
        // initWheels runs.
        initViews();
        initMonths();
    }

    //获取月份列表
    public static ArrayList<String> getMonths(){
        // Index i holds month i+1 padded to two digits, so a 0-based Calendar month indexes its
        // own label.
        ArrayList<String> list = new ArrayList<>();
        list.add("01");
        list.add("02");
        list.add("03");
        list.add("04");
        list.add("05");
        list.add("06");
        list.add("07");
        list.add("08");
        list.add("09");
        list.add("10");
        list.add("11");
        list.add("12");
        return list;
    }

    //获取当前时间
    public static Date getNowDate(){
        return new Date();
    }

    //格式化日期
    public static String formatDate(Date date,DateFormat dateFormat){
        return dateFormat.format(date);
    }

    //将字符串转日期成Date
    public static Date parseDate(String date, DateFormat format){
        // Returns null instead of throwing when the text does not match the format; callers take
        // null as the signal to fall back to a default date.
        try{
            return format.parse(date);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 某一年某年份的月份stringList
     * @return stringList
     */
    public List<String> getMonthStringArray() {
        // 当年份是最小值时，需要依据最小的可选月份来填充选项
        if (selectYear == minYear&&selectYear==maxYear) {
            // Bounds are 0-based, so subList(minMonth, maxMonth + 1) includes both ends: min 2 and
            // max 5 give "03" to "06". For a bound year monthIndex first defaults to the last
            // entry, which is kept when selectMonth is absent; a max year with maxMonth 4 and
            // selectMonth 8 gives "01" to "05" and selects "05".
            monthStringList = allMonths.subList(minMonth,maxMonth+1);
            monthIndex = monthStringList.size()-1;
        } else if (selectYear == minYear) {
            monthStringList = allMonths.subList(minMonth,12);
            monthIndex = monthStringList.size()-1;
        }  else if(selectYear==maxYear){
            monthStringList = allMonths.subList(0,maxMonth+1);
            monthIndex = monthStringList.size()-1;
        }else if(selectYear>maxYear){
            // A year past the upper bound gets an empty list, and monthIndex keeps its previous
            // value.
            monthStringList = new ArrayList<>();
        }else {
            // Middle years show all twelve months and keep the previous monthIndex unless the loop
            // below finds selectMonth.
            monthStringList = allMonths;
        }

        //查找选中月份所在的位置
        for(int i = 0;i < monthStringList.size();i++){
            // selectMonth is 1-based and compared with the parsed label, so 3 matches "03".
            if(Integer.parseInt(monthStringList.get(i)) == selectMonth){
                monthIndex = i;
            }
        }
        return monthStringList;
    }

    public String getSelectDateString() {
        return selectDateString;
    }

    public int getSelectMonth() {
        return selectMonth;
    }

    public int getSelectYear() {
        return selectYear;
    }

    /**
     * 获取全部的年份数据
     */
    public List<String> getYearStringArray() {
        // yearIndex is the offset from minYear, so minYear 2020 and selectYear 2022 give 2; with
        // maxYear 2024 the list holds maxYear - minYear + 1 = 5 labels.
        yearIndex = selectYear - minYear;
        int yearRangeSize = maxYear - minYear + 1;
        List<String> yearStringList = new ArrayList<>();
        for (int i = 0; i < yearRangeSize; ++i) {
            yearStringList.add(String.valueOf(minYear + i));
        }
        return yearStringList;
    }

    public void initWheels() {
        // Unset bounds are filled by passing an empty string; when that text does not parse, the
        // upper bound becomes the current date and the lower bound becomes 2020 with month index
        // 0. minYear 0 marks an unset lower bound, so a lower bound set earlier is kept.
        if(maxDate==null){
            setMaxDateString("");
        }
        if(minYear==0){
            setMinDateString("");
        }
        Date selectDate = null;
        // do-while(false) acts as a block that break can leave early: a parsed date ends it,
        // otherwise the upper bound date is used.
        do{
            if(!TextUtils.isEmpty(selectDateString)){
                selectDate = parseDate(selectDateString, new SimpleDateFormat("yyyy/MM"));
            }
            if(selectDate!=null) break;
            selectDate = maxDate;
            if(!TextUtils.isEmpty(selectDateString)){
                // Non-empty text that fails to parse is replaced with the upper bound in yyyy/MM
                // form, so the text matches the date actually used.
                selectDateString = formatDate(selectDate,new SimpleDateFormat("yyyy/MM"));
            }
        }while (false);
        Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(selectDate);
        selectYear = selectCalendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, hence the + 1 for the 1-based selectMonth.
        selectMonth = selectCalendar.get(Calendar.MONTH) + 1;

        do{
            // Clamps the year into the bound range so that yearIndex is a valid position; the
            // month is limited later by getMonthStringArray.
            if(selectYear<=minYear){
                selectYear = minYear;
                break;
            }
            if(selectYear>=maxYear){
                selectYear = maxYear;
                break;
            }
        }while (false);
        if("至今".equals(selectDateString)){
            selectYear += 1;
        }
        // The year list is built first and sets yearIndex; both lists read the clamped selectYear.
        yearStringList = getYearStringArray();
        monthStringList = getMonthStringArray();
        //设置年份
        yearWheel.setData(yearStringList);
        yearWheel.setDefaultPosition(yearIndex);
        yearWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(WheelView wheel) {
            }

            @Override
            public void onWheelSelected(WheelView wheel, int currentIndex) {
                // A new year rebuilds the month list, keeping the same month where it exists and
                // otherwise using the last month of a bound year; selectMonth and the text are
                // then read from the new list.
                yearIndex = currentIndex;
                selectYear = minYear + yearIndex;
                monthWheel.setData(getMonthStringArray());

                if(!monthStringList.isEmpty()){
                    selectMonth = Integer.parseInt(monthStringList.get(monthIndex));
                }
                if("至今".equals(yearStringList.get(yearIndex))){
                    selectDateString = "至今";
                }else{
                    // Year labels have four digits and month labels two, so this gives yyyy/MM,
                    // for example "2023/03".
                    selectDateString = String.format("%s/%s",yearStringList.get(yearIndex),monthStringList.get(monthIndex));
                }

                if(timeInfoSelectListener!=null) timeInfoSelectListener.onTimeInfoSelected(selectYear,selectMonth);
            }

            @Override
            public void onWheelScrolled(WheelView wheel, int offset) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheel, int currentIndex) {
            }
        });

        //设置月份
        monthWheel.setData(monthStringList);
        // Replaces the parsed month with the list value, so selectMonth stays 1-based from here on.
        // This is skipped when the list is empty.
        if(!monthStringList.isEmpty()){
            selectMonth = Integer.parseInt(monthStringList.get(monthIndex));
        }
        monthWheel.setDefaultPosition(monthIndex);
        monthWheel.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelLoopFinished(WheelView wheel) {
            }

            @Override
            public void onWheelSelected(WheelView wheel, int currentIndex) {
                // Only the month changes here; selectYear and yearIndex keep the values set by the
                // year wheel or by initWheels.
                monthIndex = currentIndex;
                if(!monthStringList.isEmpty()){
                    selectMonth = Integer.parseInt(monthStringList.get(monthIndex));
                }

                if("至今".equals(yearStringList.get(yearIndex))){
                    selectDateString = "至今";
                }else{
                    selectDateString = String.format("%s/%s",yearStringList.get(yearIndex),monthStringList.get(monthIndex));
                }

                if(timeInfoSelectListener!=null) timeInfoSelectListener.onTimeInfoSelected(selectYear,selectMonth);
            }


            @Override
            public void onWheelScrolled(WheelView wheel, int offset) {
            }

            @Override
            public void onWheelScrollStateChanged(WheelView wheel, int currentIndex) {
            }
        });

    }

    //初始化月份数据
    protected void initMonths(){
        allMonths = getMonths();
    }

    protected void initViews() {
        // Inflated without a parent and then added, so the layout's root becomes a child of this
        // frame.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.app_year_month_picker, null);
        yearWheel = root.findViewById(R.id.year_wheel_recycler_view);
        monthWheel = root.findViewById(R.id.month_wheel_recycler_view);
        addView(root);
    }

    public void setSelectDate(int selectYear, int selectMonth){
        // The month is not padded, so 2023 and 3 give "2023/3"; initWheels later parses this text
        // with the yyyy/MM pattern.
        this.selectDateString = String.format("%s/%s",selectYear,selectMonth);
    }

    //最大日期
    public void setMaxDateString(String maxDateString){
        // Text that does not parse falls back to the current date; maxMonth keeps the 0-based
        // Calendar month, so "2024/05" gives maxYear 2024 and maxMonth 4.
        maxDate = parseDate(maxDateString, new SimpleDateFormat("yyyy/MM"));
        if(maxDate==null){
            maxDate = getNowDate();
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(maxDate);
        maxYear = calendar.get(Calendar.YEAR);
        maxMonth = calendar.get(Calendar.MONTH);
    }

    //最小日期
    public void setMinDateString(String minDateString){
        // Text that does not parse sets a fixed lower bound of 2020 and month index 0; otherwise
        // the year and the 0-based month come from the parsed date.
        Date minDate = parseDate(minDateString, new SimpleDateFormat("yyyy/MM"));
        if(minDate==null) {
            minDate = getNowDate();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(minDate);
            minYear = 2020;
            minMonth = 0;
        }else{
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(minDate);
            minYear = calendar.get(Calendar.YEAR);
            minMonth = calendar.get(Calendar.MONTH);
        }
    }

    public void setSelectDateString(String selectDateString) {
        this.selectDateString = selectDateString;
    }

    public void setSelectMonth(int selectMonth) {
        // initWheels recomputes selectYear and selectMonth from selectDateString or the upper
        // bound, so values set here before it runs are replaced.
        this.selectMonth = selectMonth;
    }

    public void setSelectYear(int selectYear) {
        this.selectYear = selectYear;
    }
}
