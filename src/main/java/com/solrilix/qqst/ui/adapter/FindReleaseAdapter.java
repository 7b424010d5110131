/*
 * Backs a grid for picking media to publish: either photos from selectList plus an add slot, or
 * one cover-image cell and one video cell. getCount decides how many cells there are from which of
 * the list, coverImg and videoImg are present. getView then uses the position and those same
 * fields to choose which image views and delete badge each cell shows, loading pictures with Glide
 * through an 8px rounded transform. A delete tap calls del(position) on the owning activity, which
 * must be a FindReleaseActivity.
 */
package com.solrilix.qqst.ui.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.solrilix.qqst.QQSTApplication;
import com.solrilix.qqst.R;
import com.solrilix.qqst.ui.activity.FindReleaseActivity;
import com.solrilix.qqst.utils.GlideRoundTransform;

import java.io.File;
import java.util.List;

//发现界面的发布的适配器
public class FindReleaseAdapter extends BaseAdapter {
    /**
     * Photos picked so far; their real paths are loaded into the photo cells.
     */
    private List<LocalMedia> selectList;
    private Activity activity;
    /**
     * Video thumbnail; non-null switches getCount to the two-cell cover/video layout.
     */
    private Bitmap videoImg;
    /**
     * Path of a cover image file; anything other than "" also switches getCount to the two-cell
     * layout.
     */
    private String coverImg;

    public FindReleaseAdapter(Activity activity, List<LocalMedia> selectList, Bitmap videoImg, String coverImg) {
        this.activity = activity;
        this.selectList = selectList;
        this.videoImg = videoImg;
        this.coverImg = coverImg;
    }

    //这里获取需要在界面上显示的图片数量，也就是条目数

    @Override
    public int getCount() {
        // Photo mode applies only while coverImg is exactly "" and there is no video bitmap; a
        // null coverImg fails this test and gives 2 cells.
        if (TextUtils.equals(coverImg,"") && videoImg == null) {
            // With 1 to 8 photos one extra cell is the add slot, e.g. 4 photos give 5 cells; with
            // 9 there is no add slot.
            if (selectList.size() > 0 && selectList.size() != 9) {
                return selectList.size() + 1;
            } else if (selectList.size() == 9) {
                return selectList.size();
            } else {
                // No photos at all gives 3 cells: position 0 as the image slot, 1 as the video
                // slot, and 2 as an empty image cell from the final else branch.
                return 3;
            }
        }else{
            // Cover or video present: cell 0 holds the cover and cell 1 the video.
            return 2;
        }

    }

    @Override
    public Object getItem(int position) {
        // Items are found by position in getView, so getItem and getItemId return fixed
        // placeholder values.
        return null;
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    //这里获取每个item的View
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled view keeps its holder in the tag; every branch below sets all five
        // visibilities so nothing leaks from the cell's previous use.
        if (convertView == null) {
            // Inflated from the application context with no parent.
            convertView = LayoutInflater.from(QQSTApplication.app.getApplicationContext()).inflate(R.layout.item_find_release, null);
            viewHolder = new ViewHolder();
            viewHolder.iv_find_release_img = convertView.findViewById(R.id.iv_find_release_img);
            viewHolder.iv_find_release_img_jb = convertView.findViewById(R.id.iv_find_release_img_jb);
            viewHolder.iv_find_release_video = convertView.findViewById(R.id.iv_find_release_video);
            viewHolder.iv_find_release_video_jb = convertView.findViewById(R.id.iv_find_release_video_jb);
            viewHolder.iv_find_release_del = convertView.findViewById(R.id.iv_find_release_del);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // With no photos, cell 0 is the cover slot: loaded from the coverImg file with a delete
        // badge when a cover is set, otherwise an empty image slot without one.
        if (position == 0 && selectList.size() == 0) {
            if (!TextUtils.equals(coverImg,"")) {
                viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_img_jb.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_video.setVisibility(View.GONE);
                viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_del.setVisibility(View.VISIBLE);

                Glide
                        .with(activity)
                        .load(Uri.fromFile(new File(coverImg)))
                        .transform(new GlideRoundTransform(8))
                        .into(viewHolder.iv_find_release_img);

            }else{
                viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_img_jb.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_video.setVisibility(View.GONE);
                viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_del.setVisibility(View.GONE);
            }

        } else if (position == 1 && selectList.size() == 0) {
            // Cell 1 with no photos is the video slot: the bitmap and its overlay plus a delete
            // badge when videoImg is set, otherwise just the bare video view.
            if (videoImg != null) {
                viewHolder.iv_find_release_img.setVisibility(View.GONE);
                viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_video.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_video_jb.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_del.setVisibility(View.VISIBLE);

                Glide
                        .with(activity)
                        .load(videoImg)
                        .transform(new GlideRoundTransform(8))
                        .into(viewHolder.iv_find_release_video);

            } else {
                viewHolder.iv_find_release_img.setVisibility(View.GONE);
                viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_video.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_del.setVisibility(View.GONE);
            }
        } else {

            // Photo cells from here on take their image from selectList at the same position, so
            // position must stay below selectList.size() when a photo is loaded.
            if (selectList.size() > 0) {
                if (selectList.size() == 9) {
                    // With 9 photos getCount is also 9, so every position lands in this first
                    // branch and shows photo number position.
                    if (position < getCount()) {
                        viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                        viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_del.setVisibility(View.VISIBLE);


                        Glide
                                .with(activity)
                                .load(Uri.fromFile(new File(selectList.get(position).getRealPath())))
                                .transform(new GlideRoundTransform(8))
                                .into(viewHolder.iv_find_release_img);
                    } else {
                        viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                        viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_del.setVisibility(View.GONE);
                    }
                } else {
                    // With 1 to 8 photos the last cell, position getCount()-1 which equals
                    // selectList.size(), is the add slot; e.g. 4 photos load positions 0 to 3 and
                    // leave 4 as the add slot.
                    if (position < getCount() - 1) {
                        viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                        viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_del.setVisibility(View.VISIBLE);


                        Glide
                                .with(activity)
                                .load(Uri.fromFile(new File(selectList.get(position).getRealPath())))
                                .transform(new GlideRoundTransform(8))
                                .into(viewHolder.iv_find_release_img);
                    } else {
                        // Add slot: a plain image view without delete badge or overlays.
                        viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                        viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video.setVisibility(View.GONE);
                        viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                        viewHolder.iv_find_release_del.setVisibility(View.GONE);
                    }
                }
            } else {
                // Reached for position 2 or later when no photos are picked; shown the same as an
                // add slot.
                viewHolder.iv_find_release_img.setVisibility(View.VISIBLE);
                viewHolder.iv_find_release_img_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_video.setVisibility(View.GONE);
                viewHolder.iv_find_release_video_jb.setVisibility(View.GONE);
                viewHolder.iv_find_release_del.setVisibility(View.GONE);
            }
        }

        // Set on every bind, even when the badge is hidden, and passes this cell's position
        // straight to FindReleaseActivity.del.
        viewHolder.iv_find_release_del.setOnClickListener(view -> ((FindReleaseActivity) activity).del(position));

        return convertView;
    }

    /**
     * Caches the five image views of one cell so recycled views skip findViewById.
     */
    class ViewHolder {
        ImageView iv_find_release_img;
        ImageView iv_find_release_img_jb;
        ImageView iv_find_release_video;
        ImageView iv_find_release_video_jb;
        ImageView iv_find_release_del;
    }
}
