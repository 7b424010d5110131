/*
 * Lays out saved items as two-column cards. Each bind sizes the card from the screen width and
 * rounds the image's top corners. It shows the cover and a video icon only for resource type "1",
 * then sets the merchant name. Position 0 gets a shorter image than the rest. A tap on the card
 * goes to OnItemclick with the bound position when a listener is set. The holder also holds head,
 * nickname and count views, which the bind leaves untouched.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.databinding.ItemWaterfallHomeFindBinding;
import com.solrilix.qqst.emtity.MeOneShoucangBean;

import java.util.List;

public class MeOneShoucangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MeOneShoucangBean.DataBean> beans;
    private OnItemclick listener;

    public MeOneShoucangAdapter(Context context, List<MeOneShoucangBean.DataBean> beans, OnItemclick listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_explore_find;
        SimpleDraweeView sdv_item_explore_find;
        ImageView iv_explore_find_video_icon;
        TextView tv_item_explore_find_name, tv_item_explore_find_nicheng, tv_explore_dz_num;
        SimpleDraweeView civ_head;

        public ViewHolder(ItemWaterfallHomeFindBinding binding) {
            super(binding.getRoot());
            ll_item_explore_find = binding.llItemExploreFind;
            sdv_item_explore_find = binding.sdvItemExploreFind;
            iv_explore_find_video_icon = binding.ivExploreFindVideoIcon;
            tv_item_explore_find_name = binding.tvItemExploreFindName;
            civ_head = binding.civHead;
            tv_item_explore_find_nicheng = binding.tvItemExploreFindNicheng;
            tv_explore_dz_num = binding.tvExploreDzNum;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemWaterfallHomeFindBinding binding = ItemWaterfallHomeFindBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The screen width is read again on every bind from the default display's metrics, in
        // pixels.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;// 屏幕宽度
        ViewHolder viewHolder = (ViewHolder) holder;
        // Starts from a copy of the card's current params, then overrides only the width.
        LinearLayout.LayoutParams cardviewParams = new LinearLayout.LayoutParams(viewHolder.ll_item_explore_find.getLayoutParams());
        // Card width is half of the screen width minus 60, in raw pixels with integer division; on
        // a 1080-pixel screen this is (1080 - 60) / 2 = 510.
        cardviewParams.width = (width - 60) / 2;
        viewHolder.ll_item_explore_find.setLayoutParams(cardviewParams);
        // Position 0 gets an image 100 pixels shorter than square: on a 1080-pixel screen it is
        // 510 wide by (1080 - 260) / 2 = 410 high, while other positions are 510 by 510.
        if (position == 0) {
            RelativeLayout.LayoutParams cardviewParams1 = new RelativeLayout.LayoutParams(viewHolder.sdv_item_explore_find.getLayoutParams());
            cardviewParams1.width = (width - 60) / 2;
            cardviewParams1.height = ((width - 260) / 2);
            viewHolder.sdv_item_explore_find.setLayoutParams(cardviewParams1);
        } else {
            RelativeLayout.LayoutParams cardviewParams1 = new RelativeLayout.LayoutParams(viewHolder.sdv_item_explore_find.getLayoutParams());
            cardviewParams1.width = (width - 60) / 2;
            cardviewParams1.height = ((width - 60) / 2);
            viewHolder.sdv_item_explore_find.setLayoutParams(cardviewParams1);
        }
        // A new hierarchy is built and set on each bind; fromCornersRadii takes top-left,
        // top-right, bottom-right and bottom-left, so only the top corners are rounded, by 12
        // pixels.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                .setRoundingParams(RoundingParams.fromCornersRadii(12f, 12f, 0f, 0f))//设置圆角半径
                .build();
        viewHolder.sdv_item_explore_find.setHierarchy(hierarchy);
        // Resource type "1" shows its cover and the video icon. Other types show neither, as a
        // fresh holder does, so a recycled holder drops what its previous bind set.
        if (TextUtils.equals(beans.get(position).getResourceType(), "1")) {
            viewHolder.sdv_item_explore_find.setImageURI(beans.get(position).getResourceCover());
            viewHolder.iv_explore_find_video_icon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sdv_item_explore_find.setImageURI((String) null);
            viewHolder.iv_explore_find_video_icon.setVisibility(View.GONE);
        }
        viewHolder.tv_item_explore_find_name.setText(beans.get(position).getMerchantName());
        // Replaced on each bind, so the click reports the position of the record currently bound.
        viewHolder.ll_item_explore_find.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * One callback for card taps.
     */
    public interface OnItemclick {
        void onItemClick(int position);
    }
}
