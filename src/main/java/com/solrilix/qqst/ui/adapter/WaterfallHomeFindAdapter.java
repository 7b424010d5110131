/*
 * Renders the beans list as cards in a RecyclerView, inflating each card through
 * ItemWaterfallHomeFindBinding. Every bind reads the screen width and sizes the card and its cover
 * from it. It rounds the cover's top corners and shows the cover image and a video icon only for
 * resource type "1". It then sets the merchant name as the title and routes card taps to the
 * OnItemclick listener with the bound position. The list from the constructor is kept by
 * reference, so getItemCount and each bind read whatever it holds at that moment.
 */
package com.solrilix.qqst.ui.adapter;

import android.annotation.SuppressLint;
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
import com.solrilix.qqst.emtity.HomeVideoBean;

import java.util.List;

public class WaterfallHomeFindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used only for the window service, to read the display width, and for resources, to build the
     * rounding hierarchy.
     */
    private Context context;
    /**
     * May be null; a tap on a card then does nothing.
     */
    private OnItemclick listener;
    /**
     * Each bind indexes this list by position and reads getUnionPay_Merchant_ShortVideo() for
     * type, cover and name.
     */
    private List<HomeVideoBean.DataBean> beans;

    public WaterfallHomeFindAdapter(Context context, List<HomeVideoBean.DataBean> beans, OnItemclick listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new ViewHolder(ItemWaterfallHomeFindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //获取屏幕宽度
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The display width in pixels is read again on every bind; nothing caches it across items.
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;

        //设置每个item的宽高
        ViewHolder viewHolder = (ViewHolder) holder;

        // Starts from the card's current params and overrides only the width, so the height from
        // the layout is kept.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(viewHolder.ll_item_explore_find.getLayoutParams());
        // Column width: on a 1080 px wide screen, (1080 - 60) / 2 = 510 px.
        int paramsWidth = (width - 60) / 2;
        linearParams.width = paramsWidth;
        viewHolder.ll_item_explore_find.setLayoutParams(linearParams);
        // The first item gets a shorter cover than the rest. At 1080 px it is (1080 - 260) / 2 =
        // 410 px high, while every other cover is a 510 px square. This offsets it from the
        // neighbouring column.
        if (position == 0) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(viewHolder.sdv_item_explore_find.getLayoutParams());
            relativeParams.width = paramsWidth;
            relativeParams.height = (width - 260) / 2;
            viewHolder.sdv_item_explore_find.setLayoutParams(relativeParams);
        } else {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(viewHolder.sdv_item_explore_find.getLayoutParams());
            relativeParams.width = paramsWidth;
            relativeParams.height = paramsWidth;
            viewHolder.sdv_item_explore_find.setLayoutParams(relativeParams);
        }

        //指定圆角四个角圆角角度
        GenericDraweeHierarchy hierarchy =
                GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                        .setRoundingParams(RoundingParams.fromCornersRadii(
                                12, 12, 0, 0))
                        .build();
        // A new hierarchy is built per bind. The radii follow top-left, top-right, bottom-right,
        // bottom-left, so only the top two corners are rounded, by 12 px.
        viewHolder.sdv_item_explore_find.setHierarchy(hierarchy);
        //资源类型为"1"（视频）时显示封面和视频图标
        if (TextUtils.equals(beans.get(position).getUnionPay_Merchant_ShortVideo().getResourceType(), "1")) {
            //视频缩略图
            viewHolder.sdv_item_explore_find.setImageURI(beans.get(position).getUnionPay_Merchant_ShortVideo().getResourceCover());
            // The play icon marks the card as a video; the else branch below resets it for reuse.
            viewHolder.iv_explore_find_video_icon.setVisibility(View.VISIBLE);
        } else {
            // Other types show neither, as a fresh holder does, so a recycled one drops both.
            viewHolder.sdv_item_explore_find.setImageURI((String) null);
            viewHolder.iv_explore_find_video_icon.setVisibility(View.GONE);
        }
        //标题
        viewHolder.tv_item_explore_find_name.setText(beans.get(position).getUnionPay_Merchant_ShortVideo().getMerchantName());
        // The lambda captures the position given to this bind, not the holder's current adapter
        // position.
        viewHolder.ll_item_explore_find.setOnClickListener(v -> {
            if (listener != null) listener.onItemClick(position);
        });
    }


    @Override
    public int getItemCount() {
        // The count tracks the list's size directly.
        return beans.size();
    }

    /**
     * Receives the index into beans of the tapped card.
     */
    public interface OnItemclick {
        void onItemClick(int position);
    }

    /**
     * Caches the binding's views so binds do not look them up again; the fields are
     * package-visible so the adapter reads them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_explore_find;
        ImageView iv_explore_find_video_icon;
        TextView tv_item_explore_find_name, tv_item_explore_find_nicheng, tv_explore_dz_num;
        SimpleDraweeView sdv_item_explore_find, civ_head;

        public ViewHolder(@NonNull ItemWaterfallHomeFindBinding binding) {
            // The binding's root becomes this holder's itemView.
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

}
