/*
 * Builds and posts a note made either of up to nine photos or of one video with a chosen cover
 * image, plus a title, content, category, optional city and optional merchant. Pickers report back
 * through onActivityResult, which fills selectList, coverImg, or videoPath and videoImg, and then
 * rebuilds the grid adapter. The grid's click handler and del read the same state to decide what a
 * position means. Posting takes two requests: a signature request and then, only after it returns
 * status "200", the upload, which closes the screen on success. Photos take priority: once
 * selectList is non-empty, the video and cover are not sent.
 */
package com.solrilix.qqst.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrilix.qqst.R;
import com.solrilix.qqst.base.BaseActivity;
import com.solrilix.qqst.common.Constant;
import com.solrilix.qqst.data.DataManager;
import com.solrilix.qqst.databinding.ActivityFindReleaseBinding;
import com.solrilix.qqst.ui.adapter.FindReleaseAdapter;
import com.solrilix.qqst.ui.dialog.FindReleaseFenleiDialog;
import com.solrilix.qqst.utils.SPAccess;
import com.solrilix.qqst.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

//发布笔记：图片（最多9张）或者一个视频加封面
public class FindReleaseActivity extends BaseActivity {
    private ActivityFindReleaseBinding binding;

    /**
     * Picked photos; a non-empty list switches the grid clicks, del and upload into photo mode.
     */
    private ArrayList<LocalMedia> selectList = new ArrayList<>();
    /**
     * Frame taken from the picked video and handed to the grid adapter; it is null until a
     * readable video is chosen.
     */
    private Bitmap videoImg;
    /**
     * videoPath and coverImg stay empty until picked, and the next-step check and the upload treat
     * empty as not chosen.
     */
    private String videoPath = "";
    private String coverImg = "";

    /**
     * Category, city and merchant ID are sent as empty strings when not chosen or when cleared;
     * only the category is required.
     */
    private String fenlei = "";
    private String city = "";
    private String merchantID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.color_FFFFFF), 0);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding = ActivityFindReleaseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.ivTitleReturn.setOnClickListener(v -> finish());

        // Each counter rewrites its label on every edit, so 5 characters in the title shows
        // "5/20".
        binding.etFindReleaseTitle.addTextChangedListener(new Counter(binding.tvFindReleaseTitleNum, 20));
        binding.etFindReleaseContent.addTextChangedListener(new Counter(binding.tvFindReleaseContentNum, 1000));

        //分类
        binding.llFindReleaseFenlei.setOnClickListener(v -> new FindReleaseFenleiDialog(this, label -> {
            fenlei = label;
            binding.tvFindReleaseFenleiName.setText(label);
            binding.rlFindReleaseFenleiInfo.setVisibility(View.VISIBLE);
        }).show());
        binding.ivFindReleaseFenleiDel.setOnClickListener(v -> {
            fenlei = "";
            binding.rlFindReleaseFenleiInfo.setVisibility(View.GONE);
        });

        //地区：ExploreRegionActivity 在 type 不是 "1"/"3" 时只列出真实的城市
        binding.llFindReleaseDiqu.setOnClickListener(v -> {
            Intent intent = new Intent(this, ExploreRegionActivity.class);
            // The result comes back through onActivityResult under resultCode 1, which is tested
            // instead of the request code.
            intent.putExtra("type", "2");
            startActivityForResult(intent, Constant.EXPLORE_REGION);
        });
        binding.ivFindReleaseDiquGb.setOnClickListener(v -> {
            city = "";
            binding.rlFindReleaseShopDiquInfo.setVisibility(View.GONE);
        });

        //关联商家：FindReleaseShopActivity 以 resultCode 2 返回
        binding.llFindReleaseShop.setOnClickListener(v -> {
            Intent intent = new Intent(this, FindReleaseShopActivity.class);
            intent.putExtra("type", "2");
            // Request code 2 isn't checked on return; resultCode 2 alone selects the merchant
            // branch.
            startActivityForResult(intent, 2);
        });
        binding.ivFindReleaseGb.setOnClickListener(v -> {
            merchantID = "";
            binding.rlFindReleaseShopInfo.setVisibility(View.GONE);
        });

        // Empty grid: 0 = cover, 1 = video, 2 = photos. With a cover or video only the first two
        // exist; with photos, the cell after the last photo adds more.
        binding.mgvFindReleaseImgList.setOnItemClickListener((parent, view, position, id) -> {
            // In photo mode only the cell just past the last photo responds: with 3 photos,
            // position 3 opens the picker and positions 0 to 2 do nothing.
            if (selectList.size() > 0) {
                if (position == selectList.size()) {
                    pick(SelectMimeType.ofImage(), 9, Constant.FIND_RELEASE_IMG);
                }
            } else if (position == 0) {
                pick(SelectMimeType.ofImage(), 1, Constant.FIND_RELEASE_COVER);
            } else if (position == 1) {
                pick(SelectMimeType.ofVideo(), 1, Constant.FIND_RELEASE_VIDEO);
            } else {
                pick(SelectMimeType.ofImage(), 9, Constant.FIND_RELEASE_IMG);
            }
        });
        // Builds the first grid before anything is picked.
        refreshGrid();

        binding.tvFindReleaseXiayibu.setOnClickListener(v -> {
            // The checks run in order and stop at the first failure: media, then a cover when a
            // video is used, then a non-blank title, then a category. Content, city and merchant
            // are optional.
            if (selectList.size() == 0 && TextUtils.isEmpty(videoPath)) {
                ToastUtil.setMsg(this, "请添加图片或视频");
            } else if (selectList.size() == 0 && TextUtils.isEmpty(coverImg)) {
                ToastUtil.setMsg(this, "请选择视频封面");
            } else if (binding.etFindReleaseTitle.getText().toString().trim().equals("")) {
                ToastUtil.setMsg(this, "请输入标题");
            } else if (fenlei.equals("")) {
                ToastUtil.setMsg(this, "请选择分类");
            } else {
                release();
            }
        });
    }

    private void pick(int mimeType, int max, int requestCode) {
        // The photo picker receives the current list as preselected, so picking again starts from
        // the existing photos and the result replaces them; the cover and video pickers start
        // empty. A max of 1 also switches the picker to single-select.
        PictureSelector.create(this)
                .openGallery(mimeType)
                .setImageEngine(new GlideEngine())
                .setSelectionMode(max == 1 ? SelectModeConfig.SINGLE : SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(max)
                .setSelectedData(requestCode == Constant.FIND_RELEASE_IMG ? selectList : new ArrayList<>())
                .forResult(requestCode);
    }

    private void refreshGrid() {
        // A new adapter is built on every change rather than updating the old one, so each call
        // shows the current list, cover and frame.
        binding.mgvFindReleaseImgList.setAdapter(new FindReleaseAdapter(this, selectList, videoImg, coverImg));
    }

    //网格里的删除按钮：有图片时是图片的位置，否则 0 是封面，1 是视频
    public void del(int position) {
        if (selectList.size() > 0) {
            // Removes by index, so position must fall within the photo list.
            selectList.remove(position);
        } else if (position == 0) {
            coverImg = "";
        } else {
            videoImg = null;
            videoPath = "";
        }
        refreshGrid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent stops here, so a return without data changes nothing.
        if (data == null) return;
        // Result codes 1 and 2 are tested before RESULT_OK (-1), so the region and merchant
        // screens are told apart by resultCode whatever the request code.
        if (resultCode == 1) {
            city = data.getStringExtra("city");
            binding.tvBusinessListDiquName.setText(city);
            binding.rlFindReleaseShopDiquInfo.setVisibility(View.VISIBLE);
        } else if (resultCode == 2) {
            merchantID = data.getStringExtra("merchantID");
            binding.sdvBusinessList.setImageURI(data.getStringExtra("logoUrl"));
            binding.tvBusinessListName.setText(data.getStringExtra("merchantName"));
            binding.tvBusinessListMiaoshu.setText(data.getStringExtra("merchantAddress"));
            binding.rlFindReleaseShopInfo.setVisibility(View.VISIBLE);
        } else if (resultCode == Activity.RESULT_OK) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // An empty selection leaves the current media as they are.
            if (result.size() == 0) return;
            if (requestCode == Constant.FIND_RELEASE_IMG) {
                // The new selection replaces the old list entirely, which fits the preselected
                // list handed to the picker.
                selectList.clear();
                selectList.addAll(result);
            } else if (requestCode == Constant.FIND_RELEASE_COVER) {
                coverImg = result.get(0).getRealPath();
            } else if (requestCode == Constant.FIND_RELEASE_VIDEO) {
                // Reading the frame at time 0 confirms that the file can be opened and gives the
                // grid a thumbnail. An exception or a null frame shows a toast, stores no path and
                // skips the grid rebuild.
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    retriever.setDataSource(result.get(0).getRealPath());
                    videoImg = retriever.getFrameAtTime(0);
                } catch (RuntimeException e) {
                    videoImg = null;
                }
                if (videoImg == null) {
                    ToastUtil.setMsg(this, "无法读取该视频");
                    return;
                }
                videoPath = result.get(0).getRealPath();
            }
            refreshGrid();
        }
    }

    /**
     * The signature is the app's step before media go to the cloud; the app carries no upload SDK,
     * so the media are sent by their device path.
     */
    private void release() {
        DataManager.getTencentCloudSignature("123", "123")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply() {
                    @Override
                    void ok() {
                        upload();
                    }
                });
    }

    private void upload() {
        // Photo mode sends one entry per photo with its path as both URL and cover, so two photos
        // give two maps that each hold the same path twice. Video mode sends a single entry with
        // the video path and the cover path.
        List<HashMap<String, String>> resourceList = new ArrayList<>();
        if (selectList.size() > 0) {
            for (LocalMedia media : selectList) {
                resourceList.add(resource(media.getRealPath(), media.getRealPath()));
            }
        } else {
            resourceList.add(resource(videoPath, coverImg));
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SPAccess.getSPString(Constant.user_id));
        map.put("discoverTitle", binding.etFindReleaseTitle.getText().toString().trim());
        map.put("discoverContent", binding.etFindReleaseContent.getText().toString().trim());
        map.put("discoverTag", fenlei);
        // discoverType is "0" for photos and "1" for video, decided by the same selectList test as
        // the resource list.
        map.put("discoverType", selectList.size() > 0 ? "0" : "1");
        map.put("location", city);
        map.put("merchantID", merchantID);
        map.put("resourceList", resourceList);
        // The version goes into the body map here, whereas the profile save passes "1.0" as a
        // separate argument.
        map.put("api-version", "1.0");
        DataManager.getUploadRecommendDiscover("123", "123", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Reply() {
                    @Override
                    void ok() {
                        ToastUtil.setMsg(FindReleaseActivity.this, "发布成功");
                        finish();
                    }
                });
    }

    private static HashMap<String, String> resource(String url, String cover) {
        HashMap<String, String> resource = new HashMap<>();
        resource.put("ResourceUrl", url);
        resource.put("ResourceCover", cover);
        return resource;
    }

    /**
     * Shared handler for both requests: ok() runs only when the body's status text is "200". Any
     * other status shows the server's message, and a body that isn't JSON or lacks the keys is
     * only logged, with no toast.
     */
    private abstract class Reply extends ResourceSubscriber<ResponseBody> {
        abstract void ok();

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                JSONObject jsonObject = new JSONObject(responseBody.string());
                if (jsonObject.getString("status").equals("200")) {
                    ok();
                } else {
                    ToastUtil.setMsg(FindReleaseActivity.this, jsonObject.getString("message"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable t) {
            // Network or transport failures show a generic busy message, and nothing is retried.
            ToastUtil.setMsg(FindReleaseActivity.this, "系统繁忙，请稍后再试");
        }

        @Override
        public void onComplete() {

        }
    }

    //标题、正文的字数
    private static class Counter implements TextWatcher {
        /**
         * The label shows the count against max; the watcher doesn't stop longer input.
         */
        private final TextView num;
        private final int max;

        Counter(TextView num, int max) {
            this.num = num;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            num.setText(s.length() + "/" + max);
        }
    }

    //PictureSelector 的图片加载
    private static class GlideEngine implements ImageEngine {
        /**
         * These are plain Glide loads for the picker's image calls; only the sized variant below
         * limits the decode.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override makes Glide decode at maxWidth by maxHeight instead of the view's measured
            // size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            // Pause and resume act on the Glide request manager for the given context, so the
            // picker's requests are held and restarted together.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }
}
