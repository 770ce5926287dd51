/*
 * Wraps each zzvd item in a Guava list view as a RecognizedText.Line, reading the size values from
 * the item and passing the same held matrix to every line.
 */
package ocr.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;

import com.google.common.base.Function;

public final class LineTransform implements Function {
    public final Matrix matrix;

    public LineTransform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override // ai.metrics.encoding.Transform
    public final Object apply(Object obj) {
        zzvd line = (zzvd) obj;
        // zzb() is passed on as the line's height and zza() as its width, matching the order the
        // Line constructor stores them in.
        float height = line.zzb();
        float width = line.zza();
        Matrix matrix = this.matrix;
        return new RecognizedText.Line(line, matrix, height, width);
    }
}
