/*
 * Holds app settings in one lazily created shared instance. Persisted settings read and write MMKV
 * keys on every call. displayValue, title, subtitle, footer and note live only in memory and are
 * lost with the process.
 */
package app.model;

import app.util.MmkvKt;

public class SettingsStore {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object, and
     * the inner null check stops two threads that both passed the outer check from creating two
     * instances.
     */
    public static volatile SettingsStore instance;
    public static SettingsStore getInstance(){
        if (instance == null){
            synchronized (SettingsStore.class){
                if (instance == null){
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    public String displayValue = "0";

    public String title;

    public String subtitle;

    public String footer;

    public String note;

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * Unlike getMainStyle, this passes no default value.
     */
    public int getPoint() {
        return MmkvKt.getMmkvInt("point");
    }


    /**
     * Defaults when a key was never written: person_push false, science true, main_style 1,
     * vibration false, voice true.
     */
    public boolean isPersonPush() {
        return MmkvKt.getMmkvBoolean("person_push", false);
    }


    public boolean isScience() {
        return MmkvKt.getMmkvBoolean("science", true);
    }


    public int getMainStyle() {
        return MmkvKt.getMmkvInt("main_style", 1);
    }


    public String getFooter() {
        return footer;
    }


    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVibration() {
        return MmkvKt.getMmkvBoolean("vibration", false);
    }

    public boolean isVoice() {
        return MmkvKt.getMmkvBoolean("voice", true);
    }

    public void setDisplayValue(String value) {
        this.displayValue = value;
    }

    public void setPoint(int point) {
        MmkvKt.setMmkv("point", point);
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }


    public void setNote(String note) {
        this.note = note;
    }

    public void setPersonPush(boolean personPush) {
        MmkvKt.setMmkv("person_push", personPush);
    }


    public void setScience(boolean science) {
        MmkvKt.setMmkv("science", science);
    }

    public void setMainStyle(int mainStyle) {
        MmkvKt.setMmkv("main_style", mainStyle);
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVibration(boolean vibration) {
        MmkvKt.setMmkv("vibration", vibration);
    }

    public void setVoice(boolean voice) {
        MmkvKt.setMmkv("voice", voice);
    }

}
