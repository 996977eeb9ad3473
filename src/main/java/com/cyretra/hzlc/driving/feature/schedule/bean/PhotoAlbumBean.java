package com.cyretra.hzlc.driving.feature.schedule.bean;

/** One image of the device album shown by the photo picker. */
public class PhotoAlbumBean {
    public String path;
    public boolean choose;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public boolean isChoose() { return choose; }
    public void setChoose(boolean choose) { this.choose = choose; }
}
