/*
 * Runs the electricity-bill recharge screen, and three fields carry state between its listeners.
 * The six amount buttons each set Balance and restyle all six so that only the tapped one looks
 * selected. The region picker writes provinceName and cityName. The pay button checks the meter
 * account and phone fields, then opens a confirmation dialog. When that dialog calls back, it
 * starts the payment details activity, passing the values held at that moment. Until a button or
 * the picker is used, the fields keep their starting values, so a payment made without any choice
 * goes out with the amount "100" and the starting region.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.databinding.FragmentRechargeDfBinding;
import com.solrilix.qqst.ui.activity.RechargePayDetailsActivity;
import com.solrilix.qqst.ui.dialog.MeOneDianfeiDialog;
import com.solrilix.qqst.utils.MeEditingMaterialsAddressPick;
import com.solrilix.qqst.utils.ToastUtil;

public class RechargeDFFragment extends BaseFragment {

    /**
     * Amount kept as a string and passed unchanged to the dialog and as the "money" extra. Its
     * starting value equals what the first amount button sets, so the first button's value is what
     * gets charged until another button is tapped.
     */
    String Balance="100";
    /**
     * Region names change only in the picker callback. They are sent as separate extras and also
     * joined with no separator for the dialog text.
     */
    String provinceName="北京市";
    String cityName="北京市";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is a local that every listener below captures, so each listener reads the
        // live views each time it fires.
        FragmentRechargeDfBinding binding = FragmentRechargeDfBinding.inflate(inflater, container,
                false);

        // Html.fromHtml turns the font tag into a colored span, so only the highlighted phrase in
        // this note shows in the accent color.
        binding.tvMeOneHuafeiSan.setText(Html.fromHtml("3、只可对 <font color='#4A86FE'>家庭用电</font> 充值。商业用电暂不支持。"));

        // All six amount listeners follow one pattern: set Balance, then give every button either
        // the selected background with black text or the unselected background with grey text. The
        // views hold the only record of which button is selected. A new button needs its own reset
        // lines added to every listener, or two buttons can look selected at once.
        binding.tvMeOneHuafeiYb.setOnClickListener(view -> {
            Balance="100";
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
        // Highlights the second button and dims the other five.
        binding.tvMeOneHuafeiEb.setOnClickListener(view -> {
            Balance="200";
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
        // Highlights the third button and dims the rest.
        binding.tvMeOneHuafeiSb.setOnClickListener(view -> {
            Balance="300";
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
        // Highlights the fourth button and dims the rest.
        binding.tvMeOneHuafeiWb.setOnClickListener(view -> {
            Balance="500";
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
        // Highlights the fifth button and dims the rest.
        binding.tvMeOneHuafeiYq.setOnClickListener(view -> {
            Balance="1000";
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
        // Highlights the sixth button and dims the rest.
        binding.tvMeOneHuafeiWq.setOnClickListener(view -> {
            Balance="5000";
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

        // A new picker is built on each tap, with the province level shown and the county level
        // hidden. The picked result reaches this fragment only through the callback.
        binding.tvMeOneDianfeiSf.setOnClickListener(view -> {
            MeEditingMaterialsAddressPick add = new MeEditingMaterialsAddressPick(getActivity());
            add.setHideProvince(false);
            add.setHideCounty(true);
            add.setCallback(new MeEditingMaterialsAddressPick.Callback() {
                @Override
                public void onAddressInitFailed() {
                    // When initialization fails, only a toast appears, and provinceName and
                    // cityName keep their earlier values.
                    ToastUtil.setMsg(getActivity(), "数据初始化失败");
                }

                // The county argument is not read here.
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    // The label shows the city's area name. The stored province and city use
                    // getName(), which returns the same area name.
                    binding.tvMeOneDianfeiSf.setText(city.getAreaName());
                    provinceName = province.getName();
                    cityName = city.getName();
                }
            });
            // Passes the same two names as the field defaults, not the current provinceName and
            // cityName.
            add.execute("北京市", "北京市");
        });

        // The checks run in order and the first one that fails shows its toast and stops: empty
        // account, then empty phone, then a phone length other than 11. For example, a
        // ten-character phone passes the empty check and fails the length check. Only the length
        // is tested, not the characters.
        binding.tvMeOneHuafeiFukuan.setOnClickListener(view -> {
            if (binding.etMeOneDianfeiHuhao.getText().toString().length()==0) {
                ToastUtil.setMsg(getActivity(),"请输入电表户号");
            }else if (binding.etMeOneDianfeiPhone.getText().toString().length()==0){
                ToastUtil.setMsg(getActivity(),"请输入手机号");
            }else if (binding.etMeOneDianfeiPhone.getText().toString().length()!=11){
                ToastUtil.setMsg(getActivity(),"手机号输入有误");
            }else {
                // The dialog gets the amount, phone, account and the joined region. With the
                // starting values, the region text is the two default names run together.
                new MeOneDianfeiDialog(getActivity(), Balance,binding.etMeOneDianfeiPhone.getText().toString(), binding.etMeOneDianfeiHuhao.getText().toString(), provinceName+cityName, new MeOneDianfeiDialog.OnItemClickListener() {
                    @Override
                    public void onClick() {
                        // Runs only when the dialog fires onClick. It reads Balance, both text
                        // fields and the region fields again at that moment, rather than using the
                        // values given when the dialog was built.
                        Intent intent = new Intent(getActivity(), RechargePayDetailsActivity.class);
                        intent.putExtra("type","充电费");
                        intent.putExtra("money",Balance);
                        intent.putExtra("phone",binding.etMeOneDianfeiPhone.getText().toString());
                        intent.putExtra("account",binding.etMeOneDianfeiHuhao.getText().toString());
                        intent.putExtra("province",provinceName);
                        intent.putExtra("city",cityName);
                        startActivity(intent);
                    }
                }).show();
            }
        });

        // The root view is returned; the binding is not kept after this method returns.
        return binding.getRoot();
    }
}
