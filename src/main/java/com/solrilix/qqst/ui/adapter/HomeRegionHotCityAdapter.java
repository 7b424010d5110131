/*
 * RecyclerView adapter for the hot-city grid: each cell shows one string from the list. A tapped
 * cell reports its name to a HomeRegionCityAdapter.OnCityClickListener, the same listener type the
 * main city list uses. The constructor keeps the caller's list reference, so later changes to that
 * list need a notify call to show up.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemHomeRegionHotCityGridviewBinding;

import java.util.List;

/**
 * 城市列表顶部的热门城市格子（3 列），点一个城市回调 OnCityClickListener.onCityClick(城市名)。
 */
public class HomeRegionHotCityAdapter extends RecyclerView.Adapter<HomeRegionHotCityAdapter.ViewHolder> {

    private Context context;
    private List<String> datas;
    /**
     * May be null, in which case tapping a cell does nothing.
     */
    private HomeRegionCityAdapter.OnCityClickListener listener;

    public HomeRegionHotCityAdapter(Context context, List<String> datas,
                                    HomeRegionCityAdapter.OnCityClickListener listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeRegionHotCityGridviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The name is captured at bind time, so a recycled holder reports the city it currently
        // shows.
        String name = datas.get(position);
        holder.tvHotCityName.setText(name);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCityClick(name);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the name TextView from the item binding so binding a row needs no view lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvHotCityName;

        public ViewHolder(ItemHomeRegionHotCityGridviewBinding binding) {
            super(binding.getRoot());
            tvHotCityName = binding.tvHotCityName;
        }
    }
}
