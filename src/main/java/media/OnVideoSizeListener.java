package media;

/** Hears the size of the video and the ratio its pixels are to be shown at. */
public interface OnVideoSizeListener {
    void onVideoSizeChanged(int width, int height, float pixelWidthHeightRatio);
}
