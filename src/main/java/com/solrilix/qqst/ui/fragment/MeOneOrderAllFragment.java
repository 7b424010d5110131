/*
 * Shows one tab of the user's order list, filtered by the order-state label passed to newInstance,
 * with pull-to-refresh and paged load-more of 20 orders per request. The beans list is shared with
 * the adapter: refresh clears it and resets the page counter, and each non-empty page is appended
 * and advances the counter. Delete removes a single order by identity once the server confirms.
 * Row buttons open the order details or the payment screen, passing fields of the tapped order as
 * intent extras. Every request is held in one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.FragmentMeOneOrderAllBinding;
import com.solrilix.qqst.emtity.MeOneOrderAllBean;
import com.solrilix.qqst.ui.activity.HomeDetailsPayDetailsActivity;
import com.solrilix.qqst.ui.activity.MeOneOrderDetailsActivity;
import com.solrilix.qqst.ui.adapter.MeOneOrderAllAdapter;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class MeOneOrderAllFragment extends BaseFragment {

    private FragmentMeOneOrderAllBinding binding;
    /**
     * The adapter gets this list by reference, so every change here must be followed by an adapter
     * notify call for the rows to update.
     */
    private List<MeOneOrderAllBean.DataBeanX.DataBean> beans = new ArrayList<>();
    private MeOneOrderAllAdapter adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Next page to request, starting at 1. It is reset on refresh and advanced only after a page
     * that returned at least one order.
     */
    private int PageIndex = 1;

    /**
     * initData compares the type label against five tab labels. Any other value sends no
     * orderState filter at all.
     */
    public static MeOneOrderAllFragment newInstance(String type) {

        MeOneOrderAllFragment fragment = new MeOneOrderAllFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMeOneOrderAllBinding.inflate(inflater, container, false);

        // Each callback reads the order at the given position in beans, the same list the adapter
        // draws from.
        adapter = new MeOneOrderAllAdapter(getContext(), beans, new MeOneOrderAllAdapter.OnItemclick() {
            @Override
            public void onSCClick(int position) { // 删除订单
                orderDelete(position);
            }

            @Override
            public void onCKClick(int position) { // 订单查看
                Intent intent = new Intent(getContext(), MeOneOrderDetailsActivity.class);
                intent.putExtra("sjlogo", beans.get(position).getMerchantLogo());
                intent.putExtra("sjname", beans.get(position).getMerchantName());
                intent.putExtra("tcname", beans.get(position).getComboName());
                intent.putExtra("jine", beans.get(position).getComboPrice());
                intent.putExtra("sytime", beans.get(position).getComboUseTime());
                // The quantity is the total divided by the unit price after the 元 suffix is
                // removed, rounded to a whole count. For example, "60元" / "20元" and "59.4元" /
                // "19.8元" give 3; a free combo ("0元" at a total of "0元") gives 0.
                intent.putExtra("sl", (int) Math.round(Double.parseDouble(beans.get(position).getTotalAmount().replace("元", ""))
                        / Double.parseDouble(beans.get(position).getComboPrice().replace("元", ""))));
                intent.putExtra("yxq", beans.get(position).getComboDate());
                intent.putExtra("ddh", beans.get(position).getOrderID());
                intent.putExtra("orderstate", beans.get(position).getOrderState());
                intent.putExtra("id", beans.get(position).getMerchantID());
                startActivity(intent);
            }

            @Override
            public void onFKClick(int position) { // 订单付款
                Intent in = new Intent(getContext(), HomeDetailsPayDetailsActivity.class);
                in.putExtra("sjlogo", beans.get(position).getMerchantLogo());
                in.putExtra("sjname", beans.get(position).getMerchantName());
                in.putExtra("sjtime", beans.get(position).getComboUseTime());
                // Same quantity as the "sl" extra in onCKClick, from the total amount over the
                // unit price.
                in.putExtra("num", (int) Math.round(Double.parseDouble(beans.get(position).getTotalAmount().replace("元", ""))
                        / Double.parseDouble(beans.get(position).getComboPrice().replace("元", ""))));
                in.putExtra("name", beans.get(position).getComboName());
                in.putExtra("jine", beans.get(position).getComboPrice());
                // The payment screen gets the combo's ID under "id", while the merchant's ID goes
                // under "merhcantid".
                in.putExtra("id", beans.get(position).getComboID());
                in.putExtra("merhcantid", beans.get(position).getMerchantID());
                in.putExtra("ordertype", beans.get(position).getOrderType());
                startActivity(in);
            }
        });
        binding.rvExploreFind.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvExploreFind.setAdapter(adapter);

        initView();

        // Fires the refresh listener set in initView, so the first page loads through the same
        // path as a pull-down. initView must run first so that listener exists.
        binding.srlExploreFind.autoRefresh();

        return binding.getRoot();
    }

    private void initView() {
        // 是否加载更多
        binding.srlExploreFind.setEnableLoadMore(true);
        // 设置 Header 为 MD 样式
        binding.srlExploreFind.setRefreshHeader(new MaterialHeader(getContext()));
        // 设置 Footer 为 经典 样式
        binding.srlExploreFind.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.srlExploreFind.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // An empty stored user ID counts as not logged in. No request is made, both
                // indicators are stopped and the empty placeholder is shown.
                if (!TextUtils.equals(SPAccess.getSPString(Constant.user_id), "")) {
                    PageIndex = 1;
                    // Clearing and notifying before the request keeps old rows from mixing with
                    // the fresh first page.
                    beans.clear();
                    adapter.notifyDataSetChanged();
                    initData();
                } else {
                    binding.srlExploreFind.finishRefresh();
                    binding.srlExploreFind.finishLoadMore();
                    binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.srlExploreFind.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more makes no login check. It requests whatever page PageIndex holds and
                // appends the result to the rows already listed.
                initData();
            }
        });
    }

    /**
     * 请求数据
     */
    private void initData() {
        HashMap<String, String> ma = new HashMap<>();
        // The tab label maps to the server's orderState: 全部订单 sends an empty value, then 待付款 0,
        // 待使用 1, 已使用 2 and 退款/售后 3. Without arguments the label falls back to "0", which matches
        // none, so no orderState key is sent.
        if (TextUtils.equals(getArguments() != null ? getArguments().getString("type") : "0", "全部订单")) {
            ma.put("orderState", "");
        } else if (TextUtils.equals(getArguments() != null ? getArguments().getString("type") : "0", "待付款")) {
            ma.put("orderState", "0");
        } else if (TextUtils.equals(getArguments() != null ? getArguments().getString("type") : "0", "待使用")) {
            ma.put("orderState", "1");
        } else if (TextUtils.equals(getArguments() != null ? getArguments().getString("type") : "0", "已使用")) {
            ma.put("orderState", "2");
        } else if (TextUtils.equals(getArguments() != null ? getArguments().getString("type") : "0", "退款/售后")) {
            ma.put("orderState", "3");
        }
        ma.put("orderType", "");
        ma.put("PageIndex", String.valueOf(PageIndex));
        // Each request asks for 20 orders; with PageIndex 3 it covers the third block of 20.
        ma.put("PageCount", "20");
        disposables.add(DataManager.getUnionpayUserOrderList("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", ma)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<MeOneOrderAllBean>() {
                    @Override
                    public void onNext(MeOneOrderAllBean myOrderAllBean) {
                        // Both indicators are stopped, since this one subscriber serves both the
                        // refresh and the load-more gesture.
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        if (myOrderAllBean.getStatus() == 200) {
                            if (myOrderAllBean.getData() != null && myOrderAllBean.getData().getData() != null && myOrderAllBean.getData().getData().size() > 0) {
                                PageIndex++;
                                // start is the row count before appending. With 20 rows listed and
                                // 20 new ones, the adapter is told about positions 20 to 39.
                                int start = beans.size();
                                beans.addAll(myOrderAllBean.getData().getData());
                                adapter.notifyItemRangeInserted(start, myOrderAllBean.getData().getData().size());
                                binding.llExploreFindZwsj.setVisibility(View.GONE);
                            } else if (beans.isEmpty()) {
                                // Only with no orders listed; an empty page after loaded ones just ends the list.
                                binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-200 status shows the server message and the placeholder but
                            // keeps any rows already loaded.
                            ToastUtil.setMsg(getContext(), myOrderAllBean.getMessage());
                            binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.srlExploreFind.finishRefresh();
                        binding.srlExploreFind.finishLoadMore();
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        binding.llExploreFindZwsj.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 请求删除订单数据
     *
     * @param position 位置
     */
    private void orderDelete(int position) {
        // The reply removes this order itself: by then the list may have been refreshed or have
        // lost other rows, so the tapped position may hold another order or none.
        MeOneOrderAllBean.DataBeanX.DataBean bean = beans.get(position);
        // The order ID comes from the tapped row at tap time. The user ID is sent both as a call
        // argument and as SubOpenId.
        HashMap<String, String> map = new HashMap<>();
        map.put("OrderID", beans.get(position).getOrderID());
        map.put("SubOpenId", SPAccess.getSPString(Constant.user_id));
        disposables.add(DataManager.getDeleteUserComboOrder("123", "123", SPAccess.getSPString(Constant.user_id), "1.0", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResourceSubscriber<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            // Android's JSONObject.getString returns a numeric status as text, so
                            // "200" matches whether the JSON holds a number or a string.
                            if (jsonObject.getString("status").equals("200")) {
                                // Removal is by object, so if a refresh has already replaced the
                                // list, nothing is removed. The full notify redraws every row
                                // because later indices shift.
                                beans.remove(bean);
                                adapter.notifyDataSetChanged();
                                ToastUtil.setMsg(getContext(), "删除成功");
                            } else {
                                ToastUtil.setMsg(getContext(), jsonObject.getString("message"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.setMsg(getContext(), "系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Replies after this would reach a torn-down view and, once the screen is gone, a null
        // context for their toast. A rebuilt view loads its list again.
        disposables.clear();
    }

}
