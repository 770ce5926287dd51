/*
 * Maps a point in image coordinates to an OCR word. findWordAt first looks for a word rectangle
 * containing the point, searching only in lines whose rectangle also contains it. Failing that, it
 * takes the nearest word by distanceToRect across all lines with a rectangle, and rejects it if it
 * lies farther than 20 dp converted to pixels.
 */
package app.util2;

import android.graphics.Rect;

import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.model.OCRTranslationModel;
import com.altatro.dict.model.OCRTranslationWords;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

public class OcrWordLocator {

    public static OCRTranslationWords findWordAt(OCRTranslationModel model, int imageX, int imageY) {
        // 1. 首先检查点是否直接在某个单词的矩形范围内
        for (OCRTranslationLine line : model.lines) {
            if (line.getRect() == null || !line.getRect().contains(imageX, imageY)) {
                continue;
            }
            for (OCRTranslationWords word : line.words) {
                // The first containing word in line order, then word order, is returned.
                if (word.getRect().contains(imageX, imageY)) {
                    return word;
                }
            }
        }

        // 2. 如果没找到直接包含的单词，则查找最近的单词
        int minDistance = 10000;
        OCRTranslationWords map = null;
        for (OCRTranslationLine line : model.lines) {
            if (line.getRect() != null) {
                for (OCRTranslationWords word : line.words) {
                    int dis = distanceToRect(word.getRect(), imageX, imageY);
                    // The strict comparison keeps the earliest word on ties. A word must be closer
                    // than 10000 to be chosen at all, and with no words map stays null.
                    if (dis < minDistance) {
                        map = word;
                        minDistance = dis;
                    }
                }
            }
        }

        if (minDistance > EuUtil.dp2px(JniApi.getAppContext(), 20.0)) {
            return null;
        }

        return map;
    }

    /**
     * 计算点(x, y)到矩形rect的最短距离
     * @param rect 目标矩形
     * @param x 点的x坐标
     * @param y 点的y坐标
     * @return 点到矩形边的最短距离
     */
    public static int distanceToRect(Rect rect, int x, int y) {
        // A point inside the rectangle lands in this first branch and gets the distance to the
        // nearer horizontal edge, not 0.
        if (x >= rect.left && x <= rect.right) {
            // 点的x坐标在矩形x方向的范围内
            // 直接计算y方向的距离
            return Math.min(Math.abs(rect.top - y), Math.abs(rect.bottom - y));
        } else if (y >= rect.top && y <= rect.bottom) {
            // 点的y坐标在矩形y方向的范围内
            return Math.min(Math.abs(rect.left - x), Math.abs(rect.right - x));
        } else {
            // 点在矩形范围外，计算到四个角点的最短距离
            int dx = Math.min(Math.abs(rect.left - x), Math.abs(rect.right - x));
            int dy = Math.min(Math.abs(rect.top - y), Math.abs(rect.bottom - y));
            // Example: rect left 10, top 10, right 50, bottom 30, and point (60, 40): dx = min(50,
            // 10) = 10, dy = min(30, 10) = 10, and sqrt(200) truncates to 14.
            return (int)Math.sqrt(dx * dx + dy * dy);
        }
    }
}
