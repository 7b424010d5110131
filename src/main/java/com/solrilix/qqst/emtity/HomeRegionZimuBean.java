/*
 * Holds one item of a name-based list. The name and the item type are set only by the constructor,
 * which takes them in the order (name, type, pinyin). Only pinyin can be replaced later.
 */
package com.solrilix.qqst.emtity;

import java.io.Serializable;

public class HomeRegionZimuBean implements Serializable {
    //Name
    private String mName;
    //取的Name首字母
    private String pinyin;
    //Item的类型
    private int mType;

    public HomeRegionZimuBean(String mName, int mType, String pinyin) {
        super();
        this.mName = mName;
        this.mType = mType;
        this.pinyin = pinyin;
    }

    public String getmName() {
        return mName;
    }

    public int getmType() {
        return mType;
    }
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
