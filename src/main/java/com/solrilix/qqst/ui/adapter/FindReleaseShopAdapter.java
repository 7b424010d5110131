/*
 * Lists shops in a RecyclerView from FindReleaseShopBean.DataBean entries. Each row's views are
 * bound through ButterKnife in the ViewHolder; onBindViewHolder rounds the logo on all four
 * corners and fills the logo, merchant name and address. Tapping a row passes its position to
 * OnItemclick.onAppItemClick.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.emtity.FindReleaseShopBean;

import java.util.List;

public class FindReleaseShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference; getItemCount and binds read it directly, so changes need an adapter
     * notify.
     */
    private List<FindReleaseShopBean.DataBean> datas;
    private OnItemclick listener;

    public FindReleaseShopAdapter(Context context, List<FindReleaseShopBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_release_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A fresh hierarchy with 12px radii on all four corners is set on each bind before the
        // image URI, so the logo is drawn rounded.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                .setRoundingParams(RoundingParams.fromCornersRadii(12, 12, 12, 12))
                .build();

        ((ViewHolder) holder).sdv_business_list.setHierarchy(hierarchy);
        ((ViewHolder) holder).sdv_business_list.setImageURI(datas.get(position).getLogoUrl());
        ((ViewHolder) holder).tv_business_list_name.setText(datas.get(position).getMerchantName());
        ((ViewHolder) holder).tv_business_list_miaoshu.setText(datas.get(position).getMerchantAddress());


        ((ViewHolder) holder).rl_find_release_shop.setOnClickListener(view -> {
            // The position captured at bind time is passed on, and taps are ignored when no
            // listener was given.
            if (listener != null) {
                listener.onAppItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }




    /**
     * Fields stay null until ButterKnife.bind fills them from the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_find_release_shop)
        RelativeLayout rl_find_release_shop;
        @BindView(R.id.sdv_business_list)
        SimpleDraweeView sdv_business_list;
        @BindView(R.id.tv_business_list_name)
        TextView tv_business_list_name;
        @BindView(R.id.tv_business_list_miaoshu)
        TextView tv_business_list_miaoshu;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Finds the view binding class for this holder and assigns the four @BindView fields;
            // the Unbinder it returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tapped shop row, passed the adapter position.
     */
    public interface OnItemclick {
        void onAppItemClick(int position);
    }
}
