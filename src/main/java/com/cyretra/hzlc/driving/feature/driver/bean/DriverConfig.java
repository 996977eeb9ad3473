/*
 * Keeps one lazily created, shared holder for a list of VehiclelimitCity entries.
 */
package com.cyretra.hzlc.driving.feature.driver.bean;

import java.util.ArrayList;
import java.util.List;

public class DriverConfig {
    public List<VehiclelimitCity> cityLists = new ArrayList<>();
    public static volatile DriverConfig instance;

    public static DriverConfig getInstance() {
        if (instance == null) {
            synchronized (DriverConfig.class) {
                // Checked again under the lock so two threads that both pass the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new DriverConfig();
                }
            }
        }
        return instance;
    }

    public List<VehiclelimitCity> getCityLists() {
        return cityLists;
    }

    public void setCityLists(List<VehiclelimitCity> cityLists) {
        this.cityLists = cityLists;
    }
}
