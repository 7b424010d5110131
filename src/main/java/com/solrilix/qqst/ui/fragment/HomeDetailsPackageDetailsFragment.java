/*
 * Shows one combo deal. It parses the JSON passed in the arguments into a DataBean, fills the text
 * views, and builds two lists: a horizontal image list from an '&'-separated string and a vertical
 * menu list from a '-'-separated string. It also wires a buy button that opens the pay-details
 * screen with the deal's fields. The three strings given to newInstance are read back from the
 * arguments twice: once while the view is built and again inside the click handler. Each inner
 * adapter holds its split string list, and the menu adapter parses every entry further into a
 * header or an item row.
 */
package com.solrilix.qqst.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.solrilix.qqst.base.BaseFragment;
import com.solrilix.qqst.databinding.FragmentHomeDetailsPackageDetailsBinding;
import com.solrilix.qqst.databinding.ItemHomeDetailsPackageDetailsCdBinding;
import com.solrilix.qqst.databinding.ItemHomeDetailsPackageDetailsImgBinding;
import com.solrilix.qqst.emtity.HomeDetailsPackageDetailsBean;
import com.solrilix.qqst.ui.activity.HomeDetailsPayDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeDetailsPackageDetailsFragment extends BaseFragment{
    private FragmentHomeDetailsPackageDetailsBinding binding;
    /**
     * Set only by the Gson parse in onCreateView; the buy click handler reads it at click time.
     */
    private HomeDetailsPackageDetailsBean.DataBean bean;

    /**
     * Stores the JSON and the two strings under the keys "data", "dplogo" and "dpmc". onCreateView
     * and the buy handler read those exact keys, so renaming one side silently yields null text.
     */
    public static HomeDetailsPackageDetailsFragment newInstance(String bean,String dplogo,String dpmc){
        HomeDetailsPackageDetailsFragment fragment = new HomeDetailsPackageDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data",bean);
        bundle.putString("dplogo",dplogo);
        bundle.putString("dpmc",dpmc);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeDetailsPackageDetailsBinding.inflate(inflater,container,false);
        Gson gson = new Gson();
        // Gson returns null for a null input string; a null bean skips every binding below, so the
        // plain inflated layout comes back with no data and no buy handler.
        bean = gson.fromJson(getArguments() != null ? getArguments().getString("data") : "", HomeDetailsPackageDetailsBean.DataBean.class);
        if (bean != null) {
            //数据
            binding.tvHomeDetailsPackageDetailsDpmc.setText(getArguments() != null ? getArguments().getString("dpmc") : "");
            binding.tvHomeDetailsPackageDetailsTcmc.setText(bean.getComboTitle());
            binding.tvHomeDetailsPackageDetailsFw.setText(bean.getComboDetail());
            // The count is appended to a fixed label, so the view shows the label followed by the
            // number.
            binding.tvHomeDetailsPackageDetailsXl.setText("销量 "+bean.getComboCount());
            //图片
            List<String> imgList = new ArrayList<>();
            // Each '&'-separated piece becomes one image URI, for example "a.jpg&b.jpg" gives two
            // pages. String.split drops trailing empty pieces, so "a.jpg&b.jpg&" also gives two.
            String[] str = bean.getComboPicList().split("&");
            for(int i=0;i<str.length;i++){
                imgList.add(str[i]);
            }
            // Horizontal and not reversed, so images scroll left to right in the order they were
            // split.
            binding.rvHomeDetailsPackageDetailsImg.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
            binding.rvHomeDetailsPackageDetailsImg.setAdapter(new HomeDetailsPackageDetailsImgAdapter(getContext(),imgList));
            //菜单
            List<String> cdlist = new ArrayList<>();
            // Pieces are split on '-', so "[Main]-Rice*Hot/1 bowl/12" yields a bracketed header
            // entry and an item entry, which the menu adapter tells apart by the leading '['.
            String[] cdStr = bean.getComboInfo().split("-");
            for(int i=0;i<cdStr.length;i++){
                cdlist.add(cdStr[i]);
            }
            binding.rvHomeDetailsPackageDetailsCd.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.rvHomeDetailsPackageDetailsCd.setAdapter(new HomeDetailsPackageDetailsCdAdapter(getContext(),cdlist));
            //时间
            binding.tvHomeDetailsPackageDetailsYxq.setText(bean.getComboDate());
            // The same use-time value is also passed to the pay screen as "sjtime" when the button
            // is clicked.
            binding.tvHomeDetailsPackageDetailsSysj.setText(bean.getComboUseTime());
            //规则
            binding.tvHomeDetailsPackageDetailsGznr.setText(bean.getComboRule().replaceAll(";",";\n"));
            //金额
            binding.tvHomeDetailsPackageDetailsZje.setText(bean.getComboPrice());
            // Two spaces are padded on each side of the discount text.
            binding.tvHomeDetailsPackageDetailsZk.setText("  "+bean.getComboDiscount()+"  ");
            //购买立即购买
            binding.tvHomeDetailsPackageDetailsLjgm.setOnClickListener(v -> {
                // Extras mix types: "num" is an int while "ordertype" and the other fields are
                // strings, so the receiving activity must read each one with the matching getter.
                Intent intent = new Intent(getContext(), HomeDetailsPayDetailsActivity.class);
                // These two values come from the arguments, not the bean, so they are whatever the
                // caller passed to newInstance.
                intent.putExtra("sjlogo",getArguments() != null ? getArguments().getString("dplogo") : "");
                intent.putExtra("sjname",getArguments() != null ? getArguments().getString("dpmc") : "");
                intent.putExtra("sjtime",bean.getComboUseTime());
                // The quantity always starts at 1 from this screen.
                intent.putExtra("num",1);
                intent.putExtra("name",bean.getComboTitle());
                intent.putExtra("jine",bean.getComboPrice());
                intent.putExtra("id",bean.getComboID());
                intent.putExtra("merhcantid",bean.getMerchantID());
                intent.putExtra("ordertype","1");
                startActivity(intent);
            });
        }

        return binding.getRoot();
    }

    //套餐轮播图
    private class HomeDetailsPackageDetailsImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        /**
         * Holds one image URI per page, in split order; the adapter keeps the caller's list
         * reference rather than copying it.
         */
        private Context context;
        private List<String> datas;

        public HomeDetailsPackageDetailsImgAdapter(Context context,List<String> datas){
            this.context = context;
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeDetailsPackageDetailsImgBinding binding = ItemHomeDetailsPackageDetailsImgBinding.inflate(LayoutInflater.from(context),parent,false);
            return new ViewHolder(binding);

        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder)holder;
            // SimpleDraweeView parses the string into a Uri and lets Fresco load it; one image per
            // position.
            viewHolder.sdv_home_details_img.setImageURI(datas.get(position));

        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            SimpleDraweeView sdv_home_details_img;
            public ViewHolder(ItemHomeDetailsPackageDetailsImgBinding binding){
                super(binding.getRoot());
                sdv_home_details_img = binding.sdvHomeDetailsImg;

            }
        }
    }

    //商品详情
    private class HomeDetailsPackageDetailsCdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private Context context;
        private List<String> datas;
        /**
         * datas holds the '-'-split menu entries; each one is rendered as either a category header
         * or an item row.
         */
        public HomeDetailsPackageDetailsCdAdapter(Context context,List<String> datas){
            this.context = context;
            this.datas = datas;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemHomeDetailsPackageDetailsCdBinding binding = ItemHomeDetailsPackageDetailsCdBinding.inflate(LayoutInflater.from(context), parent, false);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

            // A header entry drops its first and last characters, for example "[Drinks]" becomes
            // "Drinks". The last character is removed whatever it is.
            if(datas.get(position).startsWith("[")){
                ViewHolder viewhodler = (ViewHolder)holder;
                viewhodler.tv_home_details_package_details_cdfl.setVisibility(View.VISIBLE);
                // Both views are toggled in each branch because holders are recycled between
                // header and item rows.
                viewhodler.ll_home_details_package_details_cd.setVisibility(View.GONE);
                viewhodler.tv_home_details_package_details_cdfl.setText(datas.get(position).substring(1,datas.get(position).length()-1));
            }else{
                ViewHolder viewhodler = (ViewHolder)holder;
                viewhodler.tv_home_details_package_details_cdfl.setVisibility(View.GONE);
                viewhodler.ll_home_details_package_details_cd.setVisibility(View.VISIBLE);
                // Item entries split on '/' into name, dw and jg fields, for example "Rice*Hot/1
                // bowl/12" gives mc "Rice", bq "Hot", dw "1 bowl", jg "12". Pieces beyond the
                // third are ignored.
                String [] str = datas.get(position).split("/");
                if(str.length > 0){
                    // Only the first '*' splits the name, so "A*B*C" shows mc "A" and bq "B*C".
                    if( str[0].indexOf("*") == -1 ){
                        viewhodler.tv_home_details_package_details_mc.setText(str[0]);
                        viewhodler.tv_home_details_package_details_bq.setVisibility(View.GONE);
                    }else{
                        viewhodler.tv_home_details_package_details_mc.setText(str[0].substring(0,str[0].indexOf("*")));
                        viewhodler.tv_home_details_package_details_bq.setText(str[0].substring(str[0].indexOf("*")+1));
                        viewhodler.tv_home_details_package_details_bq.setVisibility(View.VISIBLE);
                    }

                }
                if(str.length > 1){
                    viewhodler.tv_home_details_package_details_dw.setVisibility(View.VISIBLE);
                    viewhodler.tv_home_details_package_details_dw.setText(str[1]);
                }else{
                    // INVISIBLE keeps the view's space in the row, whereas GONE, used for bq,
                    // removes it from layout.
                    viewhodler.tv_home_details_package_details_dw.setVisibility(View.INVISIBLE);
                }
                if(str.length > 2){
                    viewhodler.tv_home_details_package_details_jg.setVisibility(View.VISIBLE);
                    viewhodler.tv_home_details_package_details_jg.setText(str[2]);
                }else{
                    viewhodler.tv_home_details_package_details_jg.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return datas.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            TextView tv_home_details_package_details_cdfl;
            LinearLayout ll_home_details_package_details_cd;
            TextView tv_home_details_package_details_mc;
            TextView tv_home_details_package_details_bq;
            TextView tv_home_details_package_details_dw;
            TextView tv_home_details_package_details_jg;
            public ViewHolder(ItemHomeDetailsPackageDetailsCdBinding binding){
                super(binding.getRoot());
                tv_home_details_package_details_cdfl = binding.tvHomeDetailsPackageDetailsCdfl;
                ll_home_details_package_details_cd = binding.llHomeDetailsPackageDetailsCd;
                tv_home_details_package_details_mc = binding.tvHomeDetailsPackageDetailsMc;
                tv_home_details_package_details_bq = binding.tvHomeDetailsPackageDetailsBq;
                tv_home_details_package_details_dw = binding.tvHomeDetailsPackageDetailsDw;
                tv_home_details_package_details_jg = binding.tvHomeDetailsPackageDetailsJg;
            }
        }
    }
}
