/*
 * Lists payment records as plain text rows. Each row shows the record's Mark as the transaction
 * number, its Count with a 元 suffix as the amount, and its CreateTime formatted by
 * PubUtils.timeRiqiShijian. The constructor takes no listener and binding sets no click handlers,
 * so rows are display only.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemMeOneMoneyFkRecordBinding;
import com.solrilix.qqst.emtity.MeOneMoneyFKRecordBean;
import com.solrilix.qqst.utils.PubUtils;

import java.util.List;

public class MeOneMoneyFKRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MeOneMoneyFKRecordBean.DataBean> datas;
    private Context context;
    private OnItemclick listener;

    public MeOneMoneyFKRecordAdapter(Context context, List<MeOneMoneyFKRecordBean.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMeOneMoneyFkRecordBinding binding = ItemMeOneMoneyFkRecordBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The label is prepended here, so the record's Mark appears directly after "交易号:".
        viewHolder.tv_recharge_record_ddh.setText("交易号:"+datas.get(position).getMark());
        // Count is joined as text without formatting and shows exactly as the bean returns it,
        // e.g. 5 gives "金额:5元".
        viewHolder.tv_recharge_record_je.setText("金额:"+datas.get(position).getCount()+"元");
        // The raw CreateTime goes through PubUtils.timeRiqiShijian before display.
        viewHolder.tv_recharge_record_sj.setText(PubUtils.timeRiqiShijian(datas.get(position).getCreateTime()));
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list directly, so additions appear only after the caller
        // notifies the adapter.
        return datas.size();
    }

    public interface OnItemclick {
        void onAppItemClick(int position);
    }

    /**
     * Holds the three text views from the view binding: transaction number, amount and time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_recharge_record_ddh;
        TextView tv_recharge_record_je;
        TextView tv_recharge_record_sj;

        public ViewHolder(ItemMeOneMoneyFkRecordBinding binding) {
            super(binding.getRoot());
            tv_recharge_record_ddh = binding.tvRechargeRecordDdh;
            tv_recharge_record_je = binding.tvRechargeRecordJe;
            tv_recharge_record_sj = binding.tvRechargeRecordSj;
        }
    }
}
