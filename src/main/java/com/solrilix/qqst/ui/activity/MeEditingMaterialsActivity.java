package com.solrilix.qqst.ui.activity;

import android.os.Bundle;

import com.solrilix.qqst.base.BaseActivity;

//编辑资料
public class MeEditingMaterialsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
