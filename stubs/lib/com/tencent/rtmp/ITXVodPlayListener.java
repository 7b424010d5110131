package com.tencent.rtmp;

import android.os.Bundle;

/** Stand-in for Tencent LiteAV's player listener (com.tencent.rtmp; the real SDK is native code). */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
