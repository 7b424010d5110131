/*
 * Binds each short video's cover, merchant logo and like state to a row and forwards taps to
 * OnItemclick. Logo taps pass the merchant ID; like, add and recharge taps pass the bound
 * position; comment and share taps pass nothing. Like and add taps store the tapped view first, so
 * a later showDZ or hideTianjia call changes that view.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.solrilix.qqst.R;
import com.solrilix.qqst.databinding.ItemHomeVideoBinding;
import com.solrilix.qqst.emtity.HomeVideoBean;

import java.util.List;

/**
 * Short-video feed. The like icon and add button tapped last are remembered in fields, so showDZ
 * and hideTianjia can update that row without a rebind.
 */
public class HomeVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeVideoBean.DataBean> datas;
    private Context context;
    private OnItemclick listener;
    /**
     * Set by the latest like tap; it stays null until one happens, and until then showDZ does
     * nothing.
     */
    private ImageView iv_explore_dz;
    /**
     * Set by the latest add tap; it stays null until then, which makes hideTianjia a no-op.
     */
    private ImageView iv_home_video_tianjia;

    public HomeVideoAdapter(Context context, List<HomeVideoBean.DataBean> datas,
                             OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeVideoBinding binding = ItemHomeVideoBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Fresco loads both images from URI strings held in the item's ShortVideo object.
        viewHolder.sdv_video_cover.setImageURI(datas.get(position).getUnionPay_Merchant_ShortVideo().getResourceCover());
        viewHolder.sdv_video_cover_tx.setImageURI(datas.get(position).getUnionPay_Merchant_ShortVideo().getMerchantLogo());
        // The add button is reset to invisible on every bind, so a recycled row never carries it
        // over from a previous item.
        viewHolder.iv_explore_video_tianjia.setVisibility(View.INVISIBLE);
        // Only "0" shows the not-liked icon; any other value, null included, shows the liked one.
        // showDZ follows the same rule.
        if (TextUtils.equals(datas.get(position).getIsLiked(),"0")){
            Glide.with(context).load(R.mipmap.icon_find_video_sc_no).into(viewHolder.iv_explore_dz);
        }else {
            Glide.with(context).load(R.mipmap.icon_find_video_sc_ok).into(viewHolder.iv_explore_dz);
        }
        viewHolder.sdv_video_cover_tx.setOnClickListener(view -> {
            if (listener!=null){
                // The merchant ID is read from datas at tap time, using the position captured at
                // bind.
                listener.onAppItemClick(datas.get(position).getUnionPay_Merchant_ShortVideo().getMerchantID());
            }
        });
        viewHolder.iv_explore_video_tianjia.setOnClickListener(view -> {
            if (listener!=null){
                // Stored before the callback so that a hideTianjia call made during or after it
                // finds this button.
                iv_home_video_tianjia = ((ViewHolder) holder).iv_explore_video_tianjia;
                listener.onGoodsGuanzhu(position);
            }
        });
        viewHolder.iv_explore_dz.setOnClickListener(view -> {
            if (listener!=null){
                // Each tap overwrites this, so showDZ acts on the view of the latest tap. If that
                // view has since been recycled, it now shows another item.
                iv_explore_dz = ((ViewHolder) holder).iv_explore_dz;
                listener.onHomeDZ(position);
            }
        });
        viewHolder.iv_explore_pl.setOnClickListener(view -> {
            if (listener!=null){
                // Comment and share taps carry no position.
                listener.onHomePL();
            }
        });
        viewHolder.iv_explore_fx.setOnClickListener(view -> {
            if (listener!=null){
                listener.onHomeFX();
            }
        });
        viewHolder.ll_explore_chongzhi.setOnClickListener(view -> {
            if (listener!=null){
                // A tap on the recharge row passes the bound position.
                listener.onHomeCZ(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Hides only the button from the latest add tap; nothing in datas changes.
     */
    public void hideTianjia(){
        if (iv_home_video_tianjia!=null){
            iv_home_video_tianjia.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Changes only the icon from the latest like tap, not the item in datas. A later rebind shows
     * the item's stored isLiked again unless the caller updates it too.
     */
    public void showDZ(String liked){
        if (iv_explore_dz!=null){

            if (TextUtils.equals(liked,"0")){
                Glide.with(context).load(R.mipmap.icon_find_video_sc_no).into(iv_explore_dz);
            }else {
                Glide.with(context).load(R.mipmap.icon_find_video_sc_ok).into(iv_explore_dz);
            }

        }
    }

    /**
     * Position arguments are the adapter positions captured when the row was bound.
     */
    public interface OnItemclick {
        void onAppItemClick(String merchantID);

        void onGoodsGuanzhu(int position);

        void onHomeDZ(int position);

        void onHomePL();

        void onHomeFX();

        void onHomeCZ(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView sdv_video_cover_tx,sdv_video_cover;
        ImageView iv_explore_video_tianjia,iv_explore_dz,iv_explore_pl,iv_explore_fx;
        LinearLayout ll_explore_chongzhi;

        public ViewHolder(ItemHomeVideoBinding binding) {
            super(binding.getRoot());
            sdv_video_cover = binding.sdvVideoCover;
            sdv_video_cover_tx = binding.sdvVideoCoverTx;
            iv_explore_video_tianjia = binding.ivExploreVideoTianjia;
            iv_explore_dz = binding.ivExploreDz;
            iv_explore_pl = binding.ivExplorePl;
            iv_explore_fx = binding.ivExploreFx;
            ll_explore_chongzhi = binding.llExploreChongzhi;
        }
    }
}
