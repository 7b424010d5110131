/*
 * Binds discovery items to half-screen-width grid cells. onBindViewHolder sizes each cell from the
 * screen width, rounds the image's top corners and picks the image from the first entry of the
 * item's JSON resource list. It then fills the text fields and forwards clicks to the OnItemclick
 * listener with the bound position. The adapter reads the list it was given directly, so that
 * list's size is getItemCount.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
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
import com.solrilix.qqst.databinding.ItemExploreFindBinding;
import com.solrilix.qqst.emtity.ExploreFindBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreFindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ExploreFindBean.DataBean> beans;
    private Context context;
    private OnItemclick listener;

    public ExploreFindAdapter(Context context, List<ExploreFindBean.DataBean> beans, OnItemclick listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExploreFindBinding binding = ItemExploreFindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        //获取屏幕宽度
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The screen width is read again on every bind; all the cell and image sizes below are
        // derived from it in pixels.
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;

        //设置item的宽
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(((ViewHolder) holder).ll_item_explore_find.getLayoutParams());
        // Each cell is half the screen width less 60 pixels. On a 1080-pixel screen that is (1080
        // - 60) / 2 = 510.
        linearLayoutParams.width = (widthPixels - 60) / 2;
        ((ViewHolder) holder).ll_item_explore_find.setLayoutParams(linearLayoutParams);

        //设置每个item图片的宽高
        if (position == 0) {
            RelativeLayout.LayoutParams relativeLayoutParams1 = new RelativeLayout.LayoutParams(((ViewHolder) holder).sdv_item_explore_find.getLayoutParams());
            relativeLayoutParams1.width = (widthPixels - 60) / 2;
            relativeLayoutParams1.height = (widthPixels - 260) / 2;
            ((ViewHolder) holder).sdv_item_explore_find.setLayoutParams(relativeLayoutParams1);
        } else {
            RelativeLayout.LayoutParams relativeLayoutParams2 = new RelativeLayout.LayoutParams(((ViewHolder) holder).sdv_item_explore_find.getLayoutParams());
            relativeLayoutParams2.width = (widthPixels - 60) / 2;
            relativeLayoutParams2.height = (widthPixels - 60) / 2;
            ((ViewHolder) holder).sdv_item_explore_find.setLayoutParams(relativeLayoutParams2);
        }

        //设置图片圆角大小
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources()).
                setRoundingParams(RoundingParams.fromCornersRadii(12, 12, 0, 0)).
                build();
        ((ViewHolder) holder).sdv_item_explore_find.setHierarchy(hierarchy);

        // getResourceList is parsed as a JSON array and only its first object is used. Type 1
        // takes "ResourceCover" and shows the video icon; every other type takes "ResourceUrl" and
        // hides it. Both branches set the icon's visibility so a recycled holder never keeps the
        // previous item's icon.
        try {
            if (beans.get(position).getDiscoverType() == 1) {
                JSONObject jsonObject = new JSONArray(beans.get(position).getResourceList()).getJSONObject(0);

                ((ViewHolder) holder).sdv_item_explore_find.setImageURI(jsonObject.getString("ResourceCover"));
                ((ViewHolder) holder).iv_explore_find_video_icon.setVisibility(View.VISIBLE);
            } else {
                JSONObject jsonObject = new JSONArray(beans.get(position).getResourceList()).getJSONObject(0);

                ((ViewHolder) holder).sdv_item_explore_find.setImageURI(jsonObject.getString("ResourceUrl"));
                ((ViewHolder) holder).iv_explore_find_video_icon.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // An empty list or a missing key ends up here. The image and icon are cleared, so a
            // recycled holder does not keep them, and the text fields below are still set.
            e.printStackTrace();
            ((ViewHolder) holder).sdv_item_explore_find.setImageURI((String) null);
            ((ViewHolder) holder).iv_explore_find_video_icon.setVisibility(View.GONE);
        }
        ((ViewHolder) holder).tv_item_explore_find_name.setText(beans.get(position).getDiscoverTitle());
        ((ViewHolder) holder).civ_head.setImageURI(beans.get(position).getAvatar());
        ((ViewHolder) holder).tv_item_explore_find_nicheng.setText(beans.get(position).getNickName());
        ((ViewHolder) holder).tv_explore_dz_num.setText(beans.get(position).getLikeCounts());

        ((ViewHolder) holder).ll_item_explore_find.setOnClickListener(view -> {
            // The position is the one captured at bind time. If items move without a rebind, the
            // listener receives the old index.
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the caller's list directly. Changes to it only show after the caller notifies the
        // adapter.
        return beans.size();
    }

    /**
     * Holds the views from one inflated binding, so binds reuse them instead of looking them up
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_explore_find;
        SimpleDraweeView sdv_item_explore_find;
        ImageView iv_explore_find_video_icon;
        TextView tv_item_explore_find_name;
        SimpleDraweeView civ_head;
        TextView tv_item_explore_find_nicheng, tv_explore_dz_num;

        public ViewHolder(ItemExploreFindBinding view) {
            super(view.getRoot());
            ll_item_explore_find = view.llItemExploreFind;
            sdv_item_explore_find = view.sdvItemExploreFind;
            iv_explore_find_video_icon = view.ivExploreFindVideoIcon;
            tv_item_explore_find_name = view.tvItemExploreFindName;
            civ_head = view.civHead;
            tv_item_explore_find_nicheng = view.tvItemExploreFindNicheng;
            tv_explore_dz_num = view.tvExploreDzNum;
        }
    }

    /**
     * Receives the index into the adapter's list of the item whose cell was tapped.
     */
    public interface OnItemclick {
        void onItemClick(int pos);
    }
}
