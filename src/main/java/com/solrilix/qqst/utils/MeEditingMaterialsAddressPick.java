/*
 * Loads a province and city list from a bundled JSON asset on a background thread. Then, on the
 * main thread, it walks the user through a province dialog and a city dialog and reports the pair
 * through Callback. The default names passed to execute are stored in doInBackground and read
 * later, when the dialogs are built. Any failure while reading or parsing leaves the list empty,
 * which onPostExecute turns into onAddressInitFailed.
 */
package com.solrilix.qqst.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

/**
 * 省市选择：后台读 assets/city.json（省份数组，每省 areaName 和 cities[].areaName），
 * 然后依次弹出省份列表、城市列表，选完回调 onAddressPicked(省, 市, null)；读不到数据回调 onAddressInitFailed。
 * execute(默认省, 默认市) 的两个名字在列表里预先选中。setHideProvince(true) 时只在默认省里选市。
 * 数据里没有区县，所以县一栏总是不出现，回调的 county 为 null。
 */
public class MeEditingMaterialsAddressPick extends AsyncTask<String, Void, List<Province>> {

    private final Activity activity;
    /**
     * When true, the province dialog is skipped and the city dialog opens straight away for the
     * default province.
     */
    private boolean hideProvince = false;
    private Callback callback;
    /**
     * Empty until execute supplies names; an empty or unknown name just leaves nothing
     * preselected.
     */
    private String selectedProvince = "";
    private String selectedCity = "";

    public MeEditingMaterialsAddressPick(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        // 数据里没有区县，县一栏本来就不出现
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        if (params.length > 0) {
            selectedProvince = params[0];
        }
        if (params.length > 1) {
            selectedCity = params[1];
        }
        List<Province> provinces = new ArrayList<>();
        // try-with-resources closes the asset stream both on success and on exception.
        try (InputStream in = activity.getAssets().open("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 at end of stream, which ends the loop; the bytes are gathered whole
            // before UTF-8 decoding, so multi-byte characters are never split across buffers.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Province province = new Province();
                province.setAreaName(item.getString("areaName"));
                List<City> cities = new ArrayList<>();
                JSONArray cityArray = item.getJSONArray("cities");
                for (int j = 0; j < cityArray.length(); j++) {
                    City city = new City();
                    city.setAreaName(cityArray.getJSONObject(j).getString("areaName"));
                    cities.add(city);
                }
                province.setCities(cities);
                provinces.add(province);
            }
        } catch (Exception e) {
            // A partly parsed list is thrown away, so a missing key or bad JSON gives an empty
            // result rather than a truncated one.
            provinces.clear();
        }
        return provinces;
    }

    @Override
    protected void onPostExecute(List<Province> provinces) {
        // Empty covers both a read failure and an asset with no provinces.
        if (provinces.isEmpty()) {
            if (callback != null) {
                callback.onAddressInitFailed();
            }
            return;
        }
        // Checked after the failure callback, so failure is still reported while the activity is
        // closing, but no dialog is shown on a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        if (hideProvince) {
            int index = indexOf(provinces, selectedProvince);
            // An unknown default province gives index -1, which falls back to the first province.
            pickCity(provinces.get(Math.max(index, 0)));
            return;
        }
        String[] names = new String[provinces.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = provinces.get(i).getAreaName();
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择省份")
                .setSingleChoiceItems(names, indexOf(provinces, selectedProvince), (dialog, which) -> {
                    dialog.dismiss();
                    pickCity(provinces.get(which));
                })
                .show();
    }

    private void pickCity(Province province) {
        List<City> cities = province.getCities();
        String[] names = new String[cities.size()];
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getAreaName();
            // No break here: if a city name repeats, the last match is the one preselected.
            if (names[i].equals(selectedCity)) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle(province.getAreaName())
                .setSingleChoiceItems(names, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (callback != null) {
                        // The lambda captures province and cities, so the tapped index maps back
                        // to the same list the dialog was built from.
                        callback.onAddressPicked(province, cities.get(which), null);
                    }
                })
                .show();
    }

    private static int indexOf(List<Province> provinces, String name) {
        for (int i = 0; i < provinces.size(); i++) {
            // First match wins, so a duplicated province name resolves to its earliest entry.
            if (provinces.get(i).getAreaName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public interface Callback {
        void onAddressPicked(Province province, City city, County county);

        void onAddressInitFailed();
    }
}
