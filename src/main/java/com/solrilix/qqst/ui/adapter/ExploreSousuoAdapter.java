/*
 * Shows discovery cards in a RecyclerView, two columns wide, each built from one
 * ExploreFindVideoBean.DataBean in the list passed in. onCreateViewHolder inflates the item
 * binding and the ViewHolder keeps its views. onBindViewHolder sizes each card from the screen
 * width, rounds the image's top corners, and picks the image and video icon from the first entry
 * of the bean's JSON resource list. It then fills the title, avatar, nickname and like count, and
 * sends taps to OnItemclick with the bound position.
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
import com.solrilix.qqst.emtity.ExploreFindVideoBean;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreSousuoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing list, held by reference, so getItemCount and each bind read its current contents;
     * whoever changes it must also notify the adapter.
     */
    private List<ExploreFindVideoBean.DataBean> beans;
    private OnItemclick listener;

    public ExploreSousuoAdapter(Context context, List<ExploreFindVideoBean.DataBean> beans, OnItemclick listener) {
        this.context = context;
        this.beans = beans;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToParent false, since RecyclerView attaches
        // item views itself.
        ItemExploreFindBinding binding = ItemExploreFindBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the display width on every bind rather than caching it, so each card is sized
        // against the current screen width in pixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;


        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(((ViewHolder) holder).ll_item_explore_find.getLayoutParams());
        // Two columns share the width less 60px, e.g. a 1080px screen gives (1080-60)/2 = 510px
        // per card; the card's other layout params are copied from its current ones.
        int w=(width-60)/2;
        params1.width = w;
        ((ViewHolder) holder).ll_item_explore_find.setLayoutParams(params1);

        // The first card's image is shorter than wide: on a 1080px screen it is 510 x (1080-260)/2
        // = 510 x 410, while every other card gets a 510 x 510 square.
        if (position == 0) {
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(((ViewHolder) holder).sdv_item_explore_find.getLayoutParams());
            params2.width = w;
            params2.height = (width - 260) / 2;
            ((ViewHolder) holder).sdv_item_explore_find.setLayoutParams(params2);
        } else {
            RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(((ViewHolder) holder).sdv_item_explore_find.getLayoutParams());
            params2.width = w;
            params2.height = w;
            ((ViewHolder) holder).sdv_item_explore_find.setLayoutParams(params2);
        }

        // A new hierarchy is built on each bind with 12px radii on the two top corners only, so
        // the bottom edge of the image stays square.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(context.getResources())
                .setRoundingParams(RoundingParams.fromCornersRadii(12, 12, 0, 0))
                .build();
        ((ViewHolder) holder).sdv_item_explore_find.setHierarchy(hierarchy);


        try {
            // Discover type 1 takes the image from "ResourceCover" and shows the video icon; any
            // other type takes it from "ResourceUrl" and hides the icon.
            if (beans.get(position).getRecommendDiscover().getDiscoverType() == 1) {
                // The resource list is a JSON array string and only its first element is read; an
                // empty array makes getJSONObject(0) throw, which ends up in the catch below.
                JSONArray array = new JSONArray(beans.get(position).getRecommendDiscover().getResourceList());
                JSONObject object = array.getJSONObject(0);
                ((ViewHolder) holder).sdv_item_explore_find.setImageURI(object.getString("ResourceCover"));


                ((ViewHolder) holder).iv_explore_find_video_icon.setVisibility(View.VISIBLE);
            } else {
                JSONArray array = new JSONArray(beans.get(position).getRecommendDiscover().getResourceList());
                JSONObject object = array.getJSONObject(0);
                ((ViewHolder) holder).sdv_item_explore_find.setImageURI(object.getString("ResourceUrl"));
                ((ViewHolder) holder).iv_explore_find_video_icon.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // After a JSON failure the card shows no image and no icon, rather than what this
            // holder showed before, and the text fields below are still bound.
            e.printStackTrace();
            ((ViewHolder) holder).sdv_item_explore_find.setImageURI((String) null);
            ((ViewHolder) holder).iv_explore_find_video_icon.setVisibility(View.GONE);
        }


        ((ViewHolder) holder).tv_item_explore_find_name.setText(beans.get(position).getRecommendDiscover().getDiscoverTitle());
        ((ViewHolder) holder).civ_head.setImageURI(beans.get(position).getRecommendDiscover().getAvatar());
        ((ViewHolder) holder).tv_item_explore_find_nicheng.setText(beans.get(position).getRecommendDiscover().getNickName());
        ((ViewHolder) holder).tv_explore_dz_num.setText(beans.get(position).getRecommendDiscover().getLikeCounts());
        ((ViewHolder) holder).ll_item_explore_find.setOnClickListener(view -> {
            // Taps are dropped when no listener was given; otherwise the listener gets the
            // position captured at bind time.
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
    }


    /**
     * Holds the item's views, taken once from the binding so binds don't look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_item_explore_find;
        SimpleDraweeView sdv_item_explore_find;
        ImageView iv_explore_find_video_icon;
        TextView tv_item_explore_find_name;
        SimpleDraweeView civ_head;
        TextView tv_item_explore_find_nicheng, tv_explore_dz_num;

        public ViewHolder(ItemExploreFindBinding binding) {
            super(binding.getRoot());

            this.ll_item_explore_find = binding.llItemExploreFind;
            this.sdv_item_explore_find = binding.sdvItemExploreFind;
            this.iv_explore_find_video_icon = binding.ivExploreFindVideoIcon;
            this.tv_item_explore_find_name = binding.tvItemExploreFindName;
            this.civ_head = binding.civHead;
            this.tv_item_explore_find_nicheng = binding.tvItemExploreFindNicheng;
            this.tv_explore_dz_num = binding.tvExploreDzNum;

        }
    }

    /**
     * Callback for a tapped card, passed the adapter position of that card.
     */
    public interface OnItemclick {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        // One card per bean, with no header or footer rows.
        return beans.size();
    }


}
