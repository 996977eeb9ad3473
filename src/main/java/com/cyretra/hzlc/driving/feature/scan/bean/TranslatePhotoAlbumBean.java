package com.cyretra.hzlc.driving.feature.scan.bean;

/**
 * A picture of the album grid: its path and its selection state.
 */
public class TranslatePhotoAlbumBean {
    private String path;
    private boolean choose;
    private boolean showChoose;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isShowChoose() {
        return showChoose;
    }

    public void setShowChoose(boolean showChoose) {
        this.showChoose = showChoose;
    }
}
