/*
 * Shows two queue-number lists side by side, one per column: NowQueueNoBean entries in one text
 * view and ReckonQueueNoBean entries in the other. The row count is the longer list's length.
 * Where the shorter list runs out, its column is left blank, so the two lists need not be the same
 * size.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.databinding.ItemMeOnePaiduiMyHaoBinding;
import com.solrilix.qqst.emtity.MyOnePaiduiMyHaoBean;

import java.util.List;

public class MeOnePaiduiMyHaoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<MyOnePaiduiMyHaoBean.DataBean.NowQueueNoBean> datas;
    private List<MyOnePaiduiMyHaoBean.DataBean.ReckonQueueNoBean> noBeans;

    public MeOnePaiduiMyHaoAdapter(Context context, List<MyOnePaiduiMyHaoBean.DataBean.NowQueueNoBean> datas, List<MyOnePaiduiMyHaoBean.DataBean.ReckonQueueNoBean> noBeans) {
        this.context = context;
        this.datas = datas;
        this.noBeans = noBeans;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_my_one_paidui_my_hao_zai, tv_my_one_paidui_my_hao_yi;

        public ViewHolder(ItemMeOnePaiduiMyHaoBinding binding) {
            super(binding.getRoot());
            tv_my_one_paidui_my_hao_zai = binding.tvMyOnePaiduiMyHaoZai;
            tv_my_one_paidui_my_hao_yi = binding.tvMyOnePaiduiMyHaoYi;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates from the stored context rather than from the parent's.
        ItemMeOnePaiduiMyHaoBinding binding = ItemMeOnePaiduiMyHaoBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Setting blank text, instead of skipping the set, clears what a recycled holder showed
        // before; with three now numbers and one reckon number, only row 0 fills the second
        // column.
        if (datas.size() > position) {
            ((ViewHolder) holder).tv_my_one_paidui_my_hao_zai.setText(datas.get(position).getQueueNo());
        } else {
            ((ViewHolder) holder).tv_my_one_paidui_my_hao_zai.setText("");
        }
        if (noBeans.size() > position) {
            ((ViewHolder) holder).tv_my_one_paidui_my_hao_yi.setText(noBeans.get(position).getQueueNo());
        } else {
            ((ViewHolder) holder).tv_my_one_paidui_my_hao_yi.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The larger of the two sizes: sizes 3 and 1 give 3 rows, and two empty lists give none.
        return datas.size() > noBeans.size() ? datas.size() : noBeans.size();
    }
}
