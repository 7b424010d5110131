/*
 * Lists purchasable combo entries from HomeDetailsPackageDetailsBean.DataBean, each with a
 * quantity stepper and a buy button. onCreateViewHolder inflates the item binding and the
 * ViewHolder keeps its seven TextViews. On bind the row shows the combo name, use time with rule,
 * and price text. Minus and plus change the count text in place, and buy reports the combo id,
 * price, parsed count, name and use time to OnItemclick.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemHomeDetailsDjqBinding;
import com.solrilix.qqst.emtity.HomeDetailsPackageDetailsBean;

import java.util.List;

public class HomeDetailsDJQAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference and read by position in each bind and in the buy click.
     */
    private List<HomeDetailsPackageDetailsBean.DataBean> datas;
    private OnItemclick listener;

    public HomeDetailsDJQAdapter(Context context, List<HomeDetailsPackageDetailsBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomeDetailsDjqBinding binding = ItemHomeDetailsDjqBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * The quantity lives only in the count TextView, not in datas, and starts at 1 on each bind so
     * a recycled row does not carry another coupon's count. Plus has no upper limit, and every
     * step parses that text as an integer.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).tv_home_details_djq_je.setText(datas.get(position).getComboName());
        ((ViewHolder) holder).tv_home_details_djq_num.setText("1");

        ((ViewHolder) holder).tv_home_details_djq_rq.setText(datas.get(position).getComboUseTime() + " | " + datas.get(position).getComboRule());
        ((ViewHolder) holder).tv_home_details_djq_gz.setText("赠送" + datas.get(position).getComboPrice() + "现金 按照排队规则收钱");


        ((ViewHolder) holder).tv_home_details_djq_jian.setOnClickListener(view -> {
            // Decrements only when the text is not "1", so the count never drops below 1; e.g. 3
            // becomes 2, while 1 stays 1.
            if (!TextUtils.equals(((ViewHolder) holder).tv_home_details_djq_num.getText().toString().trim(), "1")) {
                ((ViewHolder) holder).tv_home_details_djq_num.setText((Integer.parseInt(((ViewHolder) holder).tv_home_details_djq_num.getText().toString().trim()) - 1) + "");
            }
        });

        ((ViewHolder) holder).tv_home_details_djq_jia.setOnClickListener(view -> {
            ((ViewHolder) holder).tv_home_details_djq_num.setText((Integer.parseInt(((ViewHolder) holder).tv_home_details_djq_num.getText().toString().trim()) + 1) + "");
        });

        ((ViewHolder) holder).tv_home_details_djq_gm.setOnClickListener(view -> {
            // Buy is ignored without a listener; the data comes from datas at the captured
            // position, and the count is parsed from the TextView at tap time.
            if (listener != null) {
                listener.onClick(datas.get(position).getComboID(), datas.get(position).getComboPrice(), Integer.parseInt(((ViewHolder) holder).tv_home_details_djq_num.getText().toString().trim()), datas.get(position).getComboName(), datas.get(position).getComboUseTime());
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Holds the row's TextViews: name, date and rule, gift text, minus, count, plus and buy.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_home_details_djq_je;
        TextView tv_home_details_djq_rq;
        TextView tv_home_details_djq_gz;
        TextView tv_home_details_djq_jian;
        TextView tv_home_details_djq_num;
        TextView tv_home_details_djq_jia;
        TextView tv_home_details_djq_gm;

        public ViewHolder(ItemHomeDetailsDjqBinding binding) {
            super(binding.getRoot());
            this.tv_home_details_djq_je = binding.tvHomeDetailsDjqJe;
            this.tv_home_details_djq_rq = binding.tvHomeDetailsDjqRq;
            this.tv_home_details_djq_gz = binding.tvHomeDetailsDjqGz;
            this.tv_home_details_djq_jian = binding.tvHomeDetailsDjqJian;
            this.tv_home_details_djq_num = binding.tvHomeDetailsDjqNum;
            this.tv_home_details_djq_jia = binding.tvHomeDetailsDjqJia;
            this.tv_home_details_djq_gm = binding.tvHomeDetailsDjqGm;
        }
    }

    /**
     * Buy callback; num is the stepper count at the moment of the tap.
     */
    public interface OnItemclick {
        void onClick(String id, String price, int num, String name, String usetime);
    }
}
