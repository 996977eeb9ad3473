package com.cyretra.hzlc.driving.feature.schedule.bean;

/** One sub-task of a schedule, stored inside the schedule's childTasks JSON. */
public class ChildTaskBean {
    public String taskName;
    public boolean complate;

    public ChildTaskBean() {
    }

    public ChildTaskBean(String taskName) {
        this.taskName = taskName;
    }

    public ChildTaskBean(String taskName, boolean complate) {
        this.taskName = taskName;
        this.complate = complate;
    }

    public String getTaskName() { return taskName; }
    public void setTaskName(String taskName) { this.taskName = taskName; }
    public boolean isComplate() { return complate; }
    public void setComplate(boolean complate) { this.complate = complate; }
}
