/*
 * Holds one grid cell's state: the colour level it shows and whether it is the selected cell.
 */
package com.cyretra.hzlc.driving.feature.schedule.bean;

/** One colour cell of the project / month-background colour grid. */
public class ProjectSelectorColorBean {
    /**
     * Plain int, so an unset cell has level 0.
     */
    public int iconColorLevel;
    public boolean selector;

    public int getIconColorLevel() { return iconColorLevel; }
    public void setIconColorLevel(int iconColorLevel) { this.iconColorLevel = iconColorLevel; }
    public boolean isSelector() { return selector; }
    public void setSelector(boolean selector) { this.selector = selector; }
}
