/*
 * Builds a tree of recognized text from ML Kit result objects: blocks hold lines, lines hold
 * elements and elements hold symbols. Each node copies its box and corner points and maps the
 * copies through an optional Matrix, so coordinates move into another space without changing the
 * source objects. Child lists are Guava Lists.transform views driven by the *Transform classes,
 * and those views are lazy. Each get therefore builds a new child and repeats its matrix mapping.
 * The top-level block list is copied into an ArrayList when the result is constructed, so blocks
 * are built once.
 */
package ocr.text.model;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzuz;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvf;
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.collect.Lists;

import javax.annotation.concurrent.GuardedBy;
import androidx.annotation.NonNull;
import annotation.Nullable2;

import com.google.mlkit.vision.common.internal.CommonConvertUtils;

public class RecognizedText {
    /**
     * Filled only in a constructor; callers reach it only through an unmodifiable view.
     */
    private final List<TextBlock> blocks = new ArrayList<>();
    private final String text;

    static class TextElementBase {
        private final Rect boundingBox;
        private final Point[] cornerPoints;
        private final String language;
        private final String text;

        // Copies the box and corner points, mapping them through the matrix when one is given
        TextElementBase(String text, Rect rect, List<Point> points, String language, Matrix matrix){
            this.text = text;
            // Copying first keeps the mapping from changing the Rect the caller passed in.
            Rect mappedBox = new Rect(rect);
            if (matrix != null) {
                CommonConvertUtils.transformRect(mappedBox, matrix);
            }
            this.boundingBox = mappedBox;
            // Points are copied one by one for the same reason; the array has points.size() slots,
            // so an empty list gives an empty array and the mapping step has nothing to move.
            Point[] mappedPoints = new Point[points.size()];
            for (int i = 0; i < points.size(); i++) {
                mappedPoints[i] = new Point((Point) points.get(i));
            }
            if (matrix != null) {
                CommonConvertUtils.transformPointArray(mappedPoints, matrix);
            }
            this.cornerPoints = mappedPoints;
            this.language = language;
        }

        @Nullable2
        public Rect getBoundingBox() {
            return this.boundingBox;
        }

        @Nullable2
        public Point[] getCornerPoints() {
            return this.cornerPoints;
        }

        @NonNull
        public String getLanguage() {
            return this.language;
        }

        @NonNull
        protected final String getSafeText() {
            // Returns "" in place of a null text, so the public getText methods of every subclass
            // hand out a non-null string.
            String str = this.text;
            return str == null ? "" : str;
        }
    }

    public static class Element2 extends TextElementBase {
        private final float height;
        private final float width;
        /**
         * The field is final and only read, but the getter is still synchronized on this element,
         * as the GuardedBy note asks.
         */
        @GuardedBy("this")
        private final List<Symbol> symbols;

        /**
         * Stores the given symbols list as it is, without copying or mapping it; only the box and
         * points go through the matrix.
         */
        public Element2(@NonNull String text, @NonNull Rect rect, @NonNull List<Point> points, @NonNull String language, @Nullable2 Matrix matrix, float height, float width, @NonNull List<Symbol> symbols) {
            super(text, rect, points, language, matrix);
            this.height = height;
            this.width = width;
            this.symbols = symbols;
        }

        Element2(@NonNull zzvb element, @Nullable2 Matrix matrix) {
            super(element.zze(), element.zzc(), element.zzf(), element.zzd(), matrix);
            this.height = element.zzb();
            this.width = element.zza();
            List<zzvj> symbolList = element.zzg();
            // A null symbol list from the source becomes an empty list, so getSymbols never
            // returns null; each symbol read from the view is mapped through the same matrix.
            this.symbols = Lists.transform(symbolList == null ? new ArrayList<>() : symbolList, new SymbolTransform(matrix));
        }

        public float getHeight() {
            return this.height;
        }

        @NonNull
        public String getText() {
            return getSafeText();
        }

        public float getWidth() {
            return this.width;
        }

        @NonNull
        public synchronized List<Symbol> getSymbols() {
            return this.symbols;
        }
    }

    public static class Line extends TextElementBase {
        @GuardedBy("this")
        private final List<Element2> elements;
        private final float height;
        private final float width;

        /**
         * As with Element2, the elements list is kept as given, and only the box and points are
         * mapped.
         */
        public Line(@NonNull String text, @NonNull Rect rect, @NonNull List<Point> points, @NonNull String language, @Nullable2 Matrix matrix, @NonNull List<Element2> elements, float height, float width) {
            super(text, rect, points, language, matrix);
            this.elements = elements;
            this.height = height;
            this.width = width;
        }

        /**
         * Height and width come from the caller, and LineTransform reads them from the source
         * line, rather than being read here.
         */
        Line(@NonNull zzvd line, @Nullable2 Matrix matrix, float height, float width) {
            super(line.zze(), line.zzc(), line.zzf(), line.zzd(), matrix);
            // Each get on this view builds a new Element2, so two reads of one index give distinct
            // objects with the same content.
            this.elements = Lists.transform(line.zzg(), new ElementTransform(matrix));
            this.height = height;
            this.width = width;
        }

        public float getHeight() {
            return this.height;
        }

        @NonNull
        public String getText() {
            return getSafeText();
        }

        public float getWidth() {
            return this.width;
        }

        @NonNull
        public synchronized List<Element2> getElements() {
            return this.elements;
        }
    }

    public static class Symbol extends TextElementBase {
        private final float height;
        private final float width;

        Symbol(@NonNull zzvj symbol, @Nullable2 Matrix matrix) {
            // Symbols take no language from the source, so the empty string is stored, which keeps
            // getLanguage non-null.
            super(symbol.zzd(), symbol.zzc(), symbol.zze(), "", matrix);
            this.width = symbol.zzb();
            this.height = symbol.zza();
        }

        public float getHeight() {
            return this.height;
        }

        public float getWidth() {
            return this.width;
        }

        @NonNull
        public String getText() {
            return getSafeText();
        }
    }

    public static class TextBlock extends TextElementBase {
        @GuardedBy("this")
        private final List<Line> lines;

        public TextBlock(@NonNull String text, @NonNull Rect rect, @NonNull List<Point> points, @NonNull String language, @Nullable2 Matrix matrix, @NonNull List<Line> lines) {
            super(text, rect, points, language, matrix);
            this.lines = lines;
        }

        TextBlock(@NonNull zzuz block, @Nullable2 Matrix matrix) {
            super(block.zzc(), block.zza(), block.zzd(), block.zzb(), matrix);
            // Lazy view like the others: lines, and through them elements and symbols, are rebuilt
            // and remapped on every access.
            this.lines = Lists.transform(block.zze(), new LineTransform(matrix));
        }

        @NonNull
        public String getText() {
            return getSafeText();
        }

        @NonNull
        public synchronized List<Line> getLines() {
            return this.lines;
        }
    }

    public RecognizedText(@NonNull zzvf result, @Nullable2 Matrix matrix) {
        this.text = result.zza();
        // addAll walks the lazy view once, so every TextBlock is created and mapped here, and
        // later calls return those same objects.
        this.blocks.addAll(Lists.transform(result.zzb(), new BlockTransform(matrix)));
    }

    @NonNull
    public String getText() {
        return this.text;
    }

    @NonNull
    public List<TextBlock> getTextBlocks() {
        // Read-only view over the internal list; writes through it throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(this.blocks);
    }

    public RecognizedText(@NonNull String text, @NonNull List<TextBlock> blocks) {
        // Copies the given blocks, so later changes to the caller's list do not show up here.
        this.blocks.addAll(blocks);
        this.text = text;
    }
}
