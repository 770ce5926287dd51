package color.picker.dsl;

import android.content.Context;

import com.skydoves.colorpickerview.OooO00o;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerDslKt {
    @ColorPickerDslMarker
    public static final OooO00o.OooO00o_2 colorPicker(Context context, Function1<? super OooO00o.OooO00o_2, Unit> block) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(block, "block");
        OooO00o.OooO00o_2 builder = new OooO00o.OooO00o_2(context);
        // The block runs on the new builder before it is returned, so the caller gets the builder
        // back already configured.
        block.invoke(builder);
        return builder;
    }
}
