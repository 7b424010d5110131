/*
 * Drives the publish-post screen end to end under Robolectric, from entering text through to the
 * post the backend records. Picker results are fed back through the shadow activity. The category
 * comes from a dialog, and the region and merchant come from their own activities, built from the
 * intents the screen started. clickCell resets PictureSelector's static click guard before each
 * grid tap. deliver and answer each take one pending started-for-result intent and answer it.
 * latestPost reads the backend's post map after the screen finishes.
 */
package com.solrilix.qqst;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.solrilix.qqst.Env.text;
import static com.solrilix.qqst.Env.toast;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.ui.activity.ExploreRegionActivity;
import com.solrilix.qqst.ui.activity.FindReleaseActivity;
import com.solrilix.qqst.ui.activity.FindReleaseShopActivity;
import com.solrilix.qqst.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

    /**
     * JUnit runs this after every test, including failed ones, so Env state from one test does not
     * leak into the next.
     */
    @After
    public void settle() {
        Env.settle();
    }

    /** "+" opens the screen; photos, category, region and merchant are picked; 下一步 publishes. */
    @Test
    public void publishesAPhotoPostFromThePlusTab() {
        // The server is kept so the stored post can be read back at the end.
        BackendServer server = Env.backend();
        // The returned uid is later compared with the post's uid field.
        String uid = Env.login("13830000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // For a logged-in user this tab starts the publish screen; for a guest it starts login
        // (see StartTest).
        main.findViewById(R.id.rl_main_find).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(FindReleaseActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent so the screen receives the same extras MainActivity put in
        // it.
        FindReleaseActivity a = Robolectric.buildActivity(FindReleaseActivity.class, started).setup().get();

        ((EditText) a.findViewById(R.id.et_find_release_title)).setText("洪崖洞夜景");
        ((EditText) a.findViewById(R.id.et_find_release_content)).setText("江边走一走");
        // Each counter shows the current length over the field's limit: the title and the content
        // are both 5 characters, against limits of 20 and 1000.
        assertEquals("5/20", text(a, R.id.tv_find_release_title_num));
        assertEquals("5/1000", text(a, R.id.tv_find_release_content_num));
        // With no image or video chosen, publishing is refused with this toast and nothing is
        // sent.
        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        assertEquals("请添加图片或视频", toast());

        // The third cell of the empty grid picks photos; the picker answers with two.
        GridView grid = a.findViewById(R.id.mgv_find_release_img_list);
        clickCell(grid, 2);
        // Two photos plus one further cell give the count of 3 asserted below.
        deliver(a, media("/sdcard/DCIM/a.jpg", "image/jpeg"), media("/sdcard/DCIM/b.jpg", "image/jpeg"));
        assertEquals(3, grid.getAdapter().getCount());
        // Lets the grid lay out its children so that getChildAt(0) returns a view.
        idle();
        // Deleting the first photo (a.jpg) leaves only b.jpg, which is why the post later carries
        // one resource.
        grid.getChildAt(0).findViewById(R.id.iv_find_release_del).performClick();
        assertEquals(2, grid.getAdapter().getCount());

        a.findViewById(R.id.ll_find_release_fenlei).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_find_release_fenlei_ms).performClick();
        assertEquals("美食", text(a, R.id.tv_find_release_fenlei_name));

        // peekNextStartedActivity leaves the intent queued, so answer can still take it as the
        // pending for-result request.
        a.findViewById(R.id.ll_find_release_diqu).performClick();
        answer(a, Robolectric.buildActivity(ExploreRegionActivity.class, shadowOf(a).peekNextStartedActivity()).setup().get(),
                R.id.rv_home_region_b);
        assertEquals("重庆市", text(a, R.id.tv_business_list_diqu_name));

        a.findViewById(R.id.ll_find_release_shop).performClick();
        // The returned intent is the picker's result, holding the merchantName and merchantID
        // checked below.
        Intent shop = answer(a, Robolectric.buildActivity(FindReleaseShopActivity.class, shadowOf(a).peekNextStartedActivity()).setup().get(),
                R.id.rv_find_release_shop);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_find_release_shop_info).getVisibility());
        assertEquals(shop.getStringExtra("merchantName"), text(a, R.id.tv_business_list_name));

        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        // The screen finishes only once publishing completes, so the toast and the backend state
        // are read after that.
        Env.waitUntil(a::isFinishing);
        assertEquals("发布成功", toast());
        JsonObject post = latestPost(server);
        assertEquals(uid, post.get("uid").getAsString());
        assertEquals("洪崖洞夜景", post.get("discoverTitle").getAsString());
        assertEquals("江边走一走", post.get("discoverContent").getAsString());
        assertEquals("美食", post.get("discoverTag").getAsString());
        // 0 marks a photo post; the video test expects 1.
        assertEquals(0, post.get("discoverType").getAsInt());
        assertEquals("重庆市", post.get("location").getAsString());
        assertEquals(shop.getStringExtra("merchantID"), post.get("merchantID").getAsString());
        assertEquals(1, post.getAsJsonArray("resourceList").size());
        JsonObject res = post.getAsJsonArray("resourceList").get(0).getAsJsonObject();
        // media() gives each item a content URI as its path and the file path as its real path;
        // the post carries the file path.
        assertEquals("/sdcard/DCIM/b.jpg", res.get("ResourceUrl").getAsString());
    }

    /** A video needs its cover, and a post needs a title and a category; removed choices are not sent. */
    @Test
    public void videoPostNeedsCoverTitleAndCategory() {
        BackendServer server = Env.backend();
        Env.login("13830000002");
        // Built without an intent, so no extras reach the screen.
        FindReleaseActivity a = Robolectric.buildActivity(FindReleaseActivity.class).setup().get();
        GridView grid = a.findViewById(R.id.mgv_find_release_img_list);
        // Makes frame lookups on this path at time 0 return an 8×8 bitmap.
        ShadowMediaMetadataRetriever.addFrame("/sdcard/DCIM/v.mp4", 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // The second cell of the empty grid; the picker answers with one video, leaving 2 cells.
        clickCell(grid, 1);
        deliver(a, media("/sdcard/DCIM/v.mp4", "video/mp4"));
        assertEquals(2, grid.getAdapter().getCount());
        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        // The checks run in order: cover, then title, then category. Each blocks the publish and
        // shows its own toast.
        assertEquals("请选择视频封面", toast());

        // With a video chosen, the first cell picks its cover; c.jpg is later sent as
        // ResourceCover.
        clickCell(grid, 0);
        deliver(a, media("/sdcard/DCIM/c.jpg", "image/jpeg"));
        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        assertEquals("请输入标题", toast());
        ((EditText) a.findViewById(R.id.et_find_release_title)).setText("索道");
        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        assertEquals("请选择分类", toast());

        a.findViewById(R.id.ll_find_release_fenlei).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_find_release_fenlei_jdian).performClick();
        // Removing the chosen category clears it, so the category check fails again.
        a.findViewById(R.id.iv_find_release_fenlei_del).performClick();
        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        assertEquals("请选择分类", toast());
        a.findViewById(R.id.ll_find_release_fenlei).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_find_release_fenlei_jdian).performClick();

        // Counting before and after proves this tap adds exactly one post.
        int before = server.state().posts.size();
        a.findViewById(R.id.tv_find_release_xiayibu).performClick();
        Env.waitUntil(a::isFinishing);
        assertEquals(before + 1, server.state().posts.size());
        JsonObject post = latestPost(server);
        assertEquals(1, post.get("discoverType").getAsInt());
        assertEquals("景点", post.get("discoverTag").getAsString());
        // No region was picked, so location is sent as an empty string.
        assertEquals("", post.get("location").getAsString());
        JsonObject res = post.getAsJsonArray("resourceList").get(0).getAsJsonObject();
        assertEquals("/sdcard/DCIM/v.mp4", res.get("ResourceUrl").getAsString());
        assertEquals("/sdcard/DCIM/c.jpg", res.get("ResourceCover").getAsString());
    }

    /**
     * Advances the main looper's clock by 100 ms, running any tasks due in that time.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** PictureSelector drops an open within 600 ms of its last one, kept in a static that outlives each test's clock. */
    private static void clickCell(GridView grid, int position) {
        try {
            // lastClickTime is a static field, so it is set through reflection with a null
            // receiver.
            Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // After the reset to 0, advancing one second puts the clock well past the 600 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Clicks by adapter position with no child view and id 0.
        grid.performItemClick(null, position, 0);
    }

    private static LocalMedia media(String path, String mimeType) {
        LocalMedia m = LocalMedia.create();
        // The URI is built from the path's hash, so distinct paths almost always give distinct
        // URIs, and the same path always gives the same URI.
        m.setPath("content://media/external/file/" + Math.abs(path.hashCode()));
        m.setRealPath(path);
        m.setMimeType(mimeType);
        return m;
    }

    /** The picker's answer as PictureSelector's own screen returns it. */
    private static void deliver(Activity a, LocalMedia... picked) {
        // Takes the screen's pending request and checks that it went to PictureSelector's own
        // activity before answering it.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorSupporterActivity.class.getName(), request.getComponent().getClassName());
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (LocalMedia m : picked) list.add(m);
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(list));
    }

    /** Taps the first row of a picker once its list has loaded, and hands its result back. */
    private static Intent answer(Activity a, Activity picker, int listId) {
        RecyclerView list = picker.findViewById(listId);
        // The picker's rows arrive asynchronously, so it waits for at least one item, then idles
        // so the rows are laid out.
        Env.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        idle();
        clickRow(list.getChildAt(0));
        // The screen's request to this picker is taken from the queue and answered with whatever
        // code and intent the row tap set.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return shadowOf(picker).getResultIntent();
    }

    /**
     * Descends through first children until it reaches a view with a click listener. A leaf
     * without a listener that is not a ViewGroup throws ClassCastException.
     */
    private static void clickRow(View row) {
        if (row.hasOnClickListeners()) {
            row.performClick();
        } else {
            clickRow(((ViewGroup) row).getChildAt(0));
        }
    }

    /**
     * Returns the last value in the map's iteration order and fails the test if the map is empty.
     */
    private static JsonObject latestPost(BackendServer server) {
        JsonObject last = null;
        for (JsonObject p : server.state().posts.values()) last = p;
        assertTrue(last != null);
        return last;
    }
}
