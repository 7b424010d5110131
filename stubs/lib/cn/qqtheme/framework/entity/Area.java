package cn.qqtheme.framework.entity;

import java.io.Serializable;

/** Stand-in for AndroidPicker (cn.qqtheme.framework, not served here): a named region; getName is the area name. */
public abstract class Area implements Serializable {
    private String areaId;
    private String areaName;

    public Area() {
    }

    public Area(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getName() {
        return areaName;
    }
}
