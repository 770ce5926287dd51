/*
 * Wraps each item in a Guava list view as a RecognizedText.Element2, casting it to zzvb and
 * passing the same held matrix to every element it creates.
 */
package ocr.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;

import com.google.common.base.Function;

public final class ElementTransform implements Function {
    public final Matrix matrix;

    public ElementTransform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override // ai.metrics.encoding.Transform
    public final Object apply(Object obj) {
        Matrix matrix = this.matrix;
        return new RecognizedText.Element2((zzvb) obj, matrix);
    }
}
