/*
 * Interest step of registration: five category tiles, looked up by tag, toggle their own selected
 * flag when tapped. That flag is the only selection state, and the tiles list keeps the views in
 * tag order 1 to 5. The confirm button collects the selected tags in list order and forwards them,
 * with every incoming extra, to UserRegisterInfoActivity. So the joined string follows tag order,
 * not the order in which tiles were tapped.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityUserRegisterInterestBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册：选择感兴趣的分类。布局里五个分类格的 tag 是分类 id（1 美食 … 5 景点），点一下选中、再点取消；
 * hobbies 是选中的 id 用逗号连起来，如 "1,3"。
 */
public class UserRegisterInterestActivity extends BaseActivity {

    private ActivityUserRegisterInterestBinding binding;

    private final List<View> tiles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityUserRegisterInterestBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        for (int i = 1; i <= 5; i++) {
            // findViewWithTag compares tags with equals, so the layout must contain views tagged
            // with the strings "1" to "5".
            View tile = binding.getRoot().findViewWithTag(String.valueOf(i));
            tile.setOnClickListener(v -> {
                v.setSelected(!v.isSelected());
                // The background is chosen from the selected flag that was just flipped.
                v.setBackgroundResource(v.isSelected() ? R.drawable.la_shape_button : R.drawable.la_shape_input);
            });
            tiles.add(tile);
        }

        binding.tvUserRegisterOk.setOnClickListener(v -> {
            List<String> hobbies = new ArrayList<>();
            for (View tile : tiles) {
                if (tile.isSelected()) {
                    // The cast relies on each tile's tag being a String.
                    hobbies.add((String) tile.getTag());
                }
            }
            Intent intent = new Intent(UserRegisterInterestActivity.this, UserRegisterInfoActivity.class);
            intent.putExtras(getIntent());
            // For example, tiles 1 and 3 selected give "1,3"; with nothing selected the join gives
            // an empty string.
            intent.putExtra("hobbies", TextUtils.join(",", hobbies));
            startActivity(intent);
            // Closing this page keeps it out of the back stack, so Back does not return to it.
            finish();
        });
    }
}
