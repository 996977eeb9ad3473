// Stand-in for the day model of the calendar view library the schedule tab uses (not served):
// a small replacement written from its callers, called members only.
package app.schedule.base;

import java.util.Calendar;

/** One day of the calendar grid; months run 1..12. A day with a scheme carries a mark. */
public class CalendarDay {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public void setCurrentMonth(boolean currentMonth) { this.currentMonth = currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public void setCurrentDay(boolean currentDay) { this.currentDay = currentDay; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }

    public boolean isToday() {
        Calendar now = Calendar.getInstance();
        return year == now.get(Calendar.YEAR) && month == now.get(Calendar.MONTH) + 1 && day == now.get(Calendar.DAY_OF_MONTH);
    }

    /** Midnight of this day in the default time zone. */
    public long getTimeInMillis() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public boolean hasScheme() { return scheme != null; }
    public boolean isMarked() { return hasScheme(); }
    public String getSubText() { return ""; }
    public String getLabel() { return null; }
    public String getMark() { return null; }
    public String getExtraMark() { return null; }

    public void mergeScheme(CalendarDay other, String defaultScheme) {
        if (other == null) return;
        scheme = other.scheme == null ? defaultScheme : other.scheme;
    }

    /** Orders days by date: negative when this day is earlier. */
    public int differ(CalendarDay other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay c = (CalendarDay) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() { return year * 10000 + month * 100 + day; }

    @Override
    public String toString() { return String.format("%d%02d%02d", year, month, day); }
}
