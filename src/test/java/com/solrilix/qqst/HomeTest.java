/*
 * Drives the app's home screens end to end under Robolectric: each test builds an activity, clicks
 * its views, takes the intent that the click started from a shadow, and builds the next screen
 * from that intent, so control passes from screen to screen much as it does in the app. Loads that
 * finish later are awaited with Env.waitUntil on a condition, and idle() drains the main looper
 * before views are read. The tests share no fields; shared state sits in Env and in the
 * BackendServer that Env.backend returns, whose state() the tests inspect. The helpers at the end
 * find category pages, rows and pixels, and reach the player or merchant page by the same clicks
 * the tests use.
 */
package com.solrilix.qqst;

import static com.solrilix.qqst.Env.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.solrilix.qqst.ui.activity.ExploreSouSuoActivity;
import com.solrilix.qqst.ui.activity.HomeDetailsActivity;
import com.solrilix.qqst.ui.activity.HomeDetailsPackageDetailsActivity;
import com.solrilix.qqst.ui.activity.HomeDetailsPayDetailsActivity;
import com.solrilix.qqst.ui.activity.HomeRegionActivity;
import com.solrilix.qqst.ui.activity.MainActivity;
import com.solrilix.qqst.ui.activity.MeOneShoucangActivity;
import com.solrilix.qqst.ui.activity.UserLoginActivity;
import com.solrilix.qqst.ui.activity.WaterfallHomeFindVideoActivity;
import com.solrilix.qqst.ui.activity.WaterfallHomeSouSuoActivity;
import com.solrilix.qqst.ui.dialog.HomePinglunDialog;
import com.solrilix.qqst.ui.dialog.HomeShareDialog;
import com.solrilix.qqst.ui.fragment.WaterfallHomeContainerFragment;
import com.solrilix.qqst.ui.fragment.WaterfallHomeFragment;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The home feed and what it leads to, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @After
    public void settle() {
        // Runs after every test, including one whose assertion threw, so the next test always
        // starts after Env.settle.
        Env.settle();
    }

    /** A guest starts on the home tab; the categories become tabs; a tab's list pages and refreshes. */
    @Test
    public void homeFeedTabsPageAndRefresh() {
        // No login is done here, so the home feed is seen as a guest; Env.backend is called only
        // for its effect.
        Env.backend();
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views exist before findViewById.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XTabLayout tabs = main.findViewById(R.id.xtl_explore_title);
        // Five categories are expected; the count is polled because the tabs are added only when
        // the categories arrive.
        Env.waitUntil(() -> tabs.getTabCount() == 5);
        // Index 1 is the second tab; its label lives in the custom view each tab carries, not in
        // the tab's own text.
        assertEquals("购物", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tv_item_tablayout_name)).getText().toString());

        // page() waits until the category fragment exists, since the pages are only added after
        // the categories come back.
        Fragment food = page(main, "美食");
        RecyclerView list = food.getView().findViewById(R.id.rv_explore_find);
        // The first page of 美食 holds 10 items.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 10);
        // Scrolling far past the end asks for the next page; the count rising from 10 to 14 shows
        // a second page of 4 was appended.
        list.scrollBy(0, 100000);
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 14);
        list.scrollBy(0, 100000);
        // A second scroll at the end finds nothing more; the test waits for the loading indicator
        // to stop before counting again.
        Env.waitUntil(() -> !((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) food.getView().findViewById(R.id.srl_explore_find)).isRefreshing());
        // Drains any work still queued on the main looper, so a late append would show up in the
        // count below.
        idle();
        assertEquals(14, list.getAdapter().getItemCount());
        // The empty-state view stays hidden while the list has items.
        assertEquals(View.GONE, food.getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility());

        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) food.getView().findViewById(R.id.srl_explore_find)).autoRefresh();
        // A refresh reloads from the first page, so the list drops back from 14 to 10 rather than
        // growing.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 10);

        // Selecting the tab at index 3 must move the ViewPager to the same index; tabs and pages
        // are kept in step.
        tabs.getTabAt(3).select();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_explore_video)).getCurrentItem());
        RecyclerView hotels = page(main, "酒店").getView().findViewById(R.id.rv_explore_find);
        // The 酒店 page loads its own list, 2 items, apart from the 美食 page.
        Env.waitUntil(() -> hotels.getAdapter().getItemCount() == 2);
    }

    /** The city picker lists the asset's cities by letter, jumps and searches; the city and "附近" filter the feed. */
    @Test
    public void regionPickerFiltersTheFeed() {
        // A logged-in user is needed: the guest test shows that a guest tapping the region is sent
        // to login instead.
        Env.login("13990000002");
        ActivityController<MainActivity> mc = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mc.get();
        // Switches MainActivity to its home tab before the feed is looked up.
        main.findViewById(R.id.rl_main_home).performClick();
        idle();
        // This same RecyclerView is read again after each filter change, so later counts come from
        // this view's adapter.
        RecyclerView food = page(main, "美食").getView().findViewById(R.id.rv_explore_find);
        Env.waitUntil(() -> food.getAdapter().getItemCount() == 10);

        main.findViewById(R.id.ll_explore_region).performClick();
        // getNextStartedActivity takes the recorded intent off the shadow; the picker is then
        // built from it as the system would launch it.
        Intent toRegion = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeRegionActivity.class.getName(), toRegion.getComponent().getClassName());
        HomeRegionActivity region = Robolectric.buildActivity(HomeRegionActivity.class, toRegion).setup().get();
        RecyclerView cities = region.findViewById(R.id.rv_home_city);
        idle();
        // Hot row, then "A" and the first city by pinyin.
        assertEquals("A", text(row(cities, 1), R.id.character));
        // Position 0 is the hot-city row, which is why the first letter header and city sit at 1
        // and 2.
        assertEquals("鞍山", text(row(cities, 2), R.id.city_name));

        View bar = region.findViewById(R.id.hrsb_contact_sidebar);
        // The y coordinate is 3.5/28 of the bar's height, the middle of the fourth of 28 equal
        // bands; the list must then show the C header first.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, bar.getHeight() * 3.5f / 28, 0));
        idle();
        // findFirstVisibleItemPosition gives the row now at the top, whose header letter shows
        // where the jump landed.
        assertEquals("C", text(row(cities, ((LinearLayoutManager) cities.getLayoutManager()).findFirstVisibleItemPosition()), R.id.character));

        ((EditText) region.findViewById(R.id.et_sousuo_content)).setText("anshan");
        RecyclerView found = region.findViewById(R.id.rv_home_city_sousuo);
        idle();
        assertEquals(View.VISIBLE, found.getVisibility());
        // Exactly one city matches "anshan".
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("鞍山", text(row(found, 0), R.id.city_name));
        ((EditText) region.findViewById(R.id.et_sousuo_content)).setText("北京");
        idle();
        row(found, 0).performClick();
        assertTrue(region.isFinishing());
        // The picker's result is delivered by hand: receiveResult passes its result intent to
        // MainActivity as the answer to toRegion, with result code 1.
        shadowOf(main).receiveResult(toRegion, 1, shadowOf(region).getResultIntent());
        idle();
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_explore_region)).getText().toString());
        Fragment foodPage = page(main, "美食");
        // With 北京 chosen, 美食 has nothing, so the empty-state view appears and the same list reads
        // 0.
        Env.waitUntil(() -> foodPage.getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);
        assertEquals(0, food.getAdapter().getItemCount());
        RecyclerView sights = page(main, "景点").getView().findViewById(R.id.rv_explore_find);
        // 景点 in 北京 still holds one item, so the city filter applies to each category's page.
        Env.waitUntil(() -> sights.getAdapter().getItemCount() == 1);

        // An interrupted permission request answers with empty arrays: nothing changes.
        main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof WaterfallHomeFragment)
                .findFirst().get().onRequestPermissionsResult(123, new String[0], new int[0]);
        // Request code 123 with empty permission and grant arrays must leave the city label as it
        // was.
        assertEquals("北京", ((TextView) main.findViewById(R.id.tv_explore_region)).getText().toString());

        // "附近": the device knows where it is (Chengdu), so the feed shows what is within reach.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Location permission was granted on the application's shadow just above, before any
        // location is simulated.
        LocationManager lm = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        // Enables the GPS provider so the simulated location comes from a provider reported as on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLongitude(104.06);
        here.setLatitude(30.67);
        // Stamps the location with the current time rather than leaving its time at zero.
        here.setTime(System.currentTimeMillis());
        // simulateLocation makes this the provider's last known location and hands it to
        // registered listeners.
        shadowOf(lm).simulateLocation(here);
        main.findViewById(R.id.ll_explore_region).performClick();
        Intent again = shadowOf(main).getNextStartedActivity();
        HomeRegionActivity region2 = Robolectric.buildActivity(HomeRegionActivity.class, again).setup().get();
        RecyclerView cities2 = region2.findViewById(R.id.rv_home_city);
        idle();
        // Row 0 of the city list is the hot-city row, which nests its own RecyclerView; its item 1
        // is 附近.
        RecyclerView hot = row(cities2, 0).findViewById(R.id.recy_hot_city);
        assertEquals("附近", text(row(hot, 1), R.id.tv_hot_city_name));
        row(hot, 1).performClick();
        // As before, the second picker's result is passed back by hand against the intent that
        // opened it.
        shadowOf(main).receiveResult(again, 1, shadowOf(region2).getResultIntent());
        // Choosing 附近 near Chengdu reloads the same 美食 list, which now holds 2 items, and the
        // label reads 附近.
        Env.waitUntil(() -> food.getAdapter().getItemCount() == 2);
        assertEquals("附近", ((TextView) main.findViewById(R.id.tv_explore_region)).getText().toString());
    }

    /** Empty search text is refused; a search shows its results under each category. */
    @Test
    public void searchRefusesEmptyTextAndListsResultsPerCategory() {
        // A fresh phone number gives this test its own logged-in user.
        Env.login("13990000003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_home).performClick();
        idle();
        // Clicking the home search field starts ExploreSouSuoActivity, which is built from the
        // recorded intent.
        main.findViewById(R.id.et_explore_content_ok).performClick();
        Intent toSearch = shadowOf(main).getNextStartedActivity();
        ExploreSouSuoActivity search = Robolectric.buildActivity(ExploreSouSuoActivity.class, toSearch).setup().get();

        ((EditText) search.findViewById(R.id.et_sousuo_content)).setText("   ");
        // Text of only spaces counts as empty: a toast asks for input.
        search.findViewById(R.id.tv_sousuo_ok).performClick();
        assertEquals("请输入搜索内容", toast());
        // No activity was started by the refused search.
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.et_sousuo_content)).setText("火锅");
        // A real query opens the results screen, built below from the same intent.
        search.findViewById(R.id.tv_sousuo_ok).performClick();
        Intent toResults = shadowOf(search).getNextStartedActivity();
        assertEquals(WaterfallHomeSouSuoActivity.class.getName(), toResults.getComponent().getClassName());
        // The search screen finishes itself once it has started the results.
        assertTrue(search.isFinishing());

        WaterfallHomeSouSuoActivity results = Robolectric.buildActivity(WaterfallHomeSouSuoActivity.class, toResults).setup().get();
        XTabLayout tabs = results.findViewById(R.id.xtl_explore_title);
        // The results screen has the same five category tabs as the home strip.
        Env.waitUntil(() -> tabs.getTabCount() == 5);
        RecyclerView food = pageOf(results, "美食").getView().findViewById(R.id.rv_explore_find);
        // For 火锅, 美食 holds 4 results, the first being 老码头火锅.
        Env.waitUntil(() -> food.getAdapter().getItemCount() == 4);
        assertEquals("老码头火锅", text(row(food, 0), R.id.tv_item_explore_find_name));
        // pageOf is enough here, because the results' pages sit directly in the activity's
        // fragment manager, unlike the home feed's nested pages.
        Fragment shops = pageOf(results, "购物");
        // 购物 has no 火锅 results, so its empty-state view shows.
        Env.waitUntil(() -> shops.getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);

        // the next search starts on its first tab, whichever tab the last one ended on
        tabs.getTabAt(3).select();
        // A second results screen from the same intent, built after the first was left on tab 3.
        WaterfallHomeSouSuoActivity again = Robolectric.buildActivity(WaterfallHomeSouSuoActivity.class, toResults).setup().get();
        XTabLayout tabs2 = again.findViewById(R.id.xtl_explore_title);
        Env.waitUntil(() -> tabs2.getTabCount() == 5);
        // After moving to tab 1, tab 0's label must be color_666666; this checks that the new
        // screen treated tab 0, not the old screen's tab 3, as the tab being left.
        tabs2.getTabAt(1).select();
        assertEquals(again.getResources().getColor(R.color.color_666666),
                ((TextView) tabs2.getTabAt(0).getCustomView().findViewById(R.id.tv_item_tablayout_name)).getCurrentTextColor());
    }

    /** The player pages, pauses, seeks, likes, opens the comment and share sheets and the merchant. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void playerPausesSeeksLikesSharesAndOpensTheMerchant() {
        // Native graphics mode, set on this test, lets pixel() read real colours from a drawn
        // bitmap; the server is kept to check which likes it stored.
        BackendServer server = Env.backend();
        // The returned uid is needed to rebuild the key under which the server stores this user's
        // like.
        String uid = Env.login("13990000004");
        ActivityController<WaterfallHomeFindVideoActivity> vc = openPlayer();
        WaterfallHomeFindVideoActivity player = vc.get();
        RecyclerView pages = player.findViewById(R.id.rv_video_content);
        View first = row(pages, 0);
        // Advances the main looper's clock by 300 ms, running tasks posted with delays up to that,
        // before checking the play icon is hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(View.GONE, first.findViewById(R.id.iv_play_icon).getVisibility());

        // Each click on the container toggles playback: the first shows the play icon, the second
        // hides it again.
        first.findViewById(R.id.rl_container).performClick();
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_play_icon).getVisibility());
        first.findViewById(R.id.rl_container).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.iv_play_icon).getVisibility());

        SeekBar seek = first.findViewById(R.id.sb_home_video_jdt);
        // x sits at 10/15 of the track between the paddings; e.g. width 300 with padding 20 each
        // side gives 20 + 260 × 10/15 ≈ 193.3, which on a 15-second video means 10 seconds.
        float x = seek.getPaddingLeft() + (seek.getWidth() - seek.getPaddingLeft() - seek.getPaddingRight()) * 10f / 15;
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point and time make a tap, so the bar jumps straight to x.
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, seek.getHeight() / 2f, 0));
        seek.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, seek.getHeight() / 2f, 0));
        idle();
        // The time label shows the new position over the total, 00:10 of 00:15.
        assertEquals("00:10 / 00:15", text(first, R.id.tv_home_video_shijian));

        first.findViewById(R.id.iv_explore_dz).performClick();
        // The server's marks hold a like as "video|uid|id", so the key is rebuilt here to look for
        // it.
        String video = "video|" + uid + "|v101";
        Env.waitUntil(() -> server.state().marks.contains(video));
        // Once the liked state is drawn, the icon's centre pixel must be 0xFFF5C518; pixel()
        // returns 0 while no drawable is set.
        Env.waitUntil(() -> pixel((ImageView) first.findViewById(R.id.iv_explore_dz)) == 0xFFF5C518);
        // A second click on the same icon must remove the mark on the server.
        first.findViewById(R.id.iv_explore_dz).performClick();
        Env.waitUntil(() -> !server.state().marks.contains(video));

        first.findViewById(R.id.iv_explore_pl).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof HomePinglunDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The comment sheet is dismissed so that the next getLatestDialog returns the share sheet.
        ShadowDialog.getLatestDialog().dismiss();
        first.findViewById(R.id.iv_explore_fx).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof HomeShareDialog);
        // The share option hands text to a system chooser; the intent inside must carry text
        // naming 全球实探.
        share.findViewById(R.id.ll_dialog_pay_wx).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("全球实探"));

        // A smooth scroll to page 1, then 2 seconds of looper time so the scroll and page switch
        // finish: the new page plays and the old one shows its cover again.
        pages.smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View second = row(pages, 1);
        assertEquals(View.GONE, second.findViewById(R.id.iv_play_icon).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.sdv_video_cover).getVisibility());

        // The merchant avatar on page 1 opens HomeDetailsActivity with the merchant id m1.
        second.findViewById(R.id.sdv_video_cover_tx).performClick();
        Intent toMerchant = shadowOf(player).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), toMerchant.getComponent().getClassName());
        assertEquals("m1", toMerchant.getStringExtra("id"));
    }

    /** The merchant page shows the merchant, vouchers apart from set meals; the stepper and buy lead to payment. */
    @Test
    public void merchantPageSplitsCombosAndBuysVouchers() {
        Env.login("13990000005");
        // openMerchant reaches the merchant page through the player, as a user would.
        HomeDetailsActivity shop = openMerchant();
        // The per-person price line is checked as shown on screen.
        assertEquals("￥ 98/人", ((TextView) shop.findViewById(R.id.tv_explore_details_qian)).getText().toString());
        RecyclerView vouchers = shop.findViewById(R.id.rv_home_details_djq);
        RecyclerView meals = shop.findViewById(R.id.rv_home_details_tc);
        // Both adapters are null until the merchant's items load, so the wait checks them before
        // any count.
        Env.waitUntil(() -> vouchers.getAdapter() != null && meals.getAdapter() != null);
        // One voucher and one set meal: the merchant's items are split between the two lists.
        assertEquals(1, vouchers.getAdapter().getItemCount());
        assertEquals(1, meals.getAdapter().getItemCount());
        View voucher = row(vouchers, 0);
        assertEquals("50元代金券", text(voucher, R.id.tv_home_details_djq_je));
        assertEquals("双人火锅套餐", text(row(meals, 0), R.id.tv_home_details_tc_name));

        // Minus at 1 leaves 1, so the count never goes below one.
        voucher.findViewById(R.id.tv_home_details_djq_jian).performClick();
        assertEquals("1", text(voucher, R.id.tv_home_details_djq_num));
        voucher.findViewById(R.id.tv_home_details_djq_jia).performClick();
        voucher.findViewById(R.id.tv_home_details_djq_jia).performClick();
        voucher.findViewById(R.id.tv_home_details_djq_jia).performClick();
        voucher.findViewById(R.id.tv_home_details_djq_jian).performClick();
        // After minus at 1, three pluses give 4 and one minus gives 3.
        assertEquals("3", text(voucher, R.id.tv_home_details_djq_num));
        // Buying sends the voucher's id c102 with order type "2" to the payment screen.
        voucher.findViewById(R.id.tv_home_details_djq_gm).performClick();
        Intent toPay = shadowOf(shop).getNextStartedActivity();
        assertEquals("c102", toPay.getStringExtra("id"));
        assertEquals("2", toPay.getStringExtra("ordertype"));
        HomeDetailsPayDetailsActivity pay = Robolectric.buildActivity(HomeDetailsPayDetailsActivity.class, toPay).setup().get();
        assertEquals("老码头火锅", ((TextView) pay.findViewById(R.id.tv_home_details_pay_name)).getText().toString());
        assertEquals("共3张", ((TextView) pay.findViewById(R.id.tv_home_details_pay_zsl)).getText().toString());
        // 3 vouchers totalling ￥135 means 45 each for a 50元 voucher.
        assertEquals("￥135元", ((TextView) pay.findViewById(R.id.tv_home_details_pay_zjine)).getText().toString());
    }

    /** A set meal's page shows the meal; its buy button opens payment for one. */
    @Test
    public void setMealPageAndBuy() {
        Env.login("13990000006");
        HomeDetailsActivity shop = openMerchant();
        RecyclerView meals = shop.findViewById(R.id.rv_home_details_tc);
        Env.waitUntil(() -> meals.getAdapter() != null);
        // Clicking the set meal's row opens its detail page from the recorded intent.
        row(meals, 0).findViewById(R.id.rl_home_details_tc).performClick();
        Intent toMeal = shadowOf(shop).getNextStartedActivity();
        HomeDetailsPackageDetailsActivity meal = Robolectric.buildActivity(HomeDetailsPackageDetailsActivity.class, toMeal).setup().get();
        // Drains the main looper so the detail page's fields are filled before they are read.
        idle();
        assertEquals("双人火锅套餐", ((TextView) meal.findViewById(R.id.tv_home_details_package_details_tcmc)).getText().toString());
        assertEquals("老码头火锅", ((TextView) meal.findViewById(R.id.tv_home_details_package_details_dpmc)).getText().toString());
        assertEquals("128元", ((TextView) meal.findViewById(R.id.tv_home_details_package_details_zje)).getText().toString());
        assertEquals("销量 56", ((TextView) meal.findViewById(R.id.tv_home_details_package_details_xl)).getText().toString());

        // The meal's buy button opens payment with order type "1" and the merchant id under the
        // key merhcantid.
        meal.findViewById(R.id.tv_home_details_package_details_ljgm).performClick();
        Intent toPay = shadowOf(meal).getNextStartedActivity();
        assertEquals(HomeDetailsPayDetailsActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("1", toPay.getStringExtra("ordertype"));
        assertEquals("m1", toPay.getStringExtra("merhcantid"));
        HomeDetailsPayDetailsActivity pay = Robolectric.buildActivity(HomeDetailsPayDetailsActivity.class, toPay).setup().get();
        // Buying from the meal page starts at one meal, so count and total are 1 and 128.
        assertEquals("共1张", ((TextView) pay.findViewById(R.id.tv_home_details_pay_zsl)).getText().toString());
        assertEquals("￥128元", ((TextView) pay.findViewById(R.id.tv_home_details_pay_zjine)).getText().toString());
    }

    /** Each way creates the order at the stand-in; the check reports it unpaid, and paid once the provider says so. */
    @Test
    public void orderPaymentPerWayAndTheCheck() {
        // Each payment way's answer resets the screen's order; calls made in tap order keep them in that order.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Under trampoline, IO work runs on the calling thread, one task after another; the
        // finally reset restores the default schedulers even when an assertion fails.
        try {
            payEachWay();
        } finally {
            // reset() also clears every other RxJava hook, not only the IO scheduler one.
            RxJavaPlugins.reset();
        }
    }

    /**
     * Runs one voucher purchase through each payment way on one pay screen: alipay creates the
     * order, a resume check reports it unpaid, unionpay stores a tn on the same order, wechat
     * returns the same order id, and once the server marks it paid the check finishes the screen.
     */
    private void payEachWay() {
        BackendServer server = Env.backend();
        String uid = Env.login("13990000007");
        HomeDetailsActivity shop = openMerchant();
        RecyclerView vouchers = shop.findViewById(R.id.rv_home_details_djq);
        Env.waitUntil(() -> vouchers.getAdapter() != null);
        // Buys the first voucher at its default count of one.
        row(vouchers, 0).findViewById(R.id.tv_home_details_djq_gm).performClick();
        ActivityController<HomeDetailsPayDetailsActivity> pc =
                Robolectric.buildActivity(HomeDetailsPayDetailsActivity.class, shadowOf(shop).getNextStartedActivity()).setup();
        HomeDetailsPayDetailsActivity pay = pc.get();

        // Choosing alipay and paying opens a view link whose last path segment is the order id.
        pay.findViewById(R.id.rl_pay_details_ali).performClick();
        String order = payAndFollowTheLink(pay, "alipay");
        // The order the link names is read straight from the server's stored orders.
        JsonObject stored = server.state().orders.get(order);
        assertEquals(uid, stored.get("uid").getAsString());
        assertEquals("c102", stored.get("comboID").getAsString());
        // An orderState of "0" is what the check below reports as unpaid.
        assertEquals("0", stored.get("orderState").getAsString());
        // Pausing then resuming makes the pay screen show a dialog whose confirm button triggers
        // the state check reported by toast.
        pc.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agreement_ok).performClick();
        Env.waitUntil(() -> "订单未支付！".equals(toast()));

        // UnionPay follows no link; the same stored order instead gets paymentType unionpay and a
        // tn field.
        pay.findViewById(R.id.rl_pay_details_ysf).performClick();
        pay.findViewById(R.id.tv_home_details_pay_ljzf).performClick();
        Env.waitUntil(() -> "unionpay".equals(server.state().orders.get(order).get("paymentType").getAsString()));
        assertTrue(server.state().orders.get(order).has("tn"));

        pay.findViewById(R.id.rl_pay_details_wx).performClick();
        // Paying by wechat must name the same order, so the order made for alipay is reused.
        assertEquals(order, payAndFollowTheLink(pay, "wechat"));
        // The server marks the order paid, so the next check reports it paid.
        server.markPaid(order);
        pc.pause().resume();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_user_agreement_ok).performClick();
        Env.waitUntil(() -> "订单已支付！".equals(toast()));
        // A paid answer finishes the pay screen.
        assertTrue(pay.isFinishing());
    }

    /** The liked videos are listed under favourites and open in the player. */
    @Test
    public void favouritesListOpensTheVideo() {
        // The uid is kept to add a mark for this user by hand later.
        String uid = Env.login("13990000008");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_my).performClick();
        idle();
        main.findViewById(R.id.ll_me_personal_shoucang).performClick();
        Intent toFavourites = shadowOf(main).getNextStartedActivity();
        assertEquals(MeOneShoucangActivity.class.getName(), toFavourites.getComponent().getClassName());
        // Before any like, the favourites screen shows its empty-state view.
        MeOneShoucangActivity none = Robolectric.buildActivity(MeOneShoucangActivity.class, toFavourites).setup().get();
        Env.waitUntil(() -> none.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);

        // Liked in the player, then listed.
        WaterfallHomeFindVideoActivity player = openPlayer().get();
        // Likes the first video in a player opened by the same click path.
        row(player.findViewById(R.id.rv_video_content), 0).findViewById(R.id.iv_explore_dz).performClick();
        // A new favourites screen from the same intent fetches the list again.
        MeOneShoucangActivity favourites = Robolectric.buildActivity(MeOneShoucangActivity.class, toFavourites).setup().get();
        RecyclerView list = favourites.findViewById(R.id.rv_explore_find);
        // The single liked video now fills the list and the empty state hides.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, favourites.findViewById(R.id.ll_explore_find_zwsj).getVisibility());
        row(list, 0).findViewById(R.id.ll_item_explore_find).performClick();
        Intent toVideo = shadowOf(favourites).getNextStartedActivity();
        assertEquals(WaterfallHomeFindVideoActivity.class.getName(), toVideo.getComponent().getClassName());
        // The favourite opens the player with id v101 and type 美食.
        assertEquals("v101", toVideo.getStringExtra("id"));
        assertEquals("美食", toVideo.getStringExtra("type"));
        RecyclerView pages = Robolectric.buildActivity(WaterfallHomeFindVideoActivity.class, toVideo).setup().get().findViewById(R.id.rv_video_content);
        // The player opened from favourites loads the same 10 pages as from the feed.
        Env.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 10);

        // The picture item v702 liked too: a video's row recycled for it shows no video icon.
        Env.backend().state().marks.add("video|" + uid + "|v702");
        // A mark added on the server by hand likes the picture-only v702; a fresh favourites
        // screen then lists both items.
        RecyclerView both = Robolectric.buildActivity(MeOneShoucangActivity.class, toFavourites).setup().get().findViewById(R.id.rv_explore_find);
        Env.waitUntil(() -> both.getAdapter().getItemCount() == 2);
        // A card that showed a video icon, rebound to the picture item, must hide the icon.
        assertEquals(View.GONE, videoIconOnceRecycledForThePicture(both));
    }

    /** Guests are sent to the login screen by the region, search and like; a picture-only item opens nothing. */
    @Test
    public void guestsAreSentToLoginAndPictureItemsDoNotPlay() {
        // No login, so every gated action below acts as a guest.
        Env.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        XTabLayout tabs = main.findViewById(R.id.xtl_explore_title);
        Env.waitUntil(() -> tabs.getTabCount() == 5);
        // Both the region and the search field send a guest to the login screen.
        main.findViewById(R.id.ll_explore_region).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.et_explore_content_ok).performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 景点 lists v701 (a video) and v702 (pictures only, resourceType "0").
        RecyclerView sights = page(main, "景点").getView().findViewById(R.id.rv_explore_find);
        // As a guest, 景点 lists 3 items.
        Env.waitUntil(() -> sights.getAdapter().getItemCount() == 3);
        // Clicks every row once; each click that opens something records one started activity.
        for (int i = 0; i < 3; i++) row(sights, i).findViewById(R.id.ll_item_explore_find).performClick();
        int opened = 0;
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) opened++;
        // Draining the application's recorded intents counts 2 starts from 3 clicks, so the
        // picture-only item opened nothing.
        assertEquals(2, opened);
        // The guest's 景点 list passes the same recycled-card check as the favourites list.
        assertEquals(View.GONE, videoIconOnceRecycledForThePicture(sights));

        WaterfallHomeFindVideoActivity player = openPlayer().get();
        row(player.findViewById(R.id.rv_video_content), 0).findViewById(R.id.iv_explore_dz).performClick();
        // A guest's like in the player opens the login screen instead of liking.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The strip left before its categories come back drops their answer. */
    @Test
    public void categoryStripLeftBeforeItsAnswer() {
        // The strip MainActivity builds first is left alone; a second one is added and removed
        // below.
        Env.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentManager fm = main.getSupportFragmentManager();
        List<Throwable> errors = new ArrayList<>();
        // Errors that RxJava routes to its plugin handler are collected instead of being thrown.
        RxJavaPlugins.setErrorHandler(errors::add);
        // With IO work on the calling thread, the strip's request completes while the add is
        // committed.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Fragment gone = new WaterfallHomeContainerFragment();
            fm.beginTransaction().add(R.id.fl_home_container, gone).commitNow();
            // The strip is removed at once, before anything its request posted to the main looper
            // has run.
            fm.beginTransaction().remove(gone).commitNow();
            // idle() then runs that posted work against a removed fragment.
            idle();
        } finally {
            RxJavaPlugins.reset();
        }
        // Comparing with an empty list makes a failure print the collected errors.
        assertEquals(new ArrayList<Throwable>(), errors);
    }

    /** Another screen over the strip and back: still one page per category. */
    @Test
    public void categoryStripBuiltAgainKeepsOnePagePerCategory() {
        Env.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        // strip() puts a new strip into MainActivity's container and waits for its five tabs.
        Fragment strip = strip(fm);
        // Replacing the strip with a plain Fragment on the back stack tears down the strip's view;
        // popping it builds the view again.
        fm.beginTransaction().replace(R.id.fl_home_container, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        fm.popBackStackImmediate();
        XTabLayout tabs = strip.getView().findViewById(R.id.xtl_explore_title);
        Env.waitUntil(() -> tabs.getTabCount() == 5);
        // The adapter count must equal the tab count, 5, after the view is built a second time.
        assertEquals(5, ((ViewPager) strip.getView().findViewById(R.id.vp_explore_video)).getAdapter().getCount());
    }

    /** A new strip after one was left on 酒店: moving to 购物 greys 美食. */
    @Test
    public void newCategoryStripAfterOneLeftOnALaterTab() {
        Env.backend();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getSupportFragmentManager();
        ((XTabLayout) strip(fm).getView().findViewById(R.id.xtl_explore_title)).getTabAt(3).select();
        XTabLayout tabs = strip(fm).getView().findViewById(R.id.xtl_explore_title);
        tabs.getTabAt(1).select();
        TextView food = tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_item_tablayout_name);
        // After moving to tab 1, 美食's label must be color_666666 in the new strip.
        assertEquals(main.getColor(R.color.color_666666), food.getCurrentTextColor());
    }

    // ---- helpers

    /** A new category strip in MainActivity's container, its tabs built. */
    private static Fragment strip(FragmentManager fm) {
        // A new WaterfallHomeContainerFragment on each call, so every strip starts from scratch.
        Fragment strip = new WaterfallHomeContainerFragment();
        // commitNow makes the view exist before the wait reads its tabs.
        fm.beginTransaction().replace(R.id.fl_home_container, strip).commitNow();
        Env.waitUntil(() -> ((XTabLayout) strip.getView().findViewById(R.id.xtl_explore_title)).getTabCount() == 5);
        return strip;
    }

    /** Home tab → first item of 美食 → the player, laid out and playing its first page. */
    private static ActivityController<WaterfallHomeFindVideoActivity> openPlayer() {
        // Builds a new MainActivity on each call, so a test calling this twice gets separate
        // activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_main_home).performClick();
        idle();
        RecyclerView food = page(main, "美食").getView().findViewById(R.id.rv_explore_find);
        Env.waitUntil(() -> food.getAdapter().getItemCount() == 10);
        row(food, 0).findViewById(R.id.ll_item_explore_find).performClick();
        // The start is read from the application's shadow, where the click on the feed item
        // recorded it.
        Intent toPlayer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaterfallHomeFindVideoActivity.class.getName(), toPlayer.getComponent().getClassName());
        ActivityController<WaterfallHomeFindVideoActivity> vc = Robolectric.buildActivity(WaterfallHomeFindVideoActivity.class, toPlayer).setup();
        RecyclerView pages = vc.get().findViewById(R.id.rv_video_content);
        // Waits for the player's pages, 10 for 美食, before anything reads its rows.
        Env.waitUntil(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 10);
        idle();
        return vc;
    }

    /** The player's merchant logo → the merchant page, loaded. */
    private static HomeDetailsActivity openMerchant() {
        WaterfallHomeFindVideoActivity player = openPlayer().get();
        // The avatar on the player's first page opens the merchant page.
        row(player.findViewById(R.id.rv_video_content), 0).findViewById(R.id.sdv_video_cover_tx).performClick();
        HomeDetailsActivity shop = Robolectric.buildActivity(HomeDetailsActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
        // The merchant's name appearing marks the page as loaded.
        Env.waitUntil(() -> "老码头火锅".equals(((TextView) shop.findViewById(R.id.tv_explore_details_name)).getText().toString()));
        return shop;
    }

    /** Pays the chosen way; returns the order id of the payment link the app opened. */
    private static String payAndFollowTheLink(Activity pay, String channel) {
        // Pays the way the caller selected beforehand.
        pay.findViewById(R.id.tv_home_details_pay_ljzf).performClick();
        // A one-element array lets the lambda keep the intent it took off the shadow.
        Intent[] link = new Intent[1];
        // Skips the location request the merchant page made before.
        Env.waitUntil(() -> (link[0] = shadowOf(pay).getNextStartedActivity()) != null && Intent.ACTION_VIEW.equals(link[0].getAction()));
        // The link's channel query parameter names the chosen way.
        assertEquals(channel, link[0].getData().getQueryParameter("channel"));
        // The order id is the link's last path segment.
        return link[0].getData().getLastPathSegment();
    }

    /** The home tab's page of a category, once the categories have come back. */
    private static Fragment page(FragmentActivity main, String type) {
        // Same one-element array pattern as payAndFollowTheLink.
        Fragment[] found = new Fragment[1];
        Env.waitUntil(() -> (found[0] = findPage(main, type)) != null);
        return found[0];
    }

    /**
     * Walks three fragment levels, activity to WaterfallHomeFragment to its child container to the
     * pages, and returns the first page whose "type" argument matches, or null so page() keeps
     * waiting.
     */
    private static Fragment findPage(FragmentActivity main, String type) {
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof WaterfallHomeFragment) {
                for (Fragment container : home.getChildFragmentManager().getFragments()) {
                    for (Fragment f : container.getChildFragmentManager().getFragments()) {
                        if (type.equals(f.getArguments().getString("type"))) return f;
                    }
                }
            }
        }
        return null;
    }

    /**
     * One level only, for screens whose pages sit in the activity; it throws instead of waiting,
     * so callers first wait for the tabs.
     */
    private static Fragment pageOf(FragmentActivity activity, String type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.equals(f.getArguments().getString("type"))) return f;
        }
        // Failing as an assertion reports the missing category in the test output.
        throw new AssertionError("no page " + type);
    }

    /**
     * Runs every main-looper task due at the current clock time; delayed tasks need idleFor
     * instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The video icon of a video's card once bound to the list's picture item, as RecyclerView rebinds a recycled card. */
    @SuppressWarnings("unchecked")
    private static int videoIconOnceRecycledForThePicture(RecyclerView list) {
        // Takes the first row whose video icon is not visible as the picture item; e.g. with v701
        // showing the icon and v702 not, picture becomes 1 and row 0 is rebound to position 1. If
        // every row shows the icon, row() fails its null check.
        int picture = 0;
        while (row(list, picture).findViewById(R.id.iv_explore_find_video_icon).getVisibility() == View.VISIBLE) picture++;
        RecyclerView.ViewHolder card = list.findViewHolderForAdapterPosition(picture == 0 ? 1 : 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(card, picture);
        return card.itemView.findViewById(R.id.iv_explore_find_video_icon).getVisibility();
    }

    /**
     * Only rows laid out on screen have holders; a missing one fails with "row N".
     */
    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /**
     * Draws the drawable into an 8 × 8 bitmap and samples its centre pixel at (4, 4), returning 0
     * when no drawable is set.
     */
    private static int pixel(ImageView view) {
        Drawable d = view.getDrawable();
        if (d == null) return 0;
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, 8, 8);
        d.draw(new Canvas(b));
        return b.getPixel(4, 4);
    }
}
