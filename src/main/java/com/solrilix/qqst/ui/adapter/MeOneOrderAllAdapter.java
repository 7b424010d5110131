/*
 * Binds a list of order records, held by reference, into rows inflated from the item layout. Each
 * bind reads one record by position. It sets the merchant name, logo, combo name, a ticket count
 * with the total amount, and a formatted creation time. The order state picks the status text and
 * which of the three action views (sc, ck, fk) are shown. A tap on the row opens
 * HomeDetailsActivity with the record's merchant ID as the "id" extra. Taps on the three action
 * views go to the OnItemclick listener with the bound position, and are ignored when the listener
 * is null.
 */
package com.solrilix.qqst.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.databinding.ItemMeOneOrderAllBinding;
import com.solrilix.qqst.emtity.MeOneOrderAllBean;
import com.solrilix.qqst.ui.activity.HomeDetailsActivity;
import com.solrilix.qqst.utils.PubUtils;

import java.util.List;

public class MeOneOrderAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so edits the caller makes to its list show here once the
     * caller notifies the adapter; getItemCount reads its size directly.
     */
    private List<MeOneOrderAllBean.DataBeanX.DataBean> beans;
    /**
     * May be null; every action-view click checks it before calling.
     */
    private OnItemclick listener;

    public MeOneOrderAllAdapter(Context context, List<MeOneOrderAllBean.DataBeanX.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.beans = datas;
        this.listener = listener;
    }


    /**
     * Copies the binding's views into fields once per holder so each bind can set them without
     * going back through the binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_me_one_order_item;
        TextView tv_me_one_order_sjmc, tv_me_one_order_zt, tv_me_one_order_tcmc, tv_me_one_order_je, tv_me_one_order_time, tv_me_one_order_sc, tv_me_one_order_ck, tv_me_one_order_fk;
        SimpleDraweeView sdv_me_one_order_img;

        public ViewHolder(ItemMeOneOrderAllBinding binding) {
            super(binding.getRoot());
            ll_me_one_order_item = binding.llMeOneOrderItem;
            tv_me_one_order_sjmc = binding.tvMeOneOrderSjmc;
            tv_me_one_order_zt = binding.tvMeOneOrderZt;
            sdv_me_one_order_img = binding.sdvMeOneOrderImg;
            tv_me_one_order_tcmc = binding.tvMeOneOrderTcmc;
            tv_me_one_order_je = binding.tvMeOneOrderJe;
            tv_me_one_order_time = binding.tvMeOneOrderTime;
            tv_me_one_order_sc = binding.tvMeOneOrderSc;
            tv_me_one_order_ck = binding.tvMeOneOrderCk;
            tv_me_one_order_fk = binding.tvMeOneOrderFk;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the item root's layout params be built for it.
        ItemMeOneOrderAllBinding binding = ItemMeOneOrderAllBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_me_one_order_sjmc.setText(beans.get(position).getMerchantName());
        // Each of the five known states sets the status text and all three action views, so a
        // holder bound again with one of these states gets every visibility reset; for example
        // state "0" shows sc and fk and hides ck.
        if (TextUtils.equals(beans.get(position).getOrderState(), "0")) {
            viewHolder.tv_me_one_order_zt.setText("待支付");
            viewHolder.tv_me_one_order_sc.setVisibility(View.VISIBLE);
            viewHolder.tv_me_one_order_ck.setVisibility(View.GONE);
            viewHolder.tv_me_one_order_fk.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(beans.get(position).getOrderState(), "1")) {
            viewHolder.tv_me_one_order_zt.setText("待使用");
            viewHolder.tv_me_one_order_sc.setVisibility(View.GONE);
            viewHolder.tv_me_one_order_ck.setVisibility(View.VISIBLE);
            viewHolder.tv_me_one_order_fk.setVisibility(View.GONE);
        } else if (TextUtils.equals(beans.get(position).getOrderState(), "2")) {
            // State "2" is the only one that shows both sc and ck.
            viewHolder.tv_me_one_order_zt.setText("已使用");
            viewHolder.tv_me_one_order_sc.setVisibility(View.VISIBLE);
            viewHolder.tv_me_one_order_ck.setVisibility(View.VISIBLE);
            viewHolder.tv_me_one_order_fk.setVisibility(View.GONE);
        } else if (TextUtils.equals(beans.get(position).getOrderState(), "3")) {
            viewHolder.tv_me_one_order_zt.setText("退款/售后");
            viewHolder.tv_me_one_order_sc.setVisibility(View.GONE);
            viewHolder.tv_me_one_order_ck.setVisibility(View.VISIBLE);
            viewHolder.tv_me_one_order_fk.setVisibility(View.GONE);
        } else if (TextUtils.equals(beans.get(position).getOrderState(), "4")) {
            viewHolder.tv_me_one_order_zt.setText("异常");
            viewHolder.tv_me_one_order_sc.setVisibility(View.GONE);
            viewHolder.tv_me_one_order_ck.setVisibility(View.VISIBLE);
            viewHolder.tv_me_one_order_fk.setVisibility(View.GONE);
        }
        // Fresco loads the logo from this URI string into the drawee view.
        viewHolder.sdv_me_one_order_img.setImageURI(beans.get(position).getMerchantLogo());
        viewHolder.tv_me_one_order_tcmc.setText(beans.get(position).getComboName());
        // For order type "2" the ticket count is total amount divided by combo price, after
        // stripping "元" from each; both may carry decimals and the quotient is rounded, so
        // "30元" / "10元" and "29.7元" / "9.9元" show "3张". A free combo ("0元" at a total of "0元")
        // shows "0张" instead of failing. The total keeps its own suffix.
        if (TextUtils.equals(beans.get(position).getOrderType(), "2")) {
            // Both strings must parse as doubles once "元" is removed, or parseDouble throws
            // NumberFormatException and the bind fails; Math.round returns a long, so the result
            // is cast to int before the "张" suffix.
            viewHolder.tv_me_one_order_je.setText((int) Math.round(Double.parseDouble(beans.get(position).getTotalAmount().replace("元", "")) / Double.parseDouble(beans.get(position).getComboPrice().replace("元", ""))) + "张 | 总金额 ￥" + beans.get(position).getTotalAmount());
        } else {
            // Every other order type, a null type included, counts as a single ticket.
            viewHolder.tv_me_one_order_je.setText("1张 | 总金额 ￥" + beans.get(position).getTotalAmount());
        }

        // PubUtils.timeAll formats the raw creation time, and the result follows the fixed prefix.
        viewHolder.tv_me_one_order_time.setText("下单时间：" + PubUtils.timeAll(beans.get(position).getCreateTime()));

        // The row listener is replaced on every bind, so a recycled row opens the merchant of the
        // record it now shows.
        viewHolder.ll_me_one_order_item.setOnClickListener(view -> {
            Intent intent = new Intent(context, HomeDetailsActivity.class);
            intent.putExtra("id", beans.get(position).getMerchantID());
            context.startActivity(intent);
        });
        // Each action listener reports the position captured at bind time; the caller uses it to
        // index its own list.
        viewHolder.tv_me_one_order_sc.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSCClick(position);
            }
        });
        viewHolder.tv_me_one_order_ck.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCKClick(position);
            }
        });
        viewHolder.tv_me_one_order_fk.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFKClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per record in the list.
        return beans.size();
    }

    /**
     * Callbacks for the sc, ck and fk action views, each given the bound position.
     */
    public interface OnItemclick {
        void onSCClick(int position);

        void onCKClick(int position);

        void onFKClick(int position);
    }
}
