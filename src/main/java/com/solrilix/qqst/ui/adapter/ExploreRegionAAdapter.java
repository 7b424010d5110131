/*
 * Shows a list of city names, with one row, at selectPos, drawn with a white background,
 * accent-colored text and a visible marker view, and the other rows greyed. A tap reports the
 * row's position and LogID to the listener. The adapter never moves the highlight itself; it moves
 * only after setSelectPos is called and the rows are bound again.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemExploreRegionABinding;
import com.solrilix.qqst.emtity.ExploreRegionBean;

import java.util.List;

public class ExploreRegionAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ExploreRegionBean.DataBean> datas;
    private OnItemclick listener; // 声明自定义的接口
    /**
     * Starts at 0, so the first row is highlighted until setSelectPos is called.
     */
    private int selectPos = 0;

    public ExploreRegionAAdapter(final Context context, final List<ExploreRegionBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        ItemExploreRegionABinding binding = ItemExploreRegionABinding.inflate(LayoutInflater.from(context), arg0, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Both branches set the background, the text color and the marker view, so a recycled
        // holder never keeps an old highlight.
        if (selectPos == holder.getAdapterPosition()) {
            ((ViewHolder) holder).rl_home_fenlei_a.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ((ViewHolder) holder).item_main_left_type.setTextColor(Color.parseColor("#81D8CF"));
            ((ViewHolder) holder).item_main_left_bg.setVisibility(View.VISIBLE);
        } else {
            ((ViewHolder) holder).rl_home_fenlei_a.setBackgroundColor(Color.parseColor("#f7f7f7"));
            ((ViewHolder) holder).item_main_left_type.setTextColor(Color.parseColor("#333333"));
            ((ViewHolder) holder).item_main_left_bg.setVisibility(View.GONE);
        }

        ((ViewHolder) holder).item_main_left_type.setText(datas.get(position).getCity_Name());

        ((ViewHolder) holder).rl_home_fenlei_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The position and LogID come from the values captured at the last bind.
                if (listener != null) {
                    listener.onAppItemClick(position, datas.get(position).getLogID());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // The constructor must be given a non-null list, since the count is read directly from it.
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_home_fenlei_a;
        TextView item_main_left_type;
        View item_main_left_bg;

        public ViewHolder(ItemExploreRegionABinding binding) {
            super(binding.getRoot());

            this.rl_home_fenlei_a = binding.rlHomeFenleiA;
            this.item_main_left_type = binding.itemMainLeftType;
            this.item_main_left_bg = binding.itemMainLeftBg;
        }
    }

    /**
     * This only stores the index, and nothing is redrawn until the rows are rebound. A value
     * outside 0 to size minus 1 leaves no row highlighted.
     */
    public void setSelectPos(int position) {
        selectPos = position;
    }

    public interface OnItemclick {
        void onAppItemClick(int position, String string);
    }
}
