/*
 * Creates a ColorPickerDialog.Builder for a Context and runs a caller block on it, so setup fits
 * in one lambda.
 */
package color.picker.dsl;

import android.content.Context;

import com.skydoves.colorpickerview.ColorPickerDialog;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerDslKt {
    @ColorPickerDslMarker
    public static final ColorPickerDialog.Builder colorPicker(Context context, Function1<? super ColorPickerDialog.Builder, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        ColorPickerDialog.Builder builder = new ColorPickerDialog.Builder(context);
        // Runs before returning, so the block's settings are already on the returned builder;
        // nothing is shown here.
        block.invoke(builder);
        return builder;
    }
}
