/*
 * Binds each ExploreFindVideoBean.DataBean to a row showing a cover image, the author's avatar and
 * name, one line of text, follow, like and collect buttons, and an optional shop strip. Taps are
 * not handled here; they are passed to the OnItemclick listener with the row position or the
 * author's uid. For the follow, like and collect buttons, the adapter also stores the tapped row's
 * view. The caller can then answer through hideTianjia, showDZ and showSC, which reach only the
 * row tapped last for that button. The data list is held by reference, so getItemCount follows
 * whatever the caller puts into it.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.databinding.ItemExploreFindVideoBinding;
import com.solrilix.qqst.emtity.ExploreFindVideoBean;
import com.solrilix.qqst.ui.view.ExpandFindVideoTextView;
import com.solrilix.qqst.utils.SPAccess;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExploreFindVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Rows are read by index on every bind and every click; the list is not copied, so the
     * caller's changes appear once RecyclerView rebinds the rows.
     */
    private List<ExploreFindVideoBean.DataBean> datas;
    /**
     * May be null; every click handler checks it first, so taps then do nothing.
     */
    private OnItemclick listener; // 声明自定义的接口

    /**
     * These hold the views of the most recently tapped row. This lets hideTianjia, showDZ and
     * showSC update that row after the listener reports back. Only one row per button kind is
     * remembered, and they stay null until the first tap.
     */
    private ImageView iv_explore_video_tianjia;
    private ImageView iv_explore_dz;
    private ImageView iv_explore_sc;

    public ExploreFindVideoAdapter(final Context context, final List<ExploreFindVideoBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        // The row is inflated with the parent's context and not attached, because RecyclerView
        // attaches item views itself.
        ItemExploreFindVideoBinding binding = ItemExploreFindVideoBinding.inflate(LayoutInflater.from(arg0.getContext()), arg0, false);
        return new ViewHolder(binding);
    }


    /**
     * Because holders are recycled, each bind sets every view from the row's data again. It also
     * replaces every click listener, and each lambda captures this bind's position and holder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // ResourceList is a JSON array string. Each entry's ResourceCover is set in turn, so
            // the last entry's cover is the one shown. The cover is cleared first, so an empty or
            // unreadable list shows none rather than a recycled holder's; a parse error is logged
            // and binding continues.
            ((ViewHolder) holder).sdv_video_cover.setImageURI((String) null);
            JSONArray jsonArray = new JSONArray(datas.get(position).getRecommendDiscover().getResourceList());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                ((ViewHolder) holder).sdv_video_cover.setImageURI(object.getString("ResourceCover"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ViewHolder) holder).sdv_video_cover_tx.setImageURI(datas.get(position).getRecommendDiscover().getAvatar());

        // The follow button is hidden when the author's uid equals the string stored under
        // Constant.user_id. Otherwise it is shown only while IsAttentioned is 0. TextUtils.equals
        // counts two nulls as equal, so a null uid with nothing stored also hides it.
        if (TextUtils.equals(datas.get(position).getRecommendDiscover().getUid(), SPAccess.getSPString(Constant.user_id))) {
            ((ViewHolder) holder).iv_explore_video_tianjia.setVisibility(View.INVISIBLE);
        } else {
            if (datas.get(position).getIsAttentioned() == 0) {
                ((ViewHolder) holder).iv_explore_video_tianjia.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).iv_explore_video_tianjia.setVisibility(View.INVISIBLE);
            }
        }

        // 0 selects the _no icon and any other value selects the _ok icon, the same rule showDZ
        // uses; the collect icon below follows the same rule as showSC.
        if (datas.get(position).getIsLiked() == 0) {
            Glide.with(context).load(R.mipmap.icon_find_video_dz_no).into(((ViewHolder) holder).iv_explore_dz);
        } else {
            Glide.with(context).load(R.mipmap.icon_find_video_dz_ok).into(((ViewHolder) holder).iv_explore_dz);
        }

        if (datas.get(position).getIsCollected() == 0) {
            Glide.with(context).load(R.mipmap.icon_find_video_sc_no).into(((ViewHolder) holder).iv_explore_sc);
        } else {
            Glide.with(context).load(R.mipmap.icon_find_video_sc_ok).into(((ViewHolder) holder).iv_explore_sc);
        }
        ((ViewHolder) holder).tv_explore_find_video_name.setText("@" + datas.get(position).getRecommendDiscover().getNickName());

        // 设置左右边距
        RelativeLayout.LayoutParams llParams = (RelativeLayout.LayoutParams) ((ViewHolder) holder).ll_explore_find_video_bottom.getLayoutParams();
        // These margins are in pixels, not dp, so the share of the screen they take changes with
        // density.
        llParams.setMargins(30, 0, 330, 40);
        ((ViewHolder) holder).ll_explore_find_video_bottom.setLayoutParams(llParams);

        // The full display width in pixels is read again on every bind.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        // The text width is lWidth minus 360, the space left after the 30-pixel left and 330-pixel
        // right margins. On a 1080-pixel-wide display that gives 720 pixels. The text view is then
        // limited to one line before its text is set.
        int lWidth = outMetrics.widthPixels;

        ((ViewHolder) holder).tv_explore_find_content.initWidth(lWidth - 360);
        ((ViewHolder) holder).tv_explore_find_content.setMaxLines(1);
        ((ViewHolder) holder).tv_explore_find_content.setCloseText(datas.get(position).getRecommendDiscover().getDiscoverContent());

        // 判断是否属于商家动态，
        if (TextUtils.equals(datas.get(position).getRecommendDiscover().getMerchantID(), "")) {
            ((ViewHolder) holder).rl_find_release_shop_info.setVisibility(View.GONE);
        } else {
            ((ViewHolder) holder).rl_find_release_shop_info.setVisibility(View.VISIBLE);
        }

        ((ViewHolder) holder).sdv_video_cover_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar tap sends the author's uid, not the position.
                if (listener != null) {
                    listener.onAppItemClick(datas.get(position).getRecommendDiscover().getUid());
                }
            }
        });

        ((ViewHolder) holder).iv_explore_video_tianjia.setOnClickListener(v -> {
            if (listener != null) {
                // The button is stored before the listener is called, so a hideTianjia call made
                // from inside onGoodsGuanzhu already targets this row; the like and collect
                // handlers below use the same order.
                iv_explore_video_tianjia = ((ViewHolder) holder).iv_explore_video_tianjia;
                listener.onGoodsGuanzhu(position);
            }
        });

        ((ViewHolder) holder).iv_explore_dz.setOnClickListener(v -> {
            if (listener != null) {
                // Remembers this row's like icon for showDZ.
                iv_explore_dz = ((ViewHolder) holder).iv_explore_dz;
                listener.onGoodsDianzan(position);
            }
        });

        ((ViewHolder) holder).iv_explore_sc.setOnClickListener(v -> {
            if (listener != null) {
                // Remembers this row's collect icon for showSC.
                iv_explore_sc = ((ViewHolder) holder).iv_explore_sc;
                listener.onGoodsShoucang(position);
            }
        });

        ((ViewHolder) holder).iv_explore_pl.setOnClickListener(v -> {
            if (listener != null) {
                // Comment and share taps carry no row data at all.
                listener.onHomePL();
            }
        });

        ((ViewHolder) holder).iv_explore_fx.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHomeFX();
            }
        });

        ((ViewHolder) holder).ll_explore_chongzhi.setOnClickListener(v -> {
            if (listener != null) {
                // Taps on ll_explore_chongzhi and on the shop strip both pass the bound position.
                listener.onHomeCZ(position);
            }
        });

        ((ViewHolder) holder).rl_find_release_shop_info.setOnClickListener(v -> {
            if (listener != null) {
                listener.onHomeShopDetails(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The constructor must be given a non-null list, since the count is read straight from it.
        return datas.size();
    }

    /**
     * The holder only caches the binding's views; all data and listeners are set in
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView sdv_video_cover;
        ImageView iv_explore_video_tianjia;
        SimpleDraweeView sdv_video_cover_tx;
        ImageView iv_explore_dz;
        ImageView iv_explore_sc;
        ImageView iv_explore_pl;
        ImageView iv_explore_fx;
        TextView tv_explore_find_video_name;
        LinearLayout ll_explore_find_video_bottom;
        LinearLayout ll_explore_chongzhi;
        ExpandFindVideoTextView tv_explore_find_content;
        RelativeLayout rl_find_release_shop_info;

        public ViewHolder(ItemExploreFindVideoBinding binding) {
            super(binding.getRoot());
            this.sdv_video_cover = binding.sdvVideoCover;
            this.iv_explore_video_tianjia = binding.ivExploreVideoTianjia;
            this.sdv_video_cover_tx = binding.sdvVideoCoverTx;
            this.iv_explore_dz = binding.ivExploreDz;
            this.iv_explore_sc = binding.ivExploreSc;
            this.iv_explore_pl = binding.ivExplorePl;
            this.iv_explore_fx = binding.ivExploreFx;
            this.ll_explore_find_video_bottom = binding.llExploreFindVideoBottom;
            this.ll_explore_chongzhi = binding.llExploreChongzhi;
            this.tv_explore_find_video_name = binding.tvExploreFindVideoName;
            this.tv_explore_find_content = binding.tvExploreFindContent;
            this.rl_find_release_shop_info = binding.rlFindReleaseShopInfo;
        }
    }

    /**
     * This hides the follow button of the row tapped last and does nothing before the first follow
     * tap. The bean is not changed, so a later rebind shows the button again unless the caller has
     * updated IsAttentioned.
     */
    public void hideTianjia() {
        if (iv_explore_video_tianjia != null) {
            iv_explore_video_tianjia.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * This uses the same 0 versus non-zero rule as onBindViewHolder and touches only the stored
     * icon. The bean's IsLiked is left unchanged, so a rebind redraws the icon from the data.
     */
    public void showDZ(int liked) {
        if (null != iv_explore_dz) {
            if (liked == 0) {
                Glide.with(context).load(R.mipmap.icon_find_video_dz_no).into(iv_explore_dz);
            } else {
                Glide.with(context).load(R.mipmap.icon_find_video_dz_ok).into(iv_explore_dz);
            }
        }
    }

    /**
     * This works like showDZ, but for the collect icon of the row tapped last, and it does nothing
     * before the first collect tap.
     */
    public void showSC(int collected) {
        if (null != iv_explore_sc) {
            if (collected == 0) {
                Glide.with(context).load(R.mipmap.icon_find_video_sc_no).into(iv_explore_sc);
            } else {
                Glide.with(context).load(R.mipmap.icon_find_video_sc_ok).into(iv_explore_sc);
            }
        }
    }


    /**
     * Positions passed here are the ones captured when the row was last bound.
     */
    public interface OnItemclick {
        void onAppItemClick(String string);

        void onGoodsGuanzhu(int position);

        void onGoodsDianzan(int position);

        void onGoodsShoucang(int position);

        void onHomePL();

        void onHomeFX();

        void onHomeCZ(int position);

        void onHomeShopDetails(int position);
    }
}
