package com.solrilix.qqst.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityFindReleaseBinding;

//发布笔记
public class FindReleaseActivity extends BaseActivity {
    private ActivityFindReleaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindReleaseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v -> finish());
    }

    //网格里的删除按钮
    public void del(int position) {
    }
}
