/*
 * Lists queue vouchers. Each row shows the record's source message, a fixed count of "1张", the
 * creation date formatted by PubUtils.timeRiqi, and a status label. The label's text, background
 * and text color come from the integer state, and states 0 to 5 each have their own label. Only
 * state 2 uses the lv background and the 333333 color; the others share the hui background and the
 * 999999 color. Tapping the status label reports the row's position to OnItemclick, but only when
 * that record's state is 2 at tap time and a listener is set.
 */
package com.solrilix.qqst.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.R;
import com.solrilix.qqst.databinding.ItemMeOnePaiduiMyQuanBinding;
import com.solrilix.qqst.emtity.MyOnePaiduiMyQuanBean;
import com.solrilix.qqst.utils.PubUtils;

import java.util.List;

public class MeOnePaiduiMyQuanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MyOnePaiduiMyQuanBean.DataBean> datas;
    /**
     * May be null; the status click checks it before calling.
     */
    private OnItemclick listener;

    public MeOnePaiduiMyQuanAdapter(Context context, List<MyOnePaiduiMyQuanBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_my_one_paidui_my_quan_sj, tv_my_one_paidui_my_quan_zs, tv_my_one_paidui_my_quan_rq, tv_my_one_paidui_my_quan_zt;

        public ViewHolder(ItemMeOnePaiduiMyQuanBinding binding) {
            super(binding.getRoot());
            tv_my_one_paidui_my_quan_sj = binding.tvMyOnePaiduiMyQuanSj;
            tv_my_one_paidui_my_quan_zs = binding.tvMyOnePaiduiMyQuanZs;
            tv_my_one_paidui_my_quan_rq = binding.tvMyOnePaiduiMyQuanRq;
            tv_my_one_paidui_my_quan_zt = binding.tvMyOnePaiduiMyQuanZt;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMeOnePaiduiMyQuanBinding binding = ItemMeOnePaiduiMyQuanBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tv_my_one_paidui_my_quan_sj.setText(datas.get(position).getSourceMessage());
        // Each record counts as exactly one voucher, so the count is a constant rather than a
        // field of the record.
        viewHolder.tv_my_one_paidui_my_quan_zs.setText("1张");
        viewHolder.tv_my_one_paidui_my_quan_rq.setText(PubUtils.timeRiqi(datas.get(position).getCreateTime()));
        // getState() is compared with ==, so it is numeric; state 2 is the one actionable state,
        // taking the highlighted style here and the only click that fires below.
        if (datas.get(position).getState() == 0) {
            viewHolder.tv_my_one_paidui_my_quan_zt.setBackground(context.getResources().getDrawable(R.drawable.shape_me_one_paidui_my_quan_hui_bg));
            viewHolder.tv_my_one_paidui_my_quan_zt.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_my_one_paidui_my_quan_zt.setText("未绑定");
        } else if (datas.get(position).getState() == 1) {
            viewHolder.tv_my_one_paidui_my_quan_zt.setBackground(context.getResources().getDrawable(R.drawable.shape_me_one_paidui_my_quan_hui_bg));
            viewHolder.tv_my_one_paidui_my_quan_zt.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_my_one_paidui_my_quan_zt.setText("已绑定");
        } else if (datas.get(position).getState() == 2) {
            viewHolder.tv_my_one_paidui_my_quan_zt.setBackground(context.getResources().getDrawable(R.drawable.shape_me_one_paidui_my_quan_lv_bg));
            viewHolder.tv_my_one_paidui_my_quan_zt.setTextColor(context.getResources().getColor(R.color.color_333333));
            viewHolder.tv_my_one_paidui_my_quan_zt.setText("排队");
        } else if (datas.get(position).getState() == 3) {
            viewHolder.tv_my_one_paidui_my_quan_zt.setBackground(context.getResources().getDrawable(R.drawable.shape_me_one_paidui_my_quan_hui_bg));
            viewHolder.tv_my_one_paidui_my_quan_zt.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_my_one_paidui_my_quan_zt.setText("已使用");
        } else if (datas.get(position).getState() == 4) {
            viewHolder.tv_my_one_paidui_my_quan_zt.setBackground(context.getResources().getDrawable(R.drawable.shape_me_one_paidui_my_quan_hui_bg));
            viewHolder.tv_my_one_paidui_my_quan_zt.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_my_one_paidui_my_quan_zt.setText("已结算");
        } else if (datas.get(position).getState() == 5) {
            viewHolder.tv_my_one_paidui_my_quan_zt.setBackground(context.getResources().getDrawable(R.drawable.shape_me_one_paidui_my_quan_hui_bg));
            viewHolder.tv_my_one_paidui_my_quan_zt.setTextColor(context.getResources().getColor(R.color.color_999999));
            viewHolder.tv_my_one_paidui_my_quan_zt.setText("已失效");
        }
        // The listener is set on every bind and reads the state again when tapped, so it acts on
        // the record's state in the shared list at tap time, not at bind time.
        viewHolder.tv_my_one_paidui_my_quan_zt.setOnClickListener(view -> {
            if (datas.get(position).getState() == 2) {
                if (listener != null) {
                    listener.onAppItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Single callback, fired only for rows whose state is 2.
     */
    public interface OnItemclick {
        void onAppItemClick(int position);
    }
}
