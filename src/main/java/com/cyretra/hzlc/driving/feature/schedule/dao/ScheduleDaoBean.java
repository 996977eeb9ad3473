/*
 * Describes one stored schedule as public fields with matching getters and setters, so callers may
 * use either. The field initialisers give a new schedule its defaults: all-day, type codes of 0, a
 * reminder time of 09:00 and the first month background. The times and several text fields start
 * null. The class holds no logic, so callers must check those fields before use.
 */
package com.cyretra.hzlc.driving.feature.schedule.dao;

/**
 * One stored schedule. The id is an int because it is also the alarm's PendingIntent request code.
 */
public class ScheduleDaoBean {
    /**
     * Primitive int, so a new bean has id 0 until one is assigned, and two schedules with the same
     * id would share a request code.
     */
    public int id;
    public String scheduleTitle;
    /**
     * Both times are boxed and start null, and nothing here checks that start comes before end.
     */
    public Long startDayTime;
    public Long endDayTime;
    public boolean allDay = true;
    /**
     * These are three independent flags, and nothing here stops a schedule from being complate and
     * postpone at once.
     */
    public boolean complate;
    public boolean waitTransact;
    public boolean postpone;
    public Integer remindType = 0;
    /**
     * Reminder hour and minute are two-digit strings, and the defaults read together as 09:00.
     */
    public String remindHourTime = "09";
    public String remindMineTime = "00";
    public Integer repeatType = 0;
    /**
     * Default repeat text, paired with repeatType 0.
     */
    public String repeatContent = "无";
    /**
     * priorityContent is text while priorityleve is an int defaulting to 0, and the class does not
     * keep the two in step.
     */
    public String priorityContent;
    public int priorityleve;
    public String projectName;
    public Integer iconLevel = 0;
    public Integer iconColorLevel = 0;
    /**
     * Stored as a name string rather than a resource id, defaulting to monthbg_color_1.
     */
    public String monthViewBackground = "monthbg_color_1";
    /**
     * childTasks and images are single strings, so callers decide how several entries are packed
     * into each.
     */
    public String childTasks;
    public String images;
    public String remark;
    /**
     * Primitive long, so it is 0 until a creation time is set.
     */
    public long creatTime;

    /**
     * An explicit no-argument constructor, so the bean can be built empty and filled through its
     * setters.
     */
    public ScheduleDaoBean() {
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getScheduleTitle() { return scheduleTitle; }
    public void setScheduleTitle(String scheduleTitle) { this.scheduleTitle = scheduleTitle; }
    public Long getStartDayTime() { return startDayTime; }
    public void setStartDayTime(Long startDayTime) { this.startDayTime = startDayTime; }
    public Long getEndDayTime() { return endDayTime; }
    public void setEndDayTime(Long endDayTime) { this.endDayTime = endDayTime; }
    public boolean isAllDay() { return allDay; }
    public void setAllDay(boolean allDay) { this.allDay = allDay; }
    public boolean isComplate() { return complate; }
    public void setComplate(boolean complate) { this.complate = complate; }
    public boolean isWaitTransact() { return waitTransact; }
    public void setWaitTransact(boolean waitTransact) { this.waitTransact = waitTransact; }
    public boolean isPostpone() { return postpone; }
    public void setPostpone(boolean postpone) { this.postpone = postpone; }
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
    public String getPriorityContent() { return priorityContent; }
    public void setPriorityContent(String priorityContent) { this.priorityContent = priorityContent; }
    public int getPriorityleve() { return priorityleve; }
    public void setPriorityleve(int priorityleve) { this.priorityleve = priorityleve; }
    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public Integer getIconLevel() { return iconLevel; }
    public void setIconLevel(Integer iconLevel) { this.iconLevel = iconLevel; }
    public Integer getIconColorLevel() { return iconColorLevel; }
    public void setIconColorLevel(Integer iconColorLevel) { this.iconColorLevel = iconColorLevel; }
    public String getMonthViewBackground() { return monthViewBackground; }
    public void setMonthViewBackground(String monthViewBackground) { this.monthViewBackground = monthViewBackground; }
    public String getChildTasks() { return childTasks; }
    public void setChildTasks(String childTasks) { this.childTasks = childTasks; }
    public String getImages() { return images; }
    public void setImages(String images) { this.images = images; }
    public String getRemark() { return remark; }
    public void setRemark(String remark) { this.remark = remark; }
    public long getCreatTime() { return creatTime; }
    public void setCreatTime(long creatTime) { this.creatTime = creatTime; }
}
