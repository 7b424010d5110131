/*
 * Shows a city picker: city names are read from a bundled JSON asset, given pinyin spellings,
 * sorted by first letter and handed to a list adapter, while a letter side bar jumps the list and
 * a floating bar shows the current letter. A second, flat list with letter header rows
 * (resultList) is built from the same cities and feeds both the floating-bar logic and the search
 * box, whose matches appear in a separate list. Picking a city from either list returns it to the
 * caller under the "city" extra with result code 1 and closes the screen. initData must run after
 * the binding is set, since it wires every view.
 */
package com.solrilix.qqst.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaeger.library.StatusBarUtil;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.databinding.ActivityHomeRegionBinding;
import com.solrilix.qqst.emtity.HomeRegionCityBean;
import com.solrilix.qqst.emtity.HomeRegionZimuBean;
import com.solrilix.qqst.ui.adapter.HomeRegionCityAdapter;
import com.solrilix.qqst.ui.adapter.HomeRegionSousuoAdapter;
import com.solrilix.qqst.ui.view.HomeRegionSideBar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.json.JSONArray;
import org.json.JSONObject;

public class HomeRegionActivity extends BaseActivity {
    ActivityHomeRegionBinding binding;
    private List<HomeRegionCityBean> mCitys;      //所有数据
    /**
     * Letters, plus "#", that already have a header row in resultList; checked before adding a
     * header so each letter gets exactly one.
     */
    private List<String> characterList = new ArrayList<>();
    private HomeRegionCityAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private List<HomeRegionZimuBean> resultList = new ArrayList<>();   //包含字母和内容的集合
    private List<HomeRegionZimuBean> resultSousuoList = new ArrayList<>();   //搜索结果集合
    private HomeRegionSousuoAdapter sousuoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);   //状态栏字体颜色,为深色字体

        binding = ActivityHomeRegionBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.ivTitleReturn.setOnClickListener(view -> {
            finish();
        });

        initData();

    }

    private void initData() {

        binding.hrsbContactSidebar.setTextView(binding.tvContactDialog);
        // Local list that shadows the field; it is copied to the field only after the adapter and
        // listeners are set up.
        List<HomeRegionCityBean> mCitys = new ArrayList<>();
        // The JSON is read as an array of provinces, each with a "cities" array of objects holding
        // "areaName"; a missing key or unparsable text throws into the catch below.
        String json = getJson(this, "citySimplify.json");
        try {
            JSONArray provinceArray = new JSONArray(json);
            for (int i = 0; i < provinceArray.length(); i++) {
                //遍历cities,取出城市名字
                JSONArray cityArray = provinceArray.getJSONObject(i).getJSONArray("cities");
                for (int c = 0; c < cityArray.length(); c++) {

                    JSONObject object = cityArray.getJSONObject(c);
                    String areaName = object.getString("areaName");
                    char[] c_city = areaName.toCharArray();  //当前这个城市名

                    // Pinyin is built one character at a time from the first reading the library
                    // offers, lowercase and without tones, so "北京" becomes "beijing".
                    StringBuffer pingyin = new StringBuffer();
                    HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                    format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
                    format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                    for (int n = 0; n < c_city.length; n++) {
                        // 重 has more than one reading, so for 重庆 the first syllable is fixed to
                        // "chong" instead of taking the library's first reading.
                        if (TextUtils.equals(object.getString("areaName"), "重庆") && n == 0) {
                            pingyin.append("chong");
                        } else {
                            // For a character with no pinyin the lookup returns null and indexing
                            // it throws, which ends the whole parse in the catch below; cities
                            // added before that stay in the list.
                            pingyin.append(PinyinHelper.toHanyuPinyinStringArray(c_city[n], format)[0]);
                        }
                    }
                    mCitys.add(new HomeRegionCityBean(object.getString("areaName"), pingyin.toString()));
                    // Re-sorting after every add keeps the list ordered by first pinyin letter;
                    // the sort is stable, so cities sharing a letter stay in file order.
                    Collections.sort(mCitys, new CityComparator());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter gets the sorted city list and the caller's "type" extra; its section lookup
        // below works on that list, not on resultList.
        adapter = new HomeRegionCityAdapter(this, getIntent().getStringExtra("type"), mCitys);

        linearLayoutManager = new LinearLayoutManager(this);
        binding.rvHomeCity.setLayoutManager(linearLayoutManager);
        binding.rvHomeCity.setAdapter(adapter);
        adapter.setOnCityClickListener(new HomeRegionCityAdapter.OnCityClickListener() {

            @Override
            public void onCityClick(String name) {
                // The result goes back on the same intent that started this screen, with code 1,
                // before the screen closes.
                Intent mIntent = getIntent();
                mIntent.putExtra("city", name);
                // 设置结果，并进行传送
                setResult(1, mIntent);
                finish();
            }
        });
        //触摸侧边字母栏时，列表滚动到对应字母的位置
        binding.hrsbContactSidebar.setOnTouchingLetterChangedListener(new HomeRegionSideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                int position = adapter.getPositionForSection(s);
                // -1 means no entry for that letter, so the list stays where it is; otherwise that
                // row is placed at the very top with offset 0.
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });

        this.mCitys = mCitys;
        // Builds resultList in sorted order: before the first city of each new letter a type-1
        // header row is added, its name and pinyin both the letter, then each city is added as a
        // type-2 row. E.g. pinyin "beijing" gives "B"; the first B city adds header ("B",1,"B")
        // and later B cities add only their own row.
        for (int i = 1; i < mCitys.size(); i++) {
            String currentLetter = (getFirstLetter(mCitys.get(i).getPinyin()).charAt(0)) + "";
            currentLetter = currentLetter.toUpperCase(Locale.ENGLISH);
            if (!characterList.contains(currentLetter)) {
                // A one-character String's hashCode is that character's code, so 65..90 means
                // 'A'..'Z'. Anything else, such as the first character of "热门" that getFirstLetter
                // returns for non-letters, goes under one shared "#" header.
                if (currentLetter.hashCode() >= 65 && currentLetter.hashCode() <= 90) {
                    characterList.add(currentLetter);
                    resultList.add(new HomeRegionZimuBean(currentLetter, 1, currentLetter));
                } else {
                    if (!characterList.contains("#")) {
                        characterList.add("#");
                        resultList.add(new HomeRegionZimuBean("#", 1, "#"));
                    }

                }
            }
            resultList.add(new HomeRegionZimuBean(mCitys.get(i).getName(), 2, mCitys.get(i).getPinyin()));
        }
        binding.rvHomeCity.addOnScrollListener(new mScrollListener());


        binding.etSousuoContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search runs on the trimmed text, while the clear button follows the
                // untrimmed text, so spaces alone show the button but give an empty search.
                try {
                    filterData(s.toString().trim());
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    e.printStackTrace();
                }
                if (s.toString().length() == 0) {
                    binding.etSousuoContentDel.setVisibility(View.GONE);

                } else {
                    binding.etSousuoContentDel.setVisibility(View.VISIBLE);

                }
            }
        });
        // Clearing the text fires afterTextChanged with an empty string, which hides the search
        // list and this button.
        binding.etSousuoContentDel.setOnClickListener(view -> binding.etSousuoContent.setText(""));
        // filterData refills resultSousuoList in place and then notifies this adapter; a tap here
        // returns the same result as a tap in the main list.
        sousuoAdapter = new HomeRegionSousuoAdapter(this, resultSousuoList, new HomeRegionSousuoAdapter.OnItemclick() {
            @Override
            public void onAppItemClick(String name) {


                Intent mIntent = getIntent();
                mIntent.putExtra("city", name);
                // 设置结果，并进行传送
                setResult(1, mIntent);
                finish();
            }
        });

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        binding.rvHomeCitySousuo.setLayoutManager(linearLayoutManager2);
        binding.rvHomeCitySousuo.setAdapter(sousuoAdapter);
    }


    /**
     * Returns the first character uppercased when it is an ASCII letter, else "热门", which is also
     * returned for null or empty input; e.g. "xian" gives "X" and "1abc" gives "热门".
     */
    public static String getFirstLetter(final String ch) {
        if (TextUtils.isEmpty(ch))
            return "热门";

        final String up = ch.substring(0, 1);
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        if (pattern.matcher(up).matches())
            return up.toUpperCase();
        if ("0".equals(up))
            return "热门";
        return "热门";
    }

    /**
     * 获取首字母出现的位置
     *
     * @param resultList 全部数据
     * @param section    选定字母
     * @return 索引值
     */
    public static int getPositionForSection(List<HomeRegionZimuBean> resultList, int section) {
        // Linear scan for the first row whose pinyin, uppercased, starts with the given character
        // code, so section must be an uppercase letter such as 'B'; header rows hold just the
        // letter, so a letter's header is found before its cities. Returns -1 when nothing
        // matches.
        for (int i = 0; i < resultList.size(); i++) {
            String sortStr = resultList.get(i).getPinyin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }


    /**
     * Moves and relabels the floating letter bar (tvIndex) as the main list scrolls, reading rows
     * from resultList at the layout manager's positions.
     */
    private class mScrollListener extends RecyclerView.OnScrollListener {
        private int mFlowHeight = 0;      //悬浮栏的高度
        private int mCurrentPosition = -1;//悬浮栏当前显示字母对应的position

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            //获取悬浮栏高度
            if (binding.tvIndex != null || mFlowHeight < 1) {
                // Re-read on scroll-state changes because the bar's measured height is 0 until it
                // has been laid out; with the || this runs whenever the bar view exists.
                mFlowHeight = binding.tvIndex.getMeasuredHeight();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            //获取向上滑动后的第一个可见的ItemPosition
            final int position = linearLayoutManager.findFirstVisibleItemPosition();
            //获取下一个Item的布局View
            final View view = linearLayoutManager.findViewByPosition(position + 1);

            // 首个item可见或没有数据时隐藏悬浮栏
            if (position == 0 || resultList.size() <= 0) {
                binding.tvIndex.setVisibility(View.GONE);
            } else {
                binding.tvIndex.setVisibility(View.VISIBLE);
            }

            //当发现第二个Item后开始重置第二个字母移动的坐标，会与第一个重合时就贴在上面
            if (view != null) {
                char firstChar = resultList.get(position).getPinyin().charAt(0);

                //当第二个position的Position<=悬浮层的高度（第一个悬浮栏刚好到看不见的临界点）
                //且第二个Position与当前首字母的Position相等时（即为数组内第一个拼音字母开头的值）
                if (view.getTop() <= mFlowHeight && position == getPositionForSection(resultList, firstChar)) {
                    //下一组标题顶上来时把悬浮栏往上推
                    binding.tvIndex.setY(view.getTop() - mFlowHeight);
                } else {//否则直接贴在上面
                    binding.tvIndex.setY(0);
                }
            }

            // The label shows the uppercased first letter of the row just above the first visible
            // one; at position 0 the bar is hidden and its label left unchanged.
            if (position != 0) {
                mCurrentPosition = position - 1;
                binding.tvIndex.setText(String.valueOf(resultList.get(mCurrentPosition).getPinyin().toUpperCase().charAt(0)));
            }
        }
    }

    /**
     * Orders cities only by the first character of their pinyin, e.g. "anshan" before "beijing";
     * cities with the same first letter compare equal. An empty pinyin makes substring throw.
     */
    private class CityComparator implements Comparator<HomeRegionCityBean> {
        /*
             * 按照拼音首字母排序
             */
        @Override
        public int compare(HomeRegionCityBean o1, HomeRegionCityBean o2) {
            String str1 = o1.getPinyin().substring(0, 1);
            String str2 = o2.getPinyin().substring(0, 1);

            return str1.compareTo(str2);
        }

    }


    public void filterData(String filterStr) throws BadHanyuPinyinOutputFormatCombination {
        // Empty input, including text that was only spaces before the caller's trim, clears the
        // results and hides the search list.
        if (TextUtils.isEmpty(filterStr)) {
            resultSousuoList.clear();
            binding.rvHomeCitySousuo.setVisibility(View.GONE);
        } else {
            resultSousuoList.clear();
            binding.rvHomeCitySousuo.setVisibility(View.VISIBLE);
            // Scans resultList, so header rows can match too: "b" matches header "B" through the
            // uppercase comparison. A row matches when its name contains the text, when the
            // uppercase pinyin of its name starts with the text or its uppercase form, or when its
            // stored lowercase pinyin starts with or contains the text; "bei", "BEI" and "北" all
            // match 北京, stored as "beijing".
            for (HomeRegionZimuBean bean : resultList) {
                String name = bean.getmName();
                String pinyin = bean.getPinyin();
                if (name.indexOf(filterStr) != -1 || getPingYin(name).startsWith(filterStr) ||
                        getPingYin(name).startsWith(filterStr.toUpperCase()) || name.contains(filterStr) ||
                        getPingYin(pinyin).startsWith(filterStr) || getPingYin(pinyin).startsWith(filterStr.toUpperCase())
                        || pinyin.contains(filterStr)
                ) {
                    resultSousuoList.add(bean);
                }

            }
            sousuoAdapter.notifyDataSetChanged();
        }

    }

    /***
     * 获取拼音
     */
    public static String getPingYin(String inputString) throws BadHanyuPinyinOutputFormatCombination {
        // Converts each character to its first reading in uppercase, toneless form with ü written
        // as "u:"; characters with no pinyin, such as ASCII letters or digits, are copied
        // unchanged, so "北京1" gives "BEIJING1".
        HanyuPinyinOutputFormat format = getDefaultOutputFormat();
        char[] input = inputString.toCharArray();
        String output = "";
        for (int i = 0; i < input.length; i++) {
            String[] temp = null;

            temp = PinyinHelper.toHanyuPinyinStringArray(input[i],
                    format);

            if (temp != null) {
                output += temp[0];
            } else {
                output += input[i];
            }

        }
        return output;
    }


    /***
     * 得到默认的拼音输出样式
     */
    private static HanyuPinyinOutputFormat getDefaultOutputFormat() {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(HanyuPinyinVCharType.WITH_U_AND_COLON);
        return format;

    }


    /**
     * Reads a UTF-8 asset into one string; readLine drops the line breaks, which JSON does not
     * need. On an IOException it returns whatever was read before the failure, possibly nothing.
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

}
