package cn.qqtheme.framework.entity;

/** Stand-in for AndroidPicker (cn.qqtheme.framework, not served here): a county. */
public class County extends Area {

    public County() {
    }

    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
