/*
 * Shows the user's wallet page: a header filled from stored preferences, balances fetched from the
 * server on each resume, and entry points to a QR dialog, to payment and to withdrawal pages.
 * Paying by scan is a chain. The pay tile calls initLimits, which either requests the camera
 * permission or launches the scanner. Either the permission callback or the scanner result leads
 * to getScanQrcodePay, which sends the scanned text and opens MeOneMoneyFKActivity with the
 * merchant returned. All network subscriptions share one CompositeDisposable that is cleared in
 * onDestroy.
 */
package com.solrilix.qqst.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityMeOneMoneyBinding;
import com.solrilix.qqst.emtity.MeOneMoneyBean;
import com.solrilix.qqst.ui.dialog.MeOneMoneyErweimaDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOneMoneyActivity extends BaseActivity {
    /**
     * Collects the subscriptions from onResume and getScanQrcodePay; onResume adds one on each
     * resume, so it grows until onDestroy clears it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Kept as a field because the onResume callback writes the balance texts through it.
     */
    private ActivityMeOneMoneyBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityMeOneMoneyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(v->{
            finish();
        });
        binding.sdvMyOneMoneyUserImg.setImageURI(SPAccess.getSPString(Constant.user_head_portrait));
        binding.tvMyOneMoneyUserName.setText(SPAccess.getSPString(Constant.user_nick_name));
        binding.tvMyOneMoneyUserId.setText("UID:"+SPAccess.getSPString(Constant.user_id));
        binding.llMyOneMoneyErweima.setOnClickListener(v->{
            new MeOneMoneyErweimaDialog(this).show();
        });
        binding.llMyOneMoneyFk.setOnClickListener(v->{
            initLimits();
        });
        binding.tvMeOneMoneyFkmx.setOnClickListener(v->{
            startActivity(new Intent(MeOneMoneyActivity.this,MeOneMoneyFKRecordActivity.class));
        });
        binding.tvMyOneMoneyTx.setOnClickListener(v->{
            startActivity(new Intent(MeOneMoneyActivity.this,MeOneMoneyTXActivity.class));
        });
        binding.tvMeOneMoneyTxmx.setOnClickListener(v->{
            startActivity(new Intent(MeOneMoneyActivity.this,MeOneMoneyTXRecordActivity.class));

        });

    }

    /**
     * Requests both camera and storage, but only the camera check (PERMISSIONS[0]) decides what
     * happens. If camera is already granted the scanner opens at once; otherwise the system prompt
     * is shown and onRequestPermissionsResult continues under request code 123.
     */
    private void initLimits() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
            if (ContextCompat.checkSelfPermission(this, PERMISSIONS[0]) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, PERMISSIONS,123);
            } else {
                Intent intent = new Intent(this, CaptureActivity.class);
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent, Constant.MY_ONE_MONEY_ERWEIMA);
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 must match the code passed in initLimits. Only grantResults[0], the camera answer,
        // decides whether the scanner opens; the storage answer is not examined.
        if (requestCode == 123) {
            // the result arrays are empty when the request was interrupted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent =new Intent(this,CaptureActivity.class);
                startActivityForResult(intent,Constant.MY_ONE_MONEY_ERWEIMA);
            } else if (permissions.length > 0) {
                ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0]);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null data intent are checked, not resultCode. The
        // scanned text comes from the "codedContent" extra and is sent on as the scan ID.
        if (requestCode==Constant.MY_ONE_MONEY_ERWEIMA){
            if(data!=null)
                getScanQrcodePay(data.getStringExtra("codedContent"));
        }
    }

    /**
     * Sends the scanned text as scanID with an empty timeSpan. The request runs on the io
     * scheduler and the callbacks on the main thread, so they can start activities and show toasts
     * directly.
     */
    private void getScanQrcodePay(String scanID) {
        HashMap<String ,String > params = new HashMap<>();
        params.put("scanID",scanID);
        params.put("timeSpan","");
        disposables.add(DataManager.getScanQrcodePay("123","123", SPAccess.getSPString(Constant.user_id),"1.0",params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // Here status is compared as the string "200", and any other value
                            // shows the server's message field. A body that is not JSON, or a
                            // failed responseBody.string() read, throws into the catch below.
                            if (jsonObject.getString("status").equals("200")){
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                Intent intent = new Intent(MeOneMoneyActivity.this,MeOneMoneyFKActivity.class);
                                // getString throws if a key is missing. Control then drops to the
                                // catch, so no page opens and the busy message is shown.
                                intent.putExtra("merchantID",jsonObject1.getString("merchantID"));
                                intent.putExtra("logoUrl",jsonObject1.getString("logoUrl"));
                                intent.putExtra("merchantName",jsonObject1.getString("merchantName"));
                                startActivity(intent);

                            }else {
                                ToastUtil.setMsg(MeOneMoneyActivity.this,jsonObject.getString("message"));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtil.setMsg(MeOneMoneyActivity.this,"系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network failures end here with the same busy message as a parse failure.
                        ToastUtil.setMsg(MeOneMoneyActivity.this,"系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the payment or withdrawal pages fetches the
        // balances again. The user ID is sent both in this map as uid and as a separate argument.
        HashMap<String,String>params = new HashMap<>();
        params.put("protectID", SPAccess.getSPString(Constant.user_protect_id));
        params.put("QQST_Mark", "");
        params.put("Wallet_Mark", "");
        params.put("message", "");
        params.put("timeSpan", "");
        params.put("uid", SPAccess.getSPString(Constant.user_id));
        params.put("api-version", "1.0");
        disposables.add(DataManager.getQueryUserWalletInfo("123","123",SPAccess.getSPString(Constant.user_id),params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MeOneMoneyBean>() {
                    @Override
                    public void onNext(MeOneMoneyBean meOneMoneyBean) {
                        // Here status is numeric, and a 200 with null data leaves the screen
                        // unchanged. For example, a QqsT balance of 12.5 shows as "12.5元", and the
                        // second view gets the "余额 " prefix before the wallet balance with the
                        // same suffix.
                        if (meOneMoneyBean.getStatus()==200){
                            if (meOneMoneyBean.getData()!=null){
                                binding.tvMyOneMoneyQqstqb.setText(meOneMoneyBean.getData().getQqsT_Balance()+"元");
                                binding.tvMyOneMoneyQb.setText("余额 "+meOneMoneyBean.getData().getWallet_Balance()+"元");
                            }
                        }else {
                            ToastUtil.setMsg(MeOneMoneyActivity.this,meOneMoneyBean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtil.setMsg(MeOneMoneyActivity.this,"系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request, so no callback writes to binding or shows a toast
        // after the activity is destroyed.
        disposables.clear();
    }
}
