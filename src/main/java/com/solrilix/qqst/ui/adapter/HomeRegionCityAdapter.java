/*
 * Builds a sectioned city picker list: adapter position 0 is one row holding a nested three-column
 * grid of fixed hot-city names, and every later position maps to resultList index position - 1,
 * which holds letter headers and city names. The constructor derives the headers from each city's
 * pinyin, fills resultList and records each header's adapter position in letterIndexes.
 * getPositionForSection reads those positions so an index bar can scroll the list to a letter.
 * Taps on a city row or a hot-city cell report the shown name through OnCityClickListener.
 */
package com.solrilix.qqst.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.qqst.R;
import com.solrilix.qqst.emtity.HomeRegionCityBean;
import com.solrilix.qqst.emtity.HomeRegionZimuBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class HomeRegionCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private String type;
    private List<HomeRegionCityBean> mCitys;
    private List<String> characterList = new ArrayList<String>();
    private List<HomeRegionZimuBean> resultList = new ArrayList<HomeRegionZimuBean>();
    private OnCityClickListener onCityClickListener;
    private List<String> mHotCitys = new ArrayList<String>();

    /**
     * View type codes for resultList entries. Position 0 reports 0 instead, which matches neither,
     * so onCreateViewHolder builds the hot-city row for it.
     */
    private final int ITEM_TYPE_ZIMU = 5;
    private final int ITEM_TYPE_CITY = 6;

    public HomeRegionCityAdapter(Context context, String type, List<HomeRegionCityBean> citys) {
        this.mContext = context;
        this.type = type;
        // A null list is replaced; otherwise the caller's own list receives the extra entry at
        // index 0.
        this.mCitys = citys == null ? new ArrayList<>() : citys;
        mCitys.add(0, new HomeRegionCityBean("热门", "0"));
        // Starts at 1 to skip the entry just inserted. A header is added only the first time its
        // letter is met, so the cities must already be ordered by pinyin for each to sit under its
        // own header.
        for (int i = 1; i < mCitys.size(); i++) {

            String pinyin = getFirstLetter(mCitys.get(i).getPinyin());

            // getFirstLetter returns either one uppercase ASCII letter or "热门", so character is a
            // letter or the first character of "热门".
            String character = (pinyin + "").charAt(0) + "";
            character = character.toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(character)) {
                // hashCode of a one-character string equals its char code, so 65 to 90 is 'A' to
                // 'Z'. Anything else goes under a single shared "#" header. Example: pinyin
                // "beijing" gives "B", and empty pinyin gives "#".
                if (character.hashCode() >= 65 && character.hashCode() <= 90) {
                    characterList.add(character);
                    resultList.add(new HomeRegionZimuBean(character, ITEM_TYPE_ZIMU, ""));
                } else {
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        resultList.add(new HomeRegionZimuBean("#", ITEM_TYPE_ZIMU, ""));
                    }
                }
            }
            resultList.add(new HomeRegionZimuBean(mCitys.get(i).getName(), ITEM_TYPE_CITY, ""));
        }


        if (TextUtils.equals(type, "3")) {
            mHotCitys.add("全部");
            mHotCitys.add("附近");
            mHotCitys.add("北京");
            mHotCitys.add("上海");
            mHotCitys.add("杭州");
            mHotCitys.add("南京");
            mHotCitys.add("成都");
            mHotCitys.add("重庆");

        } else {
            mHotCitys.add("全部");
            mHotCitys.add("北京");
            mHotCitys.add("上海");
            mHotCitys.add("杭州");
            mHotCitys.add("南京");
            mHotCitys.add("成都");
            mHotCitys.add("重庆");

        }

        // letterIndexes is initialized at its declaration further down; Java runs field
        // initializers before the constructor body, so it is already non-null here.
        letterIndexes.put("热门", 0);
        // 记录每个字母标题在列表中的位置（第0项为热门城市）
        for (int i = 0; i < resultList.size(); i++) {
            HomeRegionZimuBean mCityEntity = resultList.get(i);
            if (mCityEntity.getmType() == ITEM_TYPE_ZIMU) {
                String letter = mCityEntity.getmName();
                // The stored position is i + 1 because adapter position 0 is the hot-city row;
                // e.g. resultList [A, Anshan, B] puts "A" at 1 and "B" at 3.
                letterIndexes.put(letter, i + 1);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ZIMU) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_region_title, parent, false);
            return new CharacterHolder(view);
        } else if (viewType == ITEM_TYPE_CITY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_region_city, parent, false);
            return new CityHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_region_hot_city, parent, false);
            return new HotCityHolder(view);
        }

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and city holders read resultList at position - 1 to skip the hot-city row.
        if (holder instanceof CharacterHolder) {
            ((CharacterHolder) holder).mCharater.setText(resultList.get(position - 1).getmName());
        } else if (holder instanceof CityHolder) {
            ((CityHolder) holder).mCityName.setText(resultList.get(position - 1).getmName());
            ((CityHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCityClickListener != null) {
                        // Sends the displayed text, which is the city's name.
                        onCityClickListener.onCityClick(((CityHolder) holder).mCityName.getText().toString());
                    }
                }
            });
        } else if (holder instanceof HotCityHolder) {
            // A new nested adapter is made on each bind and captures the listener set at that
            // moment.
            HomeRegionHotCityAdapter hotCityAdapter = new HomeRegionHotCityAdapter(mContext, mHotCitys, onCityClickListener);
            ((HotCityHolder) holder).mRecyHotCity.setAdapter(hotCityAdapter);
        }
    }

    @Override
    public int getItemCount() {
        // One extra position for the hot-city row.
        return resultList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : resultList.get(position - 1).getmType();
    }

    // 创建一个Map集合用于存储字母和坐标
    private HashMap<String, Integer> letterIndexes = new HashMap<String, Integer>();

    public class CharacterHolder extends RecyclerView.ViewHolder {
        public TextView mCharater;

        public CharacterHolder(View itemView) {
            super(itemView);
            mCharater = itemView.findViewById(R.id.character);
        }
    }

    public class HotCityHolder extends RecyclerView.ViewHolder {
        private final RecyclerView mRecyHotCity;

        public HotCityHolder(@NonNull View itemView) {
            super(itemView);
            mRecyHotCity = itemView.findViewById(R.id.recy_hot_city);
            // Hot cities are laid out in three columns.
            mRecyHotCity.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
    }

    public class CityHolder extends RecyclerView.ViewHolder {
        public TextView mCityName;

        public CityHolder(View itemView) {
            super(itemView);
            mCityName = itemView.findViewById(R.id.city_name);
        }
    }

    public void setOnCityClickListener(OnCityClickListener onCityClickListener) {
        this.onCityClickListener = onCityClickListener;
    }

    public interface OnCityClickListener {
        void onCityClick(String name);
    }

    /**
     * Returns the first character uppercased when it is an ASCII letter. Null, empty and every
     * other first character, "0" included, give "热门". Example: "shanghai" gives "S".
     */
    public static String getFirstLetter(String input) {
        if (TextUtils.isEmpty(input)) {
            return "热门";
        }
        String str = input.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(str).matches()) {
            return str.toUpperCase();
        } else if ("0".equals(str)) {
            return "热门";
        }
        return "热门";
    }


    public int getPositionForSection(String letter) {
        // 在Map集合中查找对应的值并返回其索引
        Integer integer = letterIndexes.get(letter);

        // Returns -1 when the letter has no header, e.g. a letter no city starts with.
        return integer == null ? -1 : integer;
    }
}
