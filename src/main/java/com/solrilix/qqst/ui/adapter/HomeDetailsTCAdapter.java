/*
 * Shows combo cards from HomeDetailsPackageDetailsBean.DataBean in a RecyclerView, each with the
 * same logo passed to the constructor. onCreateViewHolder inflates the item binding and the
 * ViewHolder keeps its views. onBindViewHolder fills name, use time, price, discount and a text
 * built from the price, and a tap anywhere on the row's container reports the position to
 * OnItemclick.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.databinding.ItemHomeDetailsTcBinding;
import com.solrilix.qqst.emtity.HomeDetailsPackageDetailsBean;

import java.util.List;

public class HomeDetailsTCAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<HomeDetailsPackageDetailsBean.DataBean> datas;
    /**
     * Image URI shown on every row, whatever the row's data.
     */
    private String logo;
    private OnItemclick listener;

    public HomeDetailsTCAdapter(Context context, List<HomeDetailsPackageDetailsBean.DataBean> datas, String logo, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.logo = logo;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching; RecyclerView adds the item view itself.
        ItemHomeDetailsTcBinding binding = ItemHomeDetailsTcBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).sdv_home_details_tc_img.setImageURI(logo);
        ((ViewHolder) holder).tv_home_details_tc_name.setText(datas.get(position).getComboName());
        ((ViewHolder) holder).tv_home_details_tc_rq.setText(datas.get(position).getComboUseTime());
        ((ViewHolder) holder).tv_home_details_tc_je.setText(datas.get(position).getComboPrice());
        ((ViewHolder) holder).tv_home_details_tc_zk.setText("  " + datas.get(position).getComboDiscount() + "  ");
        ((ViewHolder) holder).tv_home_details_tc_gz.setText("赠送" + datas.get(position).getComboPrice() + "现金 按照排队规则收钱");

        ((ViewHolder) holder).rl_home_details_tc.setOnClickListener(view -> {
            // Sends the position captured at bind time, and does nothing when no listener was
            // given.
            if (listener != null) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the row's views, copied once from the binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_home_details_tc;
        SimpleDraweeView sdv_home_details_tc_img;
        TextView tv_home_details_tc_name;
        TextView tv_home_details_tc_rq;
        TextView tv_home_details_tc_je;
        TextView tv_home_details_tc_zk;
        TextView tv_home_details_tc_gz;
        TextView tv_home_details_tc_gm;

        public ViewHolder(ItemHomeDetailsTcBinding binding) {
            super(binding.getRoot());
            this.rl_home_details_tc = binding.rlHomeDetailsTc;
            this.sdv_home_details_tc_img = binding.sdvHomeDetailsTcImg;
            this.tv_home_details_tc_name = binding.tvHomeDetailsTcName;
            this.tv_home_details_tc_rq = binding.tvHomeDetailsTcRq;
            this.tv_home_details_tc_je = binding.tvHomeDetailsTcJe;
            this.tv_home_details_tc_zk = binding.tvHomeDetailsTcZk;
            this.tv_home_details_tc_gz = binding.tvHomeDetailsTcGz;
            this.tv_home_details_tc_gm = binding.tvHomeDetailsTcGm;
        }
    }

    /**
     * Callback for a tapped combo card, passed the adapter position.
     */
    public interface OnItemclick {
        void onClick(int position);
    }
}
