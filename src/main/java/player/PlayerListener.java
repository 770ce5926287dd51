/*
 * Joins the player, video renderer and renderer callbacks into one listener type.
 */
package player;

import exo.BaseAdapter2;

import renderer.RendererListener;

import video.VideoRendererListener;

public interface PlayerListener extends BaseAdapter2.EventListener, VideoRendererListener,
        RendererListener {
}
