/*
 * Plays a vertically paged video list with one player and one TextureView, both owned by an
 * AliyunRenderView. When the layout manager reports a selected page, the activity records the
 * position and waits for the next frame via post. It then moves the TextureView into that page's
 * FrameLayout and points the player at the item's URL. Preloading of other items waits until the
 * info listener sees enough buffered data for the current video, and mHasLoad limits that trigger
 * to once per selection. The player is released when the activity is destroyed.
 */
package com.aliyun.videolistbyplayer.test;

import android.os.Bundle;
import android.view.TextureView;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.aliyun.videolistbyplayer.ListPlayerController;
import com.aliyun.videolistbyplayer.R;
import com.aliyun.videolistbyplayer.adapter.CustomLayoutManager;
import com.aliyun.videolistbyplayer.bean.AliyunRenderView;
import com.aliyun.videolistbyplayer.bean.ListVideoBean;
import com.aliyun.videolistbyplayer.player.AliPlayerPreload;
import com.aliyun.videolistbyplayer.utils.GlobalSettings;

import java.util.LinkedList;

/**
 * 单播放器实现列表播放
 * 思路：只使用一个播放器和一个TextureView，
 * 每次选中新的页面时，把TextureView移到该页面中并切换数据源
 */
public class SinglePlayTestActivity extends AppCompatActivity implements CustomLayoutManager.OnViewPagerListener {

    private ListPlayerController mController;
    private LinkedList<ListVideoBean> data;

    private AliPlayer mAliPlayer;
    private AliyunRenderView mAliyunRenderView;

    private RecyclerView mRecyclerView;
    /**
     * Set once preloading has been triggered for the current page; changeDataSource clears it so
     * each new selection can trigger again.
     */
    private boolean mHasLoad = false;

    private SingleRecyclerViewAdapter.RecyclerViewHolder mPageSelectedViewHolder;

    private AliPlayerPreload mAliPlayerPreload;
    /**
     * Position of the last selected page, read by the info listener when it starts preloading.
     */
    private int mCurrentPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.NoActionTheme);
        setContentView(R.layout.activity_single_play_test);

        mAliPlayerPreload = AliPlayerPreload.getInstance();
        initAliyunRenderView();

        mController = new ListPlayerController(this);

        initRecyclerView();

        initPlayerListener();
    }

    private void initRecyclerView() {
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setDrawingCacheEnabled(true);
        mRecyclerView.setDrawingCacheQuality(RecyclerView.DRAWING_CACHE_QUALITY_HIGH);

        SingleRecyclerViewAdapter recyclerViewAdapter = new SingleRecyclerViewAdapter(this);
        CustomLayoutManager customLayoutManager = new CustomLayoutManager(this, RecyclerView.VERTICAL, false);
        customLayoutManager.setItemPrefetchEnabled(true);
        customLayoutManager.setPreloadItemCount(1);
        // Registers this activity for page callbacks; only onPageSelected does any work here.
        customLayoutManager.setOnViewPagerListener(this);
        mRecyclerView.setLayoutManager(customLayoutManager);
        mRecyclerView.setAdapter(recyclerViewAdapter);

        // The adapter keeps this same list reference, so the item count and the URLs read in
        // changeDataSource come from one list.
        data = mController.getData();
        recyclerViewAdapter.setData(data);
    }

    private void initPlayerListener() {
        // 当前视频缓冲足够后，再开始预加载
        mAliyunRenderView.getAliPlayer().setOnInfoListener(infoBean -> {
            // Fires once per selected video: with DURATION 5000, a BufferedPosition event whose
            // extra value is 4800 is ignored, while one at 5000 starts preloading, after which
            // mHasLoad blocks repeats.
            if (infoBean.getCode() == InfoCode.BufferedPosition && infoBean.getExtraValue() >= GlobalSettings.DURATION && !mHasLoad) {
                mAliPlayerPreload.moveToSerial(mCurrentPosition);
                mHasLoad = true;
            }
        });
    }

    @Override
    public void onPageShow(int position) {
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
        // Deferred with post so the holder for the newly selected position has been laid out
        // before it is looked up.
        mRecyclerView.post(() -> {
            mPageSelectedViewHolder = (SingleRecyclerViewAdapter.RecyclerViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position);

            addTextureView();

            //切换数据源
            changeDataSource(position);
        });
    }

    @Override
    public void onPageRelease(int position) {
    }

    @Override
    public void onPageHideHalf(int position) {
    }

    private void addTextureView() {
        TextureView textureView = mAliyunRenderView.getTextureView();
        // A View may have only one parent, so the TextureView is detached from the previous page
        // first; addView would throw otherwise.
        if(textureView.getParent() != null) {
            ((ViewGroup)textureView.getParent()).removeView(textureView);
        }
        mPageSelectedViewHolder.getConvertView().addView(textureView);
    }

    private void initAliyunRenderView() {
        mAliyunRenderView = new AliyunRenderView(this);
    }

    private void changeDataSource(int position) {
        // The player is taken from the render view on the first selection only, and auto-play is
        // enabled at that point.
        if (mAliPlayer == null) {
            mAliPlayer = mAliyunRenderView.getAliPlayer();
            mAliPlayer.setAutoPlay(true);
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(data.get(position).getUrl());
        mAliPlayer.setDataSource(urlSource);

        mAliPlayer.prepare();

        // Cancels preloading of the item now playing and rearms the buffered-position trigger for
        // it.
        mAliPlayerPreload.cancel(position);
        mHasLoad = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAliyunRenderView.getAliPlayer().release();
    }
}
