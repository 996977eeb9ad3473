package com.cyretra.hzlc.driving.feature.schedule.bean;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A project (tag) a schedule can belong to: built-in or stored by ProjectStore. */
public class ProjectListBean {
    public String projectName;
    public int iconLevel;
    public int iconColorLevel;
    public boolean check;
    public long id;

    public ProjectListBean() {
    }

    public ProjectListBean(String projectName, int iconLevel, int iconColorLevel, boolean check, long id) {
        this.projectName = projectName;
        this.iconLevel = iconLevel;
        this.iconColorLevel = iconColorLevel;
        this.check = check;
        this.id = id;
    }

    /** Each set bit of mask puts the default in place of one argument (1 name, 2/4 levels, 8 check, 16 id). */
    public ProjectListBean(String projectName, int iconLevel, int iconColorLevel, boolean check, long id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : projectName, (mask & 2) != 0 ? 0 : iconLevel, (mask & 4) != 0 ? 0 : iconColorLevel,
                (mask & 8) != 0 ? false : check, (mask & 16) != 0 ? 0L : id);
    }

    public String getProjectName() { return projectName; }
    public void setProjectName(String projectName) { this.projectName = projectName; }
    public int getIconLevel() { return iconLevel; }
    public void setIconLevel(int iconLevel) { this.iconLevel = iconLevel; }
    public int getIconColorLevel() { return iconColorLevel; }
    public void setIconColorLevel(int iconColorLevel) { this.iconColorLevel = iconColorLevel; }
    public boolean isCheck() { return check; }
    public void setCheck(boolean check) { this.check = check; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
}
