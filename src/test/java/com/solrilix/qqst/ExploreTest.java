/*
 * Drives the explore and home screens end to end in Robolectric against the local BackendServer.
 * Tests log in through Env, then host fragments inside MainActivity through hostInMain, or build
 * activities directly from an intent. Because Robolectric does not launch started activities, a
 * test takes the next started intent from the shadow, builds the target itself, and returns its
 * result with receiveResult. Asynchronous replies are awaited with Env.waitUntil. The assertions
 * then read visible text through texts and find, icons through the Glide tag in shows, and the
 * server's posts and marks while holding the lock on server.state().
 */
package com.solrilix.qqst;

import static com.solrilix.qqst.Env.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.ui.activity.*;
import com.solrilix.qqst.ui.adapter.CommPagerAdapter;
import com.solrilix.qqst.ui.fragment.ExploreFindContainerFragment;
import com.solrilix.qqst.ui.fragment.ExploreFragment;
import com.solrilix.qqst.ui.fragment.HomeFragment;
import com.solrilix.qqst.ui.fragment.HomeVideoContainerFragment;
import com.solrilix.qqst.utils.SPAccess;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;

/** The explore tab, posts, the home video feed and the static screens. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

    @After
    public void settle() {
        // Runs after every test, whether it passed or failed.
        Env.settle();
    }

    @Test
    public void exploreTabHostedInMainActivity() {
        // Logs in before hosting the fragment, so the session keys are already in
        // SharedPreferences when its first requests go out.
        Env.login("13840000001");
        ExploreFragment explore = hostInMain(new ExploreFragment());
        Activity main = explore.getActivity();
        View root = explore.getView();
        // the discover page lists the 美食 posts of every city
        Env.waitUntil(() -> texts(root).contains("宽窄巷子的下午茶"));

        root.findViewById(R.id.ll_explore_region).performClick();
        Intent region = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(HomeRegionActivity.class.getName(), region.getComponent().getClassName());
        assertEquals("1", region.getStringExtra("type"));
        Activity picker = Robolectric.buildActivity(HomeRegionActivity.class, region).setup().get();
        Env.waitUntil(() -> find(picker.getWindow().getDecorView(), "重庆") != null);
        tap(find(picker.getWindow().getDecorView(), "重庆"));
        // Tapping a city finishes the picker at once. The result must then be handed back
        // manually.
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(region, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("重庆", ((TextView) root.findViewById(R.id.tv_explore_region)).getText().toString());
        // Checks both conditions, so the new city's posts must replace the old list rather than be
        // appended to it.
        Env.waitUntil(() -> texts(root).contains("一碗小面的早晨") && !texts(root).contains("宽窄巷子的下午茶"));

        root.findViewById(R.id.et_explore_content_ok).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals("1", search.getStringExtra("type"));
        Activity searchScreen = Robolectric.buildActivity(ExploreSouSuoActivity.class, search).setup().get();
        ((TextView) searchScreen.findViewById(R.id.et_sousuo_content)).setText("火锅");
        searchScreen.findViewById(R.id.tv_sousuo_ok).performClick();
        // Typing then confirming starts the results screen with the typed text as "content".
        Intent results = shadowOf(searchScreen).getNextStartedActivity();
        assertEquals(ExploreSouSuoVideoActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("火锅", results.getStringExtra("content"));

        // the follow page: a new user follows nobody yet
        ViewPager pages = root.findViewById(R.id.vp_explore_video);
        pages.setCurrentItem(1);
        // The page's fragment is read through the adapter, and its view is then waited on for the
        // empty-list state.
        Fragment follow = ((CommPagerAdapter) pages.getAdapter()).getItem(1);
        Env.waitUntil(() -> follow.getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);
        // a post page's answer reaching the page before it has rows (as after re-creation) is let go
        follow.onActivityResult(10013, Activity.RESULT_OK, new Intent().putExtra("isLiked", 1).putExtra("isCollected", 0));
        assertEquals(View.VISIBLE, follow.getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility());
    }

    @Test
    public void discoverPageListsByTagRefreshesAndLoadsMore() {
        BackendServer server = Env.backend();
        // Ensures the 21 "夜游" posts exist in 娱乐. On later tests in the same JVM they are already
        // there, because Env keeps the server in a static field.
        nightPosts(Env.login("13840000002"));
        ExploreFragment explore = hostInMain(new ExploreFragment());
        Fragment container = ((CommPagerAdapter) ((ViewPager) explore.getView().findViewById(R.id.vp_explore_video)).getAdapter()).getItem(0);
        ((XTabLayout) container.getView().findViewById(R.id.xtl_explore_title)).getTabAt(2).select();
        // Tab index 2 and pager page 2 refer to the same category.
        Fragment page = ((CommPagerAdapter) ((ViewPager) container.getView().findViewById(R.id.vp_explore_video)).getAdapter()).getItem(2);
        RecyclerView list = page.getView().findViewById(R.id.rv_explore_find);
        SmartRefreshLayout srl = page.getView().findViewById(R.id.srl_explore_find);
        // Counts every 娱乐 post on the server, including seed posts and posts made by earlier
        // tests. The expected totals below are therefore derived from this count, not fixed.
        int all = (int) count(server, p -> "娱乐".equals(p.get("discoverTag").getAsString()));
        // The first page holds 20 rows. Requiring child views as well means the list has also been
        // laid out.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 20 && list.getChildCount() > 0);
        // The newest post comes first. "夜游 21" was created last, so it is the first visible text
        // of the top row.
        assertEquals("夜游 21", texts(list.getChildAt(0)).get(0));

        list.scrollBy(0, 100000);
        // Scrolling to the bottom loads one more page. With 25 matching posts the count becomes
        // 25, and with 60 it stops at 40.
        Env.waitUntil(() -> list.getAdapter().getItemCount() == Math.min(all, 40));
        // a further page is empty: the rows stay, and no "no data" view
        list.scrollBy(0, 100000);
        // The footer is hidden once the server returns an empty page. That is the sign that no
        // more pages are left.
        Env.waitUntil(() -> footer(srl).getVisibility() == View.GONE);
        assertEquals(Math.min(all, 40), list.getAdapter().getItemCount());
        assertEquals(View.GONE, page.getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility());

        srl.autoRefresh();
        Env.waitUntil(() -> !srl.isRefreshing());
        // A pull-to-refresh starts again from the first page, so the list shrinks back to 20 rows.
        assertEquals(20, list.getAdapter().getItemCount());

        // a row opens its post
        list.scrollToPosition(0);
        Env.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // tap climbs from the title text to the nearest ancestor that has a click listener.
        tap(find(list.findViewHolderForAdapterPosition(0).itemView, "夜游 21"));
        Intent open = shadowOf(explore.getActivity()).getNextStartedActivity();
        assertEquals(ExploreFindDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The expected id is looked up on the server by title, since ids of created posts are not
        // known in advance.
        assertEquals(server.state().posts.values().stream().filter(p -> "夜游 21".equals(p.get("discoverTitle").getAsString()))
                .findFirst().get().get("discoverID").getAsString(), open.getStringExtra("discoverID"));
    }

    @Test
    public void followFeedLikesCollectsAndTakesBackThePostPage() {
        BackendServer server = Env.backend();
        String uid = Env.login("13840000003");
        HashMap<String, String> follow = new HashMap<>();
        follow.put("uid", uid);
        follow.put("type", "1");
        follow.put("markUID", "100003");
        // Follows user 100003 directly through DataManager and closes the response body. The
        // follow feed therefore has that user's posts before the fragment loads.
        DataManager.getUserMarkattention("123", "123", follow).blockingFirst().close();
        ExploreFragment explore = hostInMain(new ExploreFragment());
        Fragment feed = ((CommPagerAdapter) ((ViewPager) explore.getView().findViewById(R.id.vp_explore_video)).getAdapter()).getItem(1);
        RecyclerView rows = feed.getView().findViewById(R.id.rv_explore_follow);
        Env.waitUntil(() -> texts(rows).contains("江景包房K歌"));
        // row scrolls the list until the text appears. It returns the row's top-level view, so
        // clicks hit the row's own buttons.
        View row = row(rows, "磁器口淘到的小物件");
        row.findViewById(R.id.tv_explore_find_details_dz).performClick();
        // The icon changes only after the server replies, so the wait also confirms that the
        // request completed.
        Env.waitUntil(() -> shows(row.findViewById(R.id.tv_explore_find_details_dz), R.mipmap.icon_find_video_dz_ok));
        row.findViewById(R.id.tv_explore_find_details_sc).performClick();
        Env.waitUntil(() -> shows(row.findViewById(R.id.tv_explore_find_details_sc), R.mipmap.icon_find_video_sc_ok));
        // Server marks are strings in the form kind|uid|postID.
        assertTrue(marked(server, "like|" + uid + "|d4") && marked(server, "collect|" + uid + "|d4"));

        row.findViewById(R.id.civ_head).performClick();
        Intent profile = shadowOf(explore.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("100003", profile.getStringExtra("id"));
        // Returns a cancelled result from the profile screen. This checks that the feed tolerates
        // a null result intent.
        shadowOf(explore.getActivity()).receiveResult(profile, Activity.RESULT_CANCELED, null);

        // the post page takes the like back; its answer is written into the row
        row.findViewById(R.id.ll_explore_follow_content).performClick();
        Intent open = shadowOf(explore.getActivity()).getNextStartedActivityForResult().intent;
        assertEquals("d4", open.getStringExtra("discoverID"));
        assertEquals("100003", open.getStringExtra("userID"));
        Activity post = Robolectric.buildActivity(ExploreFindDetailsActivity.class, open).setup().get();
        Env.waitUntil(() -> "已关注".equals(text(post, R.id.tv_explore_find_details_guanzhu)));
        // another's post: the nickname shows between the avatar and the follow button at the right
        View name = post.findViewById(R.id.tv_item_explore_find_nicheng);
        View followButton = post.findViewById(R.id.tv_explore_find_details_guanzhu);
        // A layout check: the nickname has a width, ends left of the follow button, and that
        // button starts in the right half of its parent.
        assertTrue(name.getWidth() > 0 && name.getRight() <= followButton.getLeft() && followButton.getLeft() > ((View) followButton.getParent()).getWidth() / 2);
        post.findViewById(R.id.tv_explore_find_details_dz).performClick();
        // Un-liking on the post page turns the icon grey, and the server drops the mark.
        Env.waitUntil(() -> shows(post.findViewById(R.id.tv_explore_find_details_dz), R.mipmap.icon_find_video_dz_hui));
        assertFalse(marked(server, "like|" + uid + "|d4"));
        post.findViewById(R.id.iv_title_return).performClick();
        // Pressing back finishes with isLiked 0 in the result. The feed needs this to update the
        // row.
        assertEquals(0, shadowOf(post).getResultIntent().getIntExtra("isLiked", -1));
        shadowOf(explore.getActivity()).receiveResult(open, shadowOf(post).getResultCode(), shadowOf(post).getResultIntent());
        View again = row(rows, "磁器口淘到的小物件");
        // The row is looked up again because its views may have been rebound after the result.
        Env.waitUntil(() -> shows(again.findViewById(R.id.tv_explore_find_details_dz), R.mipmap.icon_find_video_dz_hui));
        again.findViewById(R.id.tv_explore_find_details_dz).performClick();
        // Liking from the row again must add the mark back. If the row still thought it was liked,
        // this click would un-like it, and the wait would time out.
        Env.waitUntil(() -> marked(server, "like|" + uid + "|d4"));
    }

    @Test
    public void postPageLikesFollowsRechargesShowsItsMerchantAndDeletesOwnPosts() {
        BackendServer server = Env.backend();
        // No login has happened yet in this test, so the page is opened as a guest. The empty
        // userID means the post is not the viewer's own.
        Activity page = openPost("d1", "");
        Env.waitUntil(() -> "老码头火锅".equals(text(page, R.id.tv_business_list_name)));
        assertEquals("重庆市渝中区解放碑八一路88号", text(page, R.id.tv_business_list_miaoshu));
        assertEquals("解放碑这家火锅真的绝", text(page, R.id.tv_explore_find_title));
        // recharge, three ways: a guest logs in, a user without a wallet sets its password, else recharge for the author
        page.findViewById(R.id.ll_explore_chongzhi).performClick();
        // As a guest, the recharge button opens the login screen.
        assertEquals(UserLoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The page was built before this login. The recharge branch is therefore chosen from
        // SharedPreferences at click time.
        String uid = Env.login("13840000004");
        page.findViewById(R.id.ll_explore_chongzhi).performClick();
        Intent bind = shadowOf(page).getNextStartedActivity();
        assertEquals(MeOneMoneyTXBindingPasswordActivity.class.getName(), bind.getComponent().getClassName());
        // Without a protect id, the user is sent to set a wallet password, with type 1.
        assertEquals(1, bind.getIntExtra("type", -1));
        SPAccess.setSPString(Constant.user_protect_id, "246810");
        page.findViewById(R.id.ll_explore_chongzhi).performClick();
        Intent recharge = shadowOf(page).getNextStartedActivity();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        // Once a protect id is present, the recharge targets the post's author, 100001.
        assertEquals("100001", recharge.getStringExtra("bindUID"));

        page.findViewById(R.id.tv_explore_find_details_guanzhu).performClick();
        Env.waitUntil(() -> "已关注".equals(text(page, R.id.tv_explore_find_details_guanzhu)));
        assertTrue(marked(server, "follow|" + uid + "|100001"));
        page.findViewById(R.id.tv_explore_find_details_dz).performClick();
        // Both clicks are sent before waiting, so the like and collect requests are in flight
        // together.
        page.findViewById(R.id.tv_explore_find_details_sc).performClick();
        Env.waitUntil(() -> shows(page.findViewById(R.id.tv_explore_find_details_dz), R.mipmap.icon_find_video_dz_ok)
                && shows(page.findViewById(R.id.tv_explore_find_details_sc), R.mipmap.icon_find_video_sc_ok));
        assertTrue(marked(server, "like|" + uid + "|d1") && marked(server, "collect|" + uid + "|d1"));
        page.findViewById(R.id.rl_find_release_shop_info).performClick();
        assertEquals("m1", shadowOf(page).getNextStartedActivity().getStringExtra("id"));

        // one's own post: no follow button, no merchant card, a menu that deletes it
        String mine = newPost(uid, "美食", 0, "我的火锅笔记");
        Activity own = openPost(mine, uid);
        Env.waitUntil(() -> "我的火锅笔记".equals(text(own, R.id.tv_explore_find_title)));
        assertEquals(View.GONE, own.findViewById(R.id.tv_explore_find_details_guanzhu).getVisibility());
        assertEquals(View.GONE, own.findViewById(R.id.rl_find_release_shop_info).getVisibility());
        own.findViewById(R.id.iv_title_gongneng).performClick();
        // The menu opens a dialog, and its delete entry removes the post on the server.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_find_release_fenlei_delete).performClick();
        // The page finishes only after the delete reply, followed by the 删除成功 toast.
        Env.waitUntil(own::isFinishing);
        assertEquals("删除成功", toast());
        assertFalse(server.state().posts.containsKey(mine));
        // a post that is gone says so
        Activity gone = openPost(mine, uid);
        // Reopening the deleted id produces the 内容不存在 toast and leaves the title empty.
        Env.waitUntil(() -> "内容不存在".equals(toast()));
        assertEquals("", text(gone, R.id.tv_explore_find_title));
    }

    @Test
    public void postVideoPagerPlaysSeeksFollowsLikesSharesAndDeletes() {
        BackendServer server = Env.backend();
        String uid = Env.login("13840000005");
        // Opens the video pager at post d7 in 景点 with an empty userID, so the page is not the
        // viewer's own.
        Activity pager = openVideos("d7", "景点", "");
        RecyclerView rv = pager.findViewById(R.id.rv_video_content);
        Env.waitUntil(() -> rv.getChildCount() > 0 && "长江索道".equals(text(rv.getChildAt(0), R.id.tv_business_list_name)));
        View item = rv.getChildAt(0);
        assertEquals("@山城吃货", text(item, R.id.tv_explore_find_video_name));
        assertEquals(View.GONE, pager.findViewById(R.id.iv_title_gongneng).getVisibility());
        // Advances the clock 300 ms so playback starts. Once the video plays, the cover and the
        // play icon are hidden.
        idle(300);
        assertEquals(View.GONE, item.findViewById(R.id.sdv_video_cover).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.iv_play_icon).getVisibility());

        // One tap on the video pauses it and shows the play icon, and a second tap resumes it.
        item.findViewById(R.id.rl_container).performClick();
        assertEquals(View.VISIBLE, item.findViewById(R.id.iv_play_icon).getVisibility());
        item.findViewById(R.id.rl_container).performClick();
        assertEquals(View.GONE, item.findViewById(R.id.iv_play_icon).getVisibility());
        SeekBar bar = item.findViewById(R.id.sb_home_video_jdt);
        // The bar's maximum matches the 00:15 total in the time label, so each step is one second.
        assertEquals(15, bar.getMax());
        SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
        // Starting a drag first makes the test's setProgress act like the user's drag. The time
        // label then follows it.
        drag.onStartTrackingTouch(bar);
        bar.setProgress(10);
        assertEquals("00:10 / 00:15", text(item, R.id.tv_home_video_shijian));
        drag.onStopTrackingTouch(bar);
        // Stopping the drag seeks to 10. The following 1.5 s of clock brings the bar to 11.
        idle(1500);
        assertEquals(11, bar.getProgress());

        item.findViewById(R.id.iv_explore_video_tianjia).performClick();
        // After the follow, the add button becomes INVISIBLE rather than GONE.
        Env.waitUntil(() -> item.findViewById(R.id.iv_explore_video_tianjia).getVisibility() == View.INVISIBLE);
        assertTrue(marked(server, "follow|" + uid + "|100001"));
        item.findViewById(R.id.iv_explore_dz).performClick();
        item.findViewById(R.id.iv_explore_sc).performClick();
        Env.waitUntil(() -> shows(item.findViewById(R.id.iv_explore_dz), R.mipmap.icon_find_video_dz_ok)
                && shows(item.findViewById(R.id.iv_explore_sc), R.mipmap.icon_find_video_sc_ok));
        assertTrue(marked(server, "like|" + uid + "|d7") && marked(server, "collect|" + uid + "|d7"));
        item.findViewById(R.id.iv_explore_fx).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_dialog_pay_wx).performClick();
        // The share intent comes from the application context, so it is read from the
        // application's shadow, not the activity's.
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        item.findViewById(R.id.rl_find_release_shop_info).performClick();
        assertEquals("m7", shadowOf(pager).getNextStartedActivity().getStringExtra("id"));
        pager.findViewById(R.id.iv_title_return).performClick();
        // Leaving after a like returns isLiked 1 to the caller.
        assertEquals(1, shadowOf(pager).getResultIntent().getIntExtra("isLiked", -1));

        // one's own video, opened from one's notes: a menu that deletes it
        String mine = newPost(uid, "景点", 1, "我的索道视频");
        Activity own = openVideos(mine, "景点", uid);
        Env.waitUntil(() -> own.findViewById(R.id.iv_title_gongneng).getVisibility() == View.VISIBLE);
        // while a refresh reloads the list (its answer held back here) there is no page to delete
        synchronized (server.state()) {
            ((SmartRefreshLayout) own.findViewById(R.id.srl_explore_find)).autoRefresh();
            // Runs the refresh start on the main looper while the lock is still held.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, own.findViewById(R.id.iv_title_gongneng).getVisibility());
        }
        // After the lock is released, the reply arrives and the menu comes back.
        Env.waitUntil(() -> own.findViewById(R.id.iv_title_gongneng).getVisibility() == View.VISIBLE);
        own.findViewById(R.id.iv_title_gongneng).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_find_release_fenlei_delete).performClick();
        Env.waitUntil(own::isFinishing);
        assertFalse(server.state().posts.containsKey(mine));
    }

    @Test
    public void searchTabsListResultsAndPage() {
        BackendServer server = Env.backend();
        nightPosts(Env.login("13840000006"));
        // Opens the search results for "夜游" directly, without going through the search screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreSouSuoVideoActivity.class).putExtra("content", "夜游");
        Activity results = Robolectric.buildActivity(ExploreSouSuoVideoActivity.class, intent).setup().get();
        CommPagerAdapter pages = (CommPagerAdapter) ((ViewPager) results.findViewById(R.id.vp_explore_video)).getAdapter();
        View food = pages.getItem(0).getView();
        // The first category has no matching posts, so its page shows the no-data view.
        Env.waitUntil(() -> food.findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);

        XTabLayout tabs = results.findViewById(R.id.xtl_explore_title);
        tabs.getTabAt(2).select();
        // The selected tab's title is drawn in color_81D8CF.
        assertEquals(results.getResources().getColor(R.color.color_81D8CF),
                ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_item_tablayout_name)).getCurrentTextColor());
        View fun = pages.getItem(2).getView();
        RecyclerView list = fun.findViewById(R.id.rv_explore_find);
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 20);
        list.scrollBy(0, 100000);
        // Exactly 21 rows, because only the 21 posts from nightPosts have titles containing "夜游".
        Env.waitUntil(() -> list.getAdapter().getItemCount() == 21);
        // the next page is empty: the 21 rows stay without the "no data" view over them
        list.scrollBy(0, 100000);
        Env.waitUntil(() -> footer(fun.findViewById(R.id.srl_explore_find)).getVisibility() == View.GONE);
        assertEquals(View.GONE, fun.findViewById(R.id.ll_explore_find_zwsj).getVisibility());

        list.scrollToPosition(0);
        Env.waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        tap(find(list.findViewHolderForAdapterPosition(0).itemView, "夜游 21"));
        Intent open = shadowOf(results).getNextStartedActivity();
        assertEquals(ExploreFindDetailsActivity.class.getName(), open.getComponent().getClassName());
        // The opened id is checked only for existence on the server. Which post comes first among
        // the matches is not asserted by id.
        assertTrue(server.state().posts.containsKey(open.getStringExtra("discoverID")));
    }

    @Test
    public void regionPickerFedByTheServerAnswersTheCity() {
        Env.backend();
        // Type "1" puts a 推荐 row first and lists seven cities, ending with 全部.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreRegionActivity.class).putExtra("type", "1");
        Activity picker = Robolectric.buildActivity(ExploreRegionActivity.class, intent).setup().get();
        RecyclerView regions = picker.findViewById(R.id.rv_home_region_a);
        RecyclerView cities = picker.findViewById(R.id.rv_home_region_b);
        Env.waitUntil(() -> texts(regions).contains("四川省") && texts(cities).size() == 7);
        assertEquals("推荐", texts(regions).get(0));
        assertEquals(Arrays.asList("北京市", "上海市", "杭州市", "南京市", "成都市", "重庆市", "全部"), texts(cities));

        tap(find(regions, "四川省"));
        // Picking a province replaces the city list with that province's cities only.
        Env.waitUntil(() -> texts(cities).equals(Arrays.asList("成都市", "绵阳市")));
        tap(find(regions, "推荐"));
        Env.waitUntil(() -> texts(cities).size() == 7);
        tap(find(regions, "四川省"));
        Env.waitUntil(() -> texts(cities).contains("绵阳市"));
        tap(find(cities, "绵阳市"));
        assertTrue(picker.isFinishing());
        // Picking a city finishes the picker with result code 1 and the city in the "city" extra.
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals("绵阳市", shadowOf(picker).getResultIntent().getStringExtra("city"));

        // without the 推荐 row, the first region's cities come at once
        Activity plain = Robolectric.buildActivity(ExploreRegionActivity.class, new Intent(intent).putExtra("type", "2")).setup().get();
        RecyclerView plainCities = plain.findViewById(R.id.rv_home_region_b);
        Env.waitUntil(() -> texts(plainCities).equals(Arrays.asList("重庆市")));
        assertEquals("重庆市", texts(plain.findViewById(R.id.rv_home_region_a)).get(0));
    }

    @Test
    public void homeVideoFeedAndItsSearch() {
        Env.backend();
        Env.login("13840000008");
        HomeFragment home = hostInMain(new HomeFragment());
        // Page 0 of the home pager is the category container, and that container holds its own
        // pager of categories.
        Fragment container = ((CommPagerAdapter) ((ViewPager) home.getView().findViewById(R.id.vp_home_video)).getAdapter()).getItem(0);
        CommPagerAdapter pages = (CommPagerAdapter) ((ViewPager) container.getView().findViewById(R.id.vp_explore_video)).getAdapter();
        RecyclerView food = pages.getItem(0).getView().findViewById(R.id.rv_home_male);
        Env.waitUntil(() -> food.getChildCount() > 0);
        // Lets the first video start playing before the first row is inspected.
        idle(300);
        View item = food.getChildAt(0);
        assertEquals(View.GONE, item.findViewById(R.id.iv_play_icon).getVisibility());

        // the follow button leaves the like alone
        item.findViewById(R.id.iv_explore_video_tianjia).performClick();
        item.findViewById(R.id.iv_explore_dz).performClick();
        // Only the like icon is waited on, after both clicks. The follow click before it must not
        // change the like.
        Env.waitUntil(() -> shows(item.findViewById(R.id.iv_explore_dz), R.mipmap.icon_find_video_sc_ok));
        item.findViewById(R.id.sdv_video_cover_tx).performClick();
        Intent merchant = shadowOf(home.getActivity()).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), merchant.getComponent().getClassName());
        // The first video's merchant may be any of these four ids, so all of them are accepted.
        assertTrue(Arrays.asList("m1", "m2", "m3", "m8").contains(merchant.getStringExtra("id")));

        // another category: its first video plays, the 美食 one pauses
        ((XTabLayout) container.getView().findViewById(R.id.xtl_explore_title)).getTabAt(4).select();
        RecyclerView sights = pages.getItem(4).getView().findViewById(R.id.rv_home_male);
        Env.waitUntil(() -> sights.getChildCount() > 0);
        idle(300);
        // Switching to tab 4 starts that category's first video, shown by its hidden cover.
        assertEquals(View.GONE, sights.getChildAt(0).findViewById(R.id.sdv_video_cover).getVisibility());
        // the 美食 video was paused: a tap resumes it
        item.findViewById(R.id.rl_container).performClick();
        assertEquals(View.GONE, item.findViewById(R.id.iv_play_icon).getVisibility());

        // the search screen: each category's videos whose title or merchant matches; switching plays that category's
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeSouSuoVideoActivity.class).putExtra("content", "早");
        Activity search = Robolectric.buildActivity(HomeSouSuoVideoActivity.class, intent).setup().get();
        CommPagerAdapter found = (CommPagerAdapter) ((ViewPager) search.findViewById(R.id.vp_explore_video)).getAdapter();
        RecyclerView breakfast = found.getItem(0).getView().findViewById(R.id.rv_home_male);
        Env.waitUntil(() -> breakfast.getChildCount() > 0);
        idle(300);
        View first = breakfast.getChildAt(0);
        assertEquals(View.GONE, first.findViewById(R.id.sdv_video_cover).getVisibility());
        first.findViewById(R.id.sdv_video_cover_tx).performClick();
        // The first result's merchant avatar opens merchant m2.
        assertEquals("m2", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
        first.findViewById(R.id.iv_explore_video_tianjia).performClick();
        first.findViewById(R.id.iv_explore_dz).performClick();
        Env.waitUntil(() -> shows(first.findViewById(R.id.iv_explore_dz), R.mipmap.icon_find_video_sc_ok));
        // Category page 1 has no match for "早", so it shows the no-data view.
        Env.waitUntil(() -> found.getItem(1).getView().findViewById(R.id.ll_explore_find_zwsj).getVisibility() == View.VISIBLE);
        ((XTabLayout) search.findViewById(R.id.xtl_explore_title)).getTabAt(3).select();
        RecyclerView hotel = found.getItem(3).getView().findViewById(R.id.rv_home_male);
        Env.waitUntil(() -> hotel.getChildCount() > 0);
        idle(300);
        assertEquals(View.GONE, hotel.getChildAt(0).findViewById(R.id.sdv_video_cover).getVisibility());
        // the 美食 video was paused: a tap resumes it
        first.findViewById(R.id.rl_container).performClick();
        assertEquals(View.GONE, first.findViewById(R.id.iv_play_icon).getVisibility());
        // another search screen opened meanwhile leaves this one's tabs alone
        Robolectric.buildActivity(HomeSouSuoVideoActivity.class, intent).setup();
        XTabLayout searchTabs = search.findViewById(R.id.xtl_explore_title);
        searchTabs.getTabAt(1).select();
        assertEquals(search.getResources().getColor(R.color.color_666666),
                ((TextView) searchTabs.getTabAt(3).getCustomView().findViewById(R.id.tv_item_tablayout_name)).getCurrentTextColor());
    }

    @Test
    public void staticScreensOpenAndClose() {
        // A null intent makes Robolectric start the screen with a default intent. The settings
        // screen's intents are read from its shadow instead.
        opensAndCloses(MeOneFenRunActivity.class, null, "我的分润");
        opensAndCloses(MeOneFenXiangActivity.class, null, "分享有礼");
        Activity settings = Robolectric.buildActivity(MeSetActivity.class).setup().get();
        settings.findViewById(R.id.rl_my_set_about).performClick();
        opensAndCloses(MeSetAboutActivity.class, shadowOf(settings).getNextStartedActivity(), "关于我们");
        settings.findViewById(R.id.rl_home_set_account_cancellation).performClick();
        opensAndCloses(MeSetAccountCancellationActivity.class, shadowOf(settings).getNextStartedActivity(), "注销账号");
    }

    @Test
    public void categoryStripsBuiltAgainKeepFivePages() {
        Env.login("13840000010");
        // Both strips must still have five pages after their view is built again.
        assertEquals(5, pagesAfterComingBack(hostInMain(new ExploreFindContainerFragment())));
        assertEquals(5, pagesAfterComingBack(hostInMain(new HomeVideoContainerFragment())));
    }

    @Test
    public void newCategoryStripAfterOneLeftOnALaterTabGreysTheFirst() {
        Env.login("13840000011");
        int grey = RuntimeEnvironment.getApplication().getColor(R.color.color_666666);
        tabs(hostInMain(new ExploreFindContainerFragment())).getTabAt(3).select();
        assertEquals(grey, firstTitleOnceTheSecondIsChosen(tabs(hostInMain(new ExploreFindContainerFragment()))));
        tabs(hostInMain(new HomeVideoContainerFragment())).getTabAt(3).select();
        assertEquals(grey, firstTitleOnceTheSecondIsChosen(tabs(hostInMain(new HomeVideoContainerFragment()))));
    }

    private static void opensAndCloses(Class<? extends Activity> screen, Intent started, String title) {
        // The started-class check runs only when an intent was captured.
        if (started != null) assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, started).setup().get();
        // The title only has to appear among the visible texts, not in a particular view.
        assertTrue(texts(a.getWindow().getDecorView()).contains(title));
        a.findViewById(R.id.iv_title_return).performClick();
        assertTrue(a.isFinishing());
    }

    // ---- setup through the stand-in's own calls

    /** 21 image posts in 娱乐 titled "夜游 1".."夜游 21" (newest last), made once per stand-in. */
    private static void nightPosts(String uid) {
        // Any post whose title starts with "夜游 " counts as already done, so the posts are made
        // once per server.
        if (count(Env.backend(), p -> p.get("discoverTitle").getAsString().startsWith("夜游 ")) > 0) return;
        // Created in order 1 to 21, so "夜游 21" is the newest.
        for (int i = 1; i <= 21; i++) newPost(uid, "娱乐", 0, "夜游 " + i);
    }

    /**
     * Creates a post through the same upload call the app uses, with one resource, located in 重庆
     * and with no merchant. It returns the new discoverID from the reply, and any failure becomes
     * an AssertionError.
     */
    private static String newPost(String uid, String tag, int type, String title) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("discoverTag", tag);
        map.put("discoverType", String.valueOf(type));
        map.put("discoverTitle", title);
        map.put("discoverContent", title);
        map.put("location", "重庆");
        map.put("merchantID", "");
        map.put("resourceList", "[{\"ResourceUrl\":\"p.png\",\"ResourceCover\":\"p.png\"}]");
        try {
            return new JSONObject(DataManager.getUploadRecommendDiscover("123", "123", map).blockingFirst().string())
                    .getJSONObject("data").getString("discoverID");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static long count(BackendServer server, Predicate<JsonObject> which) {
        // Reads the server's posts under its lock, because server threads change them while tests
        // run.
        synchronized (server.state()) {
            return server.state().posts.values().stream().filter(which).count();
        }
    }

    private static boolean marked(BackendServer server, String mark) {
        synchronized (server.state()) {
            // Marks are read under the same lock for the same reason.
            return server.state().marks.contains(mark);
        }
    }

    /** The fragment in MainActivity's container, where the tabs go. */
    private static <F extends Fragment> F hostInMain(F fragment) {
        // Builds a fresh MainActivity each time, so every hosted fragment has its own host.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commitNow makes the fragment's view exist as soon as this returns.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, fragment).commitNow();
        // Runs the work the fragment posted while starting, such as its first requests.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    /** Another screen over the fragment and back, which builds its view again; the pages its pager then has. */
    private static int pagesAfterComingBack(Fragment fragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        // Replacing the fragment and adding that to the back stack destroys its view but keeps the
        // fragment.
        fm.beginTransaction().replace(R.id.fl_home_container, new Fragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();
        // Popping brings the fragment back and builds its view again.
        fm.popBackStackImmediate();
        idle(300);
        // Reads the page count of the rebuilt pager. The tests expect 5, so pages must not be
        // added twice.
        return ((ViewPager) fragment.getView().findViewById(R.id.vp_explore_video)).getAdapter().getCount();
    }

    private static XTabLayout tabs(Fragment strip) {
        return strip.getView().findViewById(R.id.xtl_explore_title);
    }

    /** The colour of the first tab's title once the second tab is chosen. */
    private static int firstTitleOnceTheSecondIsChosen(XTabLayout tabs) {
        // Selecting the second tab should repaint the first tab's title.
        tabs.getTabAt(1).select();
        return ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_item_tablayout_name)).getCurrentTextColor();
    }

    private static Activity openPost(String discoverID, String userID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreFindDetailsActivity.class)
                .putExtra("discoverID", discoverID).putExtra("userID", userID);
        return Robolectric.buildActivity(ExploreFindDetailsActivity.class, intent).setup().get();
    }

    private static Activity openVideos(String id, String type, String userID) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExploreFindVideoActivity.class)
                .putExtra("id", id).putExtra("type", type).putExtra("userID", userID);
        return Robolectric.buildActivity(ExploreFindVideoActivity.class, intent).setup().get();
    }

    // ---- helpers: what the user sees

    /** Runs the main looper's clock forward: the player's events and the screens' timers. */
    private static void idle(long ms) {
        // idleFor advances the looper clock and runs every message due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The image Glide was last asked to show in the view. */
    private static boolean shows(View v, int res) {
        // Reads the Glide request stored on the view and looks for "model=<res>," in its text. The
        // trailing comma keeps model=42 from matching model=421. A view without a tag yields
        // "null", so the check returns false.
        return String.valueOf(v.getTag(R.id.glide_custom_view_target_tag)).contains("model=" + res + ",");
    }

    /** The row that shows the text, scrolled into view. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolls to each position in turn and idles so the row is laid out before the search.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View v = find(list, text);
            if (v != null) {
                while (v.getParent() != list) v = (View) v.getParent();
                return v;
            }
        }
        // Fails the test if no position shows the text.
        throw new AssertionError("no row shows " + text);
    }

    private static View footer(SmartRefreshLayout srl) {
        // The footer is found by its interface rather than by id.
        for (int i = 0; i < srl.getChildCount(); i++) if (srl.getChildAt(i) instanceof RefreshFooter) return srl.getChildAt(i);
        throw new AssertionError("no footer");
    }

    /**
     * Collects the visible texts in depth-first child order, so index 0 of a row is its first
     * visible text.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // Hidden or GONE views are skipped along with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Clicks the view, or the nearest parent that takes clicks. */
    static void tap(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Returns the first visible TextView, in depth-first order, whose text equals the given text
     * exactly, or null.
     */
    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
