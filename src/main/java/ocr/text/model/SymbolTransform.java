/*
 * Wraps each item in a Guava list view as a RecognizedText.Symbol, casting it to zzvj and passing
 * the same held matrix to every symbol it creates.
 */
package ocr.text.model;

import android.graphics.Matrix;

import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import com.google.common.base.Function;

public final class SymbolTransform implements Function {
    public final Matrix matrix;

    public SymbolTransform(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override // ai.metrics.encoding.Transform
    public final Object apply(Object obj) {
        Matrix matrix = this.matrix;
        return new RecognizedText.Symbol((zzvj) obj, matrix);
    }
}
