/*
 * Screen for topping up household electricity: the user picks one of six fixed amounts and a
 * province and city, enters a meter account number and a phone number, and confirms in a dialog
 * before moving on to a payment details screen. Everything is wired inside onCreate as click
 * listeners that share three fields, Balance, provinceName and cityName. Each tile or picker click
 * overwrites those fields, and the pay button reads them at click time. The pay button checks the
 * two inputs in a fixed order and then shows MeOneDianfeiDialog with the collected values. Only
 * the dialog's onClick starts RechargePayDetailsActivity, passing the same values as string
 * extras.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityMeOneDianfeiBinding;
import com.solrilix.qqst.ui.dialog.MeOneDianfeiDialog;
import com.solrilix.qqst.utils.MeEditingMaterialsAddressPick;
import com.solrilix.qqst.utils.ToastUtil;

/**
 * State is kept in fields rather than locals because the click lambdas reassign it, and Java does
 * not let a lambda reassign a captured local variable.
 */
public class MeOneDianfeiActivity extends BaseActivity {

    /**
     * The amount is held as a string and sent unchanged to the dialog and as the money extra. Its
     * initial "100" equals the first tile's value, so paying without tapping any tile uses 100.
     */
    String Balance = "100";
    /**
     * Province and city default to the same municipality name the picker is started with. The pay
     * button joins them with no separator, so the defaults reach the dialog as that name repeated
     * twice.
     */
    String provinceName="北京市";
    String cityName = "北京市";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets a white status bar with zero alpha, plus the light-status-bar flag so the system
        // draws dark icons that stay visible on the white background.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The binding is a local that every listener lambda below captures; it is inflated and set
        // as the content view before any listener touches its views.
        ActivityMeOneDianfeiBinding binding = ActivityMeOneDianfeiBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // The back icon only finishes the screen; nothing entered is kept.
        binding.ivTitleReturn.setOnClickListener(v -> finish());

        // The font tag colors the highlighted phrase blue inside the third note, and Html.fromHtml
        // turns the markup into styled text instead of showing the tags.
        binding.tvMeOneHuafeiSan.setText(Html.fromHtml("3、只可对 <font color='#4A86FE'>家庭用电</font> 充值。商业用电暂不支持。"));

        // The six amount tiles act as a single-choice group. Each handler writes its amount (100,
        // 200, 300, 500, 1000 or 5000) into Balance, gives its own tile the ok background and
        // black text, and resets the other five to the no background and grey text, so after any
        // tap exactly one tile looks selected. A new tile would need a reset line in every
        // handler.
        binding.tvMeOneHuafeiYb.setOnClickListener(v -> {
            Balance = "100";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWq.setTextColor(getResources().getColor(R.color.color_999999));
        });
        // Same pattern as the tile above, here storing 200. For example, tapping it after the 100
        // tile moves the highlight and makes the dialog show 200.
        binding.tvMeOneHuafeiEb.setOnClickListener(v -> {
            Balance = "200";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWq.setTextColor(getResources().getColor(R.color.color_999999));
        });
        binding.tvMeOneHuafeiSb.setOnClickListener(v -> {
            Balance = "300";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWq.setTextColor(getResources().getColor(R.color.color_999999));
        });
        binding.tvMeOneHuafeiWb.setOnClickListener(v -> {
            Balance = "500";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWq.setTextColor(getResources().getColor(R.color.color_999999));
        });
        binding.tvMeOneHuafeiYq.setOnClickListener(v -> {
            Balance = "1000";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_000000));
            binding.tvMeOneHuafeiWq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWq.setTextColor(getResources().getColor(R.color.color_999999));
        });
        // The last tile stores 5000, the largest amount offered.
        binding.tvMeOneHuafeiWq.setOnClickListener(v -> {
            Balance = "5000";
            binding.tvMeOneHuafeiYb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiEb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiEb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiSb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiSb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWb.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiWb.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiYq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_no_bg));
            binding.tvMeOneHuafeiYq.setTextColor(getResources().getColor(R.color.color_999999));
            binding.tvMeOneHuafeiWq.setBackground(getResources().getDrawable(R.drawable.shape_me_one_huafei_yys_ok_bg));
            binding.tvMeOneHuafeiWq.setTextColor(getResources().getColor(R.color.color_000000));
        });

        // Opens the address picker with counties hidden, so only a province and a city are chosen.
        binding.tvMeOneDianfeiSf.setOnClickListener(v -> {
            MeEditingMaterialsAddressPick pick = new MeEditingMaterialsAddressPick(MeOneDianfeiActivity.this);
            pick.setHideProvince(false);
            pick.setHideCounty(true);
            pick.setCallback(new MeEditingMaterialsAddressPick.Callback() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The label shows the city's area name, while the stored fields take getName()
                    // of the province and city. Those stored names are what the dialog and the
                    // payment screen receive.
                    binding.tvMeOneDianfeiSf.setText(city.getAreaName());
                    provinceName = province.getName();
                    cityName = city.getName();
                }
                @Override
                public void onAddressInitFailed() {
                    // If the picker cannot load its data, only a toast is shown and the previous
                    // province and city stay in effect.
                    ToastUtil.setMsg(MeOneDianfeiActivity.this, "数据初始化失败");
                }
            });
            //传入直辖市名称
            pick.execute("北京市", "北京市");
        });
        // The checks run in order and stop at the first failure: empty account number, then empty
        // phone, then a phone length other than 11 characters. For example, a 10-character phone
        // passes the empty check but fails the length check. The confirmation dialog is shown only
        // when all three pass.
        binding.tvMeOneHuafeiFukuan.setOnClickListener(v -> {
            if (binding.etMeOneDianfeiHuhao.getText().toString().length() == 0) {
                ToastUtil.setMsg(MeOneDianfeiActivity.this, "请输入电表户号");
            } else if (binding.etMeOneDianfeiPhone.getText().toString().length() == 0) {
                ToastUtil.setMsg(MeOneDianfeiActivity.this, "请输入手机号");
            } else if (binding.etMeOneDianfeiPhone.getText().toString().length() != 11) {
                ToastUtil.setMsg(MeOneDianfeiActivity.this, "手机号输入有误");
            } else {
                // The dialog gets the amount, phone, account and the joined province and city for
                // display. Nothing reaches the payment screen until its listener runs.
                new MeOneDianfeiDialog(MeOneDianfeiActivity.this,
                        Balance,
                        binding.etMeOneDianfeiPhone.getText().toString(),
                        binding.etMeOneDianfeiHuhao.getText().toString(),
                        provinceName+cityName,
                        new MeOneDianfeiDialog.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        // The extras are rebuilt at confirmation time from the fields and the
                        // current input text, not from the values the dialog was given. The type
                        // extra is a fixed label marking this as an electricity recharge.
                        Intent intent = new Intent(MeOneDianfeiActivity.this, RechargePayDetailsActivity.class);
                        intent.putExtra("type", "充电费");
                        intent.putExtra("money", Balance);
                        intent.putExtra("phone", binding.etMeOneDianfeiPhone.getText().toString());
                        intent.putExtra("account", binding.etMeOneDianfeiHuhao.getText().toString());
                        intent.putExtra("province",provinceName);
                        intent.putExtra("city",cityName);
                        startActivity(intent);
                    }
                }).show();
            }
        });

    }
}
