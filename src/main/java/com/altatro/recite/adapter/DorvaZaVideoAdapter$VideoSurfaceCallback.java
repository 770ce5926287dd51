/*
 * Surface callback for one video item. When its surface is created, it passes the holder to the
 * adapter's shared player, but only if the player's data source matches this item's video URL.
 * Size changes and destruction are ignored. The null-safe comparison keeps a null URL or path from
 * throwing.
 */
package com.altatro.recite.adapter;

import android.view.SurfaceHolder;

import com.altatro.dict.model.WordVideoModel;

import java.util.Objects;

import nullness.NeverNull;

public final class DorvaZaVideoAdapter$VideoSurfaceCallback implements SurfaceHolder.Callback {
    final WordVideoModel model;
    final DorvaZaVideoAdapter adapter;

    DorvaZaVideoAdapter$VideoSurfaceCallback(WordVideoModel model, DorvaZaVideoAdapter adapter) {
        this.model = model;
        this.adapter = adapter;
    }

    @Override
    public void surfaceCreated(@NeverNull SurfaceHolder holder) {
        // Attach the surface only if this item's video is the one loaded in the player.
        if (Objects.equals(model.video_url, DorvaZaVideoAdapter.access$getPlayer(adapter).getDataSourcePath())) {
            DorvaZaVideoAdapter.access$getPlayer(adapter).setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(@NeverNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NeverNull SurfaceHolder holder) {
    }
}
