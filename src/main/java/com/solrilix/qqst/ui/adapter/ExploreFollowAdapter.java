/*
 * Binds each ExploreFollowBean.DataBean to a row with the author's avatar, name and time, a media
 * area, like and collect icons, a title, and up to two lines of text. When DiscoverType is 0, the
 * ResourceUrl values from ResourceList are shown in a swipeable banner with a page counter; any
 * other type shows a single video cover. The media area is sized once per holder from the
 * Activity's screen width, while the text width is set on each bind from the display metrics. Taps
 * go to the OnItemclick listener, and the like and collect taps share one callback, told apart by
 * a "0" or "1" flag.
 */
package com.solrilix.qqst.ui.adapter;

import android.app.Activity;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.databinding.ItemExploreFollowBinding;
import com.solrilix.qqst.emtity.ExploreFollowBean;
import com.solrilix.qqst.ui.view.ExpandFindVideoTextView;
import com.solrilix.qqst.utils.PubUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExploreFollowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ExploreFollowBean.DataBean> datas;
    /**
     * May be null; each click handler checks it and otherwise ignores the tap.
     */
    private OnItemclick listener; // 声明自定义的接口
    /**
     * Only the inner ViewHolder constructor reads this, to size the media area, so it must be
     * non-null before RecyclerView asks for holders.
     */
    private Activity activity;

    public ExploreFollowAdapter(final Context context, Activity activity, final List<ExploreFollowBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.activity = activity;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        // Inflation uses the adapter's context rather than the parent's, and the view is left
        // unattached for RecyclerView to add.
        ItemExploreFollowBinding binding = ItemExploreFollowBinding.inflate(LayoutInflater.from(context), arg0, false);
        return new ViewHolder(binding);
    }


    /**
     * Every view, its visibility and its listeners are set on every bind, because the holder may
     * still carry another row's state.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((ViewHolder) holder).civ_head.setImageURI(datas.get(position).getRecommendDiscover().getAvatar());
        ((ViewHolder) holder).tv_item_explore_find_nicheng.setText(datas.get(position).getRecommendDiscover().getNickName());
        ((ViewHolder) holder).tv_item_explore_find_time.setText(PubUtils.timeRiqiShijian(datas.get(position).getRecommendDiscover().getCreateTime()));

        // DiscoverType 0 takes the banner branch and every other value takes the video-cover
        // branch. Both branches set all four media views' visibility, so a recycled holder never
        // keeps the other branch's views showing.
        if (datas.get(position).getRecommendDiscover().getDiscoverType() == 0) {
            ((ViewHolder) holder).banner.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tv_goods_details_num.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).sdv_explore_follow_video.setVisibility(View.GONE);
            ((ViewHolder) holder).iv_explore_follow_video_but.setVisibility(View.GONE);

            // A new list is made for each bind, and the page listener captures it, so the counter
            // uses this row's image count. If parsing fails partway, the URLs read so far are
            // kept. The banner is then given the list, the no-indicator style, the Glide loader
            // and autoplay off, and start() is called last, after all settings.
            final List<String> imgList = new ArrayList<>();

            try {
                JSONArray jsonArray = new JSONArray(datas.get(position).getRecommendDiscover().getResourceList());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    imgList.add(object.getString("ResourceUrl"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ((ViewHolder) holder).banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                // Pages are counted from zero, so selecting the second of three images shows
                // "2/3".
                @Override
                public void onPageSelected(int arg0) {
                    ((ViewHolder) holder).tv_goods_details_num.setText((arg0 + 1) + "/" + imgList.size());
                }

                @Override
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                }

                @Override
                public void onPageScrollStateChanged(int arg0) {
                }
            });

            ((ViewHolder) holder).banner.setImages(imgList);
            ((ViewHolder) holder).banner.setBannerStyle(BannerConfig.NOT_INDICATOR);
            ((ViewHolder) holder).banner.setImageLoader(new GlideImageLoader());
            ((ViewHolder) holder).banner.isAutoPlay(false);
            ((ViewHolder) holder).banner.start();

        } else {
            ((ViewHolder) holder).banner.setVisibility(View.GONE);
            ((ViewHolder) holder).tv_goods_details_num.setVisibility(View.GONE);
            ((ViewHolder) holder).sdv_explore_follow_video.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).iv_explore_follow_video_but.setVisibility(View.VISIBLE);
            // Each ResourceCover replaces the one before, so the last entry's cover is shown. A
            // parse error is only logged, and the view keeps whatever image it held before.
            try {
                JSONArray jsonArray = new JSONArray(datas.get(position).getRecommendDiscover().getResourceList());
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    ((ViewHolder) holder).sdv_explore_follow_video.setImageURI(object.getString("ResourceCover"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 0 selects the grey _hui icon and any other value selects _ok; the collect icon below
        // uses the same rule.
        if (datas.get(position).getIsLiked() == 0) {
            Glide.with(context).load(R.mipmap.icon_find_video_dz_hui).into(((ViewHolder) holder).tv_explore_find_details_dz);
        } else {
            Glide.with(context).load(R.mipmap.icon_find_video_dz_ok).into(((ViewHolder) holder).tv_explore_find_details_dz);
        }

        if (datas.get(position).getIsCollected() == 0) {
            Glide.with(context).load(R.mipmap.icon_find_video_sc_hui).into(((ViewHolder) holder).tv_explore_find_details_sc);
        } else {
            Glide.with(context).load(R.mipmap.icon_find_video_sc_ok).into(((ViewHolder) holder).tv_explore_find_details_sc);
        }

        ((ViewHolder) holder).tv_explore_find_title.setText(datas.get(position).getRecommendDiscover().getDiscoverTitle());

        // 设置左右边距
        LinearLayout.LayoutParams llParams1 = (LinearLayout.LayoutParams) ((ViewHolder) holder).tv_explore_find_content.getLayoutParams();
        // These margins are in pixels: 30 on each side and 12 below. The text width set below
        // subtracts exactly those 60.
        llParams1.setMargins(30, 0, 30, 12);
        ((ViewHolder) holder).tv_explore_find_content.setLayoutParams(llParams1);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // On a 1080-pixel-wide display the text view gets 1020 pixels, and it shows at most two
        // lines before setCloseText receives the content.
        int lWidth = outMetrics.widthPixels;

        ((ViewHolder) holder).tv_explore_find_content.initWidth(lWidth - 60);
        ((ViewHolder) holder).tv_explore_find_content.setMaxLines(2);
        ((ViewHolder) holder).tv_explore_find_content.setCloseText(datas.get(position).getRecommendDiscover().getDiscoverContent());

        ((ViewHolder) holder).civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    // The avatar tap passes the position, whereas ExploreFindVideoAdapter passes
                    // the uid.
                    listener.onHomeTX(position);
                }
            }
        });

        ((ViewHolder) holder).ll_explore_follow_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.onItem(position);
                }
            }
        });

        ((ViewHolder) holder).tv_explore_find_details_dz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    // "0" marks a like tap; the collect handler below sends "1" to the same
                    // callback.
                    listener.onGoodsZanShou("0", position);
                }
            }
        });

        ((ViewHolder) holder).tv_explore_find_details_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (listener != null) {
                    listener.onGoodsZanShou("1", position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * This is an inner, non-static class so that its constructor can read the adapter's activity
     * field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_explore_follow_content;
        SimpleDraweeView civ_head;
        TextView tv_item_explore_find_nicheng;
        TextView tv_item_explore_find_time;
        RelativeLayout rl_explore_follow_content;
        Banner banner;
        TextView tv_goods_details_num;
        SimpleDraweeView sdv_explore_follow_video;
        ImageView iv_explore_follow_video_but;
        ImageView tv_explore_find_details_dz;
        ImageView tv_explore_find_details_sc;
        TextView tv_explore_find_title;
        ExpandFindVideoTextView tv_explore_find_content;

        public ViewHolder(ItemExploreFollowBinding binding) {
            super(binding.getRoot());

            this.ll_explore_follow_content = binding.llExploreFollowContent;
            this.civ_head = binding.civHead;
            this.tv_item_explore_find_nicheng = binding.tvItemExploreFindNicheng;
            this.tv_item_explore_find_time = binding.tvItemExploreFindTime;

            this.rl_explore_follow_content = binding.rlExploreFollowContent;
            // The media container is sized once per holder, at the full screen width with a height
            // of 0.8 times that width, rounded. A 1080-pixel-wide screen gives 1080 by 864.
            WindowManager wm = activity.getWindowManager();
            int width = wm.getDefaultDisplay().getWidth();
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) binding.rlExploreFollowContent.getLayoutParams();
            linearParams.width = width;
            // 高度为屏幕宽度的 0.8 倍
            linearParams.height = Math.round(width * 0.8F);
            binding.rlExploreFollowContent.setLayoutParams(linearParams);

            this.banner = binding.banner;
            this.tv_goods_details_num = binding.tvGoodsDetailsNum;

            this.sdv_explore_follow_video = binding.sdvExploreFollowVideo;
            this.iv_explore_follow_video_but = binding.ivExploreFollowVideoBut;
            this.tv_explore_find_details_dz = binding.tvExploreFindDetailsDz;
            this.tv_explore_find_details_sc = binding.tvExploreFindDetailsSc;
            this.tv_explore_find_title = binding.tvExploreFindTitle;
            this.tv_explore_find_content = binding.tvExploreFindContent;
        }
    }

    public interface OnItemclick {
        void onHomeTX(int position);

        void onItem(int position);

        void onGoodsZanShou(String string, int position);

        void onHomeFX();
    }

    /**
     * The banner's image loader casts each path to String, so the banner must be given strings, as
     * imgList is; images are center-cropped to fill the view.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load((String) path).apply(new RequestOptions().centerCrop()).into(imageView);
        }
    }
}
