/*
 * Pairs one AliPlayer with a TextureView and links them through the view's surface callbacks. When
 * the texture becomes available, a Surface wrapping it is given to the player; when the texture is
 * destroyed, the player's surface is cleared. Each instance applies the local cache settings from
 * GlobalSettings before it creates its player.
 */
package com.aliyun.videolistbyplayer.bean;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerGlobalSettings;
import com.aliyun.videolistbyplayer.utils.GlobalSettings;

/**
 * 播放器及其TextureView
 */
public class AliyunRenderView implements TextureView.SurfaceTextureListener {

    private final AliPlayer mAliPlayer;
    private final TextureView mTextureView;

    public AliyunRenderView(Context context) {
        AliPlayerGlobalSettings.enableLocalCache(GlobalSettings.CACHE_IS_ENABLE, GlobalSettings.CACHE_MEMORY_SIZE, GlobalSettings.CACHE_DIR);
        AliPlayerGlobalSettings.setCacheFileClearConfig(GlobalSettings.CACHE_EXPIRED_TIME, GlobalSettings.CACHE_SIZE, GlobalSettings.CACHE_FREE_STORAGE_SIZE);
        mAliPlayer = new AliPlayer();
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(this);
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mAliPlayer.setSurface(new Surface(surface));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mAliPlayer.setSurface(null);
        // Returning true lets the TextureView release the SurfaceTexture itself once the player
        // has let go of it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
