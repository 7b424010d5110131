package com.solrilix.qqst.emtity;

/**
 * Pairs a city name with its pinyin; both are set only by the constructor, since the class has no
 * setters.
 */
public class HomeRegionCityBean {
    //城市名
    private String name;
    //城市名拼音
    private String pinyin;

    /**
     * Neither argument is checked, so null is stored as given.
     */
    public HomeRegionCityBean(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }
}
