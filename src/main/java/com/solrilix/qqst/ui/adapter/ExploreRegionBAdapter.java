/*
 * Lists city names and, on a tap, hands the listener the name the tapped row is showing.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemExploreRegionBBinding;
import com.solrilix.qqst.emtity.ExploreRegionBean;

import java.util.List;

public class ExploreRegionBAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ExploreRegionBean.DataBean> datas;
    /**
     * May be null, in which case taps are ignored.
     */
    private OnItemclick listener; // 声明自定义的接口

    public ExploreRegionBAdapter(final Context context, final List<ExploreRegionBean.DataBean> datas, OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        ItemExploreRegionBBinding binding = ItemExploreRegionBBinding.inflate(LayoutInflater.from(context), arg0, false);
        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ViewHolder) holder).item_main_left_type.setText(datas.get(position).getCity_Name());

        ((ViewHolder) holder).item_main_left_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                if (listener != null) {
                    // The name is read from the TextView rather than from the list, so the
                    // listener gets exactly what the row displays, which is the City_Name from its
                    // latest bind.
                    listener.onAppItemClick(((ViewHolder) holder).item_main_left_type.getText().toString());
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

        TextView item_main_left_type;

        public ViewHolder(ItemExploreRegionBBinding binding) {
            super(binding.getRoot());

            this.item_main_left_type = binding.itemMainLeftType;
        }
    }

    /**
     * Only the name string is passed, with no position or id, so two rows with the same name
     * cannot be told apart.
     */
    public interface OnItemclick {

        void onAppItemClick(String string);
    }
}
