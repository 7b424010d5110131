package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Stand-in for Tencent LiteAV's TXVodPlayer (com.tencent.rtmp; the real SDK decodes and renders
 * in native code): decodes nothing, but keeps the play state of a video of DURATION_MS and sends
 * PLAY_EVT_PLAY_BEGIN (2004) after startPlay and PLAY_EVT_PLAY_END (2006) when the clock reaches
 * the end, through the main looper, to the listener set at that time.
 */
public class TXVodPlayer {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_END = 2006;
    private static final long DURATION_MS = 15000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable begin = () -> event(PLAY_EVT_PLAY_BEGIN);
    private final Runnable end = () -> {
        playing = false;
        positionMs = DURATION_MS;
        event(PLAY_EVT_PLAY_END);
    };
    private ITXVodPlayListener listener;
    private boolean started;
    private boolean playing;
    private long positionMs;
    private long resumedAt;

    public TXVodPlayer(Context context) {
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public int startPlay(String playUrl) {
        stopPlay(true);
        started = true;
        handler.post(begin);
        play();
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = position();
            playing = false;
            handler.removeCallbacks(end);
        }
    }

    public void resume() {
        if (started && !playing && positionMs < DURATION_MS) {
            play();
        }
    }

    /** Moves to the given second. */
    public void seek(int time) {
        if (!started) {
            return;
        }
        positionMs = Math.max(0, Math.min(DURATION_MS, time * 1000L));
        if (playing) {
            handler.removeCallbacks(end);
            play();
        }
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(begin);
        handler.removeCallbacks(end);
        started = false;
        playing = false;
        positionMs = 0;
        return 0;
    }

    public boolean isPlaying() {
        return playing;
    }

    /** In seconds. */
    public float getCurrentPlaybackTime() {
        return position() / 1000f;
    }

    /** In seconds; 0 when nothing is loaded. */
    public float getDuration() {
        return started ? DURATION_MS / 1000f : 0;
    }

    private void play() {
        playing = true;
        resumedAt = SystemClock.uptimeMillis();
        handler.postDelayed(end, DURATION_MS - positionMs);
    }

    private long position() {
        return playing ? Math.min(DURATION_MS, positionMs + SystemClock.uptimeMillis() - resumedAt) : positionMs;
    }

    private void event(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }
}
