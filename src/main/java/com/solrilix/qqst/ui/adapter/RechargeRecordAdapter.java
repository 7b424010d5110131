/*
 * Shows recharge records one per row: the recharge ID after a label, a payment-method name chosen
 * by the recharge type, the recharge balance followed by 元, and the creation time formatted by
 * PubUtils.timeRiqiShijian. The constructor takes no listener and the bind sets no click handlers,
 * so rows are display only.
 */
package com.solrilix.qqst.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemRechargeRecordBinding;
import com.solrilix.qqst.emtity.RechargeRecordBean;
import com.solrilix.qqst.utils.PubUtils;

import java.util.List;

public class RechargeRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RechargeRecordBean.DataBean> datas;
    private OnItemclick listener;

    /**
     * Keeps the list by reference; its size is the row count.
     */
    public RechargeRecordAdapter(Context context, List<RechargeRecordBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_recharge_record_ddh, tv_recharge_record_fs, tv_recharge_record_je, tv_recharge_record_sj;

        public ViewHolder(ItemRechargeRecordBinding binding) {
            super(binding.getRoot());
            tv_recharge_record_ddh = binding.tvRechargeRecordDdh;
            tv_recharge_record_fs = binding.tvRechargeRecordFs;
            tv_recharge_record_je = binding.tvRechargeRecordJe;
            tv_recharge_record_sj = binding.tvRechargeRecordSj;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemRechargeRecordBinding binding = ItemRechargeRecordBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Java string concatenation prints a null recharge ID as "null" rather than failing.
        viewHolder.tv_recharge_record_ddh.setText("交易号:" + datas.get(position).getRechargeID());
        // Only recharge types 1 and 2 map to a payment-method label. Any other value shows none,
        // so a recycled holder does not keep its previous record's label.
        if (datas.get(position).getRechargeType() == 1) {
            viewHolder.tv_recharge_record_fs.setText("支付宝");
        } else if (datas.get(position).getRechargeType() == 2) {
            viewHolder.tv_recharge_record_fs.setText("微信");
        } else {
            viewHolder.tv_recharge_record_fs.setText("");
        }
        // The balance is appended in its own string form, so any decimals shown come from the
        // record itself.
        viewHolder.tv_recharge_record_je.setText("购买金额:" + datas.get(position).getRechargeBalance() + "元");
        // Uses a date-and-time format, unlike the date-only timeRiqi used for vouchers.
        viewHolder.tv_recharge_record_sj.setText(PubUtils.timeRiqiShijian(datas.get(position).getCreateTime()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemclick {
        void onAppItemClick(int position);
    }
}
