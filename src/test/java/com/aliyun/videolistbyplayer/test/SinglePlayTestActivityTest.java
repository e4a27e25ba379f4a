/*
 * Robolectric tests that start the single-player activity and take the first page's TextureView.
 * They reach its AliPlayer through the AliyunRenderView registered as the view's surface listener.
 * The tests check three things: the first URL plays on open and the player is released on destroy;
 * a swipe moves that same TextureView to page 1 and prepares page 1's URL; and the loader list
 * stays empty at a buffered position of 4999 but holds every later URL after 5000 and 6000 are
 * reported.
 */
package com.aliyun.videolistbyplayer.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.TextureView;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.loader.MediaLoader;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.videolistbyplayer.R;
import com.aliyun.videolistbyplayer.bean.AliyunRenderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SinglePlayTestActivityTest {

    private final MediaLoader mLoader = MediaLoader.getInstance();
    private ActivityController<?> mActivity;
    private List<String> mUrls;
    private RecyclerView mRecyclerView;
    private TextureView mTextureView;
    private AliPlayer mPlayer;

    @Before
    public void start() {
        mActivity = Robolectric.buildActivity(SinglePlayTestActivity.class).setup();
        mUrls = Arrays.asList(mActivity.get().getResources().getStringArray(R.array.video_urls));
        mRecyclerView = mActivity.get().findViewById(R.id.recyclerview);
        // The player view is the first child of the page's frame. This reference is still used
        // after swiping.
        mTextureView = (TextureView) page(0).getChildAt(0);
        mPlayer = ((AliyunRenderView) mTextureView.getSurfaceTextureListener()).getAliPlayer();
    }

    @Test
    public void opensOnFirstVideo() {
        assertNotNull(mRecyclerView.findViewHolderForAdapterPosition(1));
        assertTrue(mPlayer.autoPlay);
        assertEquals(mUrls.get(0), mPlayer.dataSource.getUri());
        assertEquals(1, mPlayer.prepareCount);
        mActivity.destroy();
        assertTrue(mPlayer.released);
    }

    @Test
    public void swipePlaysNextPage() {
        swipeToSecondPage();
        // It is the same TextureView object, now inside the second page, so one view moves between
        // pages.
        assertSame(page(1), mTextureView.getParent());
        assertEquals(mUrls.get(1), mPlayer.dataSource.getUri());
        assertEquals(2, mPlayer.prepareCount);
    }

    @Test
    public void preloadsLaterVideosOnceBuffered() {
        reportBuffered(4999);
        assertTrue(mLoader.loading.isEmpty());
        reportBuffered(5000);
        reportBuffered(6000);
        assertEquals(mUrls.subList(1, mUrls.size()), mLoader.loading);
        swipeToSecondPage();
        // The URL of page 1, which is now playing, has left the loading list.
        assertEquals(mUrls.subList(2, mUrls.size()), mLoader.loading);
    }

    private FrameLayout page(int position) {
        return ((SingleRecyclerViewAdapter.RecyclerViewHolder) mRecyclerView.findViewHolderForAdapterPosition(position)).getConvertView();
    }

    private void swipeToSecondPage() {
        mRecyclerView.smoothScrollToPosition(1);
        // Idles the main looper for two seconds so the smooth scroll, the snap and the idle
        // callback finish before the assertions run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private void reportBuffered(long bufferedPosition) {
        mPlayer.onInfoListener.onInfo(new InfoBean(InfoCode.BufferedPosition, bufferedPosition));
    }
}
