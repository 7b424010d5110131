/*
 * Keeps the editable values in fields that start from defaults, are filled by load from the server
 * reply and are changed by the pickers, then sends them all in one save request. load and save use
 * raw Subscribers that request every item up front, and both show a generic toast on failure. The
 * avatar and background picks are stored as the string of the picked content URI.
 */
package com.solrilix.qqst.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.emtity.UserInfoBean;
import com.solrilix.qqst.utils.MeEditingMaterialsAddressPick;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 编辑资料：头像、背景、昵称、性别、地区（"省-市"）、简介。先按 uid 读出现有资料，保存走 getUploadUser，
 * 成功后更新本地昵称头像并关闭，"我的"页 onResume 时重新读取显示。
 */
public class MeEditingMaterialsActivity extends BaseActivity {

    private SimpleDraweeView sdv_me_editing_avatar;
    private ImageView iv_me_editing_background;
    private EditText et_me_editing_nickname, et_me_editing_signature;
    private TextView tv_me_editing_gender, tv_me_editing_area;

    /**
     * These four strings are what save sends. gender starts at "0", which the label shows as
     * empty, and the others stay empty until load or a picker sets them.
     */
    private String avatar = "", backImageUrl = "", gender = "0", area = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_me_editing_materials);

        sdv_me_editing_avatar = findViewById(R.id.sdv_me_editing_avatar);
        iv_me_editing_background = findViewById(R.id.iv_me_editing_background);
        et_me_editing_nickname = findViewById(R.id.et_me_editing_nickname);
        et_me_editing_signature = findViewById(R.id.et_me_editing_signature);
        tv_me_editing_gender = findViewById(R.id.tv_me_editing_gender);
        tv_me_editing_area = findViewById(R.id.tv_me_editing_area);

        findViewById(R.id.iv_title_return).setOnClickListener(v -> finish());
        // Both images use the system picker and are told apart by request code in
        // onActivityResult.
        findViewById(R.id.rl_me_editing_avatar).setOnClickListener(v -> pickImage(Constant.USER_REGISTER_INFO_TOUXIANG));
        findViewById(R.id.rl_me_editing_background).setOnClickListener(v -> pickImage(Constant.USER_UPLOAD_BACKGROUND));
        // which is 0 for the first item and 1 for the second, so 男 stores "1" and 女 stores "2",
        // the codes setGender maps back to those labels.
        findViewById(R.id.rl_me_editing_gender).setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(new String[]{"男", "女"}, (dialog, which) -> setGender(String.valueOf(which + 1)))
                .show());
        findViewById(R.id.rl_me_editing_area).setOnClickListener(v -> {
            MeEditingMaterialsAddressPick pick = new MeEditingMaterialsAddressPick(this);
            pick.setHideProvince(false);
            // County is hidden, and the callback builds area from the province and city names
            // only, joined by "-".
            pick.setHideCounty(true);
            pick.setCallback(new MeEditingMaterialsAddressPick.Callback() {
                @Override
                public void onAddressPicked(Province province, City city, County county) {
                    area = province.getAreaName() + "-" + city.getAreaName();
                    tv_me_editing_area.setText(area);
                }

                @Override
                public void onAddressInitFailed() {
                    ToastUtil.setMsg(MeEditingMaterialsActivity.this, "数据初始化失败");
                }
            });
            // The current area preselects the picker: "A-B" gives A and B. An empty area splits
            // into one empty element, so the second value falls back to "".
            String[] current = area.split("-");
            pick.execute(current[0], current.length > 1 ? current[1] : "");
        });
        findViewById(R.id.tv_me_editing_ok).setOnClickListener(v -> save());

        // load runs once at creation; if its reply arrives after a pick, it overwrites avatar,
        // background and area with the server values.
        load();
    }

    private void pickImage(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a URI, leaves the current image and field unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        if (requestCode == Constant.USER_REGISTER_INFO_TOUXIANG) {
            // The local content URI string is kept and later sent as avatar; nothing here uploads
            // the image file itself.
            avatar = data.getData().toString();
            sdv_me_editing_avatar.setImageURI(avatar);
        } else if (requestCode == Constant.USER_UPLOAD_BACKGROUND) {
            backImageUrl = data.getData().toString();
            Glide.with(this).load(backImageUrl).apply(new RequestOptions().centerCrop()).into(iv_me_editing_background);
        }
    }

    private void setGender(String value) {
        gender = value;
        // Only "1" and "2" have labels; any other code, such as the starting "0", blanks the text
        // while the field keeps the code.
        tv_me_editing_gender.setText(value.equals("2") ? "女" : value.equals("1") ? "男" : "");
    }

    private void load() {
        HashMap<String, String> map = new HashMap<>();
        map.put("queryUid", SPAccess.getSPString(Constant.user_id));
        map.put("api-version", "1.0");
        DataManager.getUserByUID("123", "123", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserInfoBean>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        // Requesting Long.MAX_VALUE lifts backpressure; a Reactive Streams
                        // Subscriber that never requests receives no onNext.
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(UserInfoBean userInfoBean) {
                        // Status is compared as an int here because UserInfoBean declares it as
                        // int, while save parses raw JSON and compares the text "200".
                        if (userInfoBean.getStatus() == 200) {
                            if (userInfoBean.getData() != null) {
                                avatar = userInfoBean.getData().getAvatar();
                                backImageUrl = userInfoBean.getData().getBackImageUrl();
                                area = userInfoBean.getData().getArea();
                                sdv_me_editing_avatar.setImageURI(avatar);
                                // The background loads only for a non-empty URL, so an empty one
                                // leaves the view as it is; the avatar is set every time.
                                if (backImageUrl != null && !backImageUrl.equals("")) {
                                    Glide.with(MeEditingMaterialsActivity.this).load(backImageUrl).apply(new RequestOptions().centerCrop()).into(iv_me_editing_background);
                                }
                                et_me_editing_nickname.setText(userInfoBean.getData().getNickName());
                                // The int gender goes through setGender so the field and the label
                                // change together; for example, 2 becomes "2" and 女.
                                setGender(String.valueOf(userInfoBean.getData().getGender()));
                                tv_me_editing_area.setText(area);
                                et_me_editing_signature.setText(userInfoBean.getData().getSignature());
                            }
                        } else {
                            ToastUtil.setMsg(MeEditingMaterialsActivity.this, userInfoBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(MeEditingMaterialsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void save() {
        HashMap<String, String> map = new HashMap<>();
        // Nickname and signature are read from their fields at save time and trimmed; the other
        // values come from the fields kept by load and the pickers.
        map.put("nickName", et_me_editing_nickname.getText().toString().trim());
        map.put("avatar", avatar);
        map.put("backImageUrl", backImageUrl);
        map.put("gender", gender);
        map.put("area", area);
        map.put("signature", et_me_editing_signature.getText().toString().trim());
        map.put("timeSpan", "");
        // uid and the version are passed as separate arguments, not in the map.
        DataManager.getUploadUser("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseBody>() {
                    @Override
                    public void onSubscribe(Subscription s) {
                        s.request(Long.MAX_VALUE);
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            JSONObject jsonObject = new JSONObject(body.string());
                            if (jsonObject.getString("status").equals("200")) {
                                // On success the nickname and avatar are also written to shared
                                // preferences, so code that reads them there gets the new values
                                // without reloading. The nickname comes from the sent map, not
                                // from a second read of the field.
                                SPAccess.setSPString(Constant.user_nick_name, map.get("nickName"));
                                SPAccess.setSPString(Constant.user_head_portrait, avatar);
                                ToastUtil.setMsg(MeEditingMaterialsActivity.this, "保存成功");
                                finish();
                            } else {
                                ToastUtil.setMsg(MeEditingMaterialsActivity.this, jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(MeEditingMaterialsActivity.this, "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
