/*
 * Carries the date dialog's choice as public fields with matching accessors. The field names and
 * defaults match the same fields of ScheduleDaoBean, except that the reminder strings and
 * repeatContent start null here.
 */
package com.cyretra.hzlc.driving.feature.schedule.bean;

/** The time range, reminder and repeat picked in the schedule date dialog. */
public class ScheduleTimeBean {
    /**
     * Boxed, so an unpicked start or end time is null, and unboxing it to long would throw
     * NullPointerException.
     */
    public Long startDayTime;
    public Long endDayTime;
    public boolean allDay = true;
    /**
     * Both type codes default to 0 and, being Integer, may also be set to null.
     */
    public Integer remindType = 0;
    /**
     * Hour and minute are kept as text rather than as numbers.
     */
    public String remindHourTime;
    public String remindMineTime;
    public Integer repeatType = 0;
    public String repeatContent;

    public Long getStartDayTime() { return startDayTime; }
    public void setStartDayTime(Long startDayTime) { this.startDayTime = startDayTime; }
    public Long getEndDayTime() { return endDayTime; }
    public void setEndDayTime(Long endDayTime) { this.endDayTime = endDayTime; }
    public boolean isAllDay() { return allDay; }
    public void setAllDay(boolean allDay) { this.allDay = allDay; }
    public Integer getRemindType() { return remindType; }
    public void setRemindType(Integer remindType) { this.remindType = remindType; }
    public String getRemindHourTime() { return remindHourTime; }
    public void setRemindHourTime(String remindHourTime) { this.remindHourTime = remindHourTime; }
    public String getRemindMineTime() { return remindMineTime; }
    public void setRemindMineTime(String remindMineTime) { this.remindMineTime = remindMineTime; }
    public Integer getRepeatType() { return repeatType; }
    public void setRepeatType(Integer repeatType) { this.repeatType = repeatType; }
    public String getRepeatContent() { return repeatContent; }
    public void setRepeatContent(String repeatContent) { this.repeatContent = repeatContent; }
}
