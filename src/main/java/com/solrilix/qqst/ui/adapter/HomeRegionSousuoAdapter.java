/*
 * Shows a flat list of city names, one text row per HomeRegionZimuBean, and reports the tapped
 * row's displayed name through OnItemclick. The list is held as given, so changes to it show only
 * after the caller notifies the adapter.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemHomeRegionSousuoCityBinding;
import com.solrilix.qqst.emtity.HomeRegionZimuBean;

import java.util.List;

public class HomeRegionSousuoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HomeRegionZimuBean> datas;
    private Context context;
    private OnItemclick listener;

    public HomeRegionSousuoAdapter(Context context, List<HomeRegionZimuBean> datas,
                             OnItemclick listener) {
        this.context = context;
        this.datas = datas;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomeRegionSousuoCityBinding binding = ItemHomeRegionSousuoCityBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Only getmName is read and the item type is ignored, so every entry renders as a plain
        // city row.
        viewHolder.city_name.setText(datas.get(position).getmName());

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the name back from the TextView rather than from datas, so the value
                    // passed is what the row shows at tap time.
                    listener.onAppItemClick(((ViewHolder) holder).city_name.getText().toString());

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface OnItemclick {
        void onAppItemClick(String city);
    }

    /**
     * Holds the row's only view, the city name, taken from the view binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView city_name;

        public ViewHolder(ItemHomeRegionSousuoCityBinding binding) {
            super(binding.getRoot());
            city_name = binding.cityName;

        }
    }
}
