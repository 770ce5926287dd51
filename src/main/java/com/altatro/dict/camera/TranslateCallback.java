/*
 * Receives the translation of the text that requestTranslation joined one line per row, splits it
 * back into pieces and stores each piece on the matching OCR line with a text size fitted to that
 * line's rectangle. It then averages the downward steps between line tops to choose the stacked
 * layout, and dismisses the loading dialog on both success and failure.
 */
package com.altatro.dict.camera;

import android.graphics.Rect;

import com.altatro.dict.model.OCRTranslationLine;
import com.altatro.dict.util.TranslationUtil;

import codec.StringDecoder;
import app.strings.ResultCallback;

class TranslateCallback implements ResultCallback<TranslationUtil.TranslationResult> {
    final ScalableMaskView view;

    @Override
    public void onResult(TranslationUtil.TranslationResult result) {//翻译的结果
        String origins = result.text;
        String[] transes = origins.split("\n");
        String[] transes2 = origins.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The split that gives more pieces is used; lines with no matching piece are skipped when
        // the index error is caught.
        if (transes.length > transes2.length) transes2 = transes;
        int size = view.ocrModel.lines.length;
        Rect lastRect = view.ocrModel.lines[0].getLineRect();
        int diffSum = 0;
        for (int i = 0; i < size; i++) {
            try {
                OCRTranslationLine line = view.ocrModel.lines[i];
                String target = transes2[i];
                line.trans = target.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                line.textSize = view.fitTextSize(target, line.getLineRect());

                Rect currentRect = line.getLineRect();
                int sub = currentRect.top - lastRect.top;
                // Only downward steps between consecutive line tops count; lines that move up add
                // zero.
                diffSum += sub < 0 ? 0 : sub;
                lastRect = currentRect;
            } catch (IndexOutOfBoundsException ignore) {
            }
        }

        // 按行间距的平均值决定是否使用堆叠布局
        if (size > 1 && diffSum / size < 30) {
            // Example: 4 lines with tops 100, 120, 140 and 160 give diffSum 60, and 60 / 4 = 15 <
            // 30 in integer division, so the layout is stacked.
            view.useStackedLayout = true;
            view.noRectStyle = true;
        } else {
            view.useStackedLayout = false;
            view.noRectStyle = false;
        }
        view.loadingDialog.dismiss();
        view.postInvalidate();
    }

    @Override
    public void onFailure(int code, Exception e) {
        view.loadingDialog.dismiss();
        view.postInvalidate();
    }

    TranslateCallback(ScalableMaskView scalableMaskView) {
        this.view = scalableMaskView;
    }
}
