/*
 * A constant value holding a short treated as an unsigned short. It renders as a Kotlin source
 * expression and gets its type by looking up the UShort class in a module.
 */
package unsigned;

import androidx.annotation.NonNull;

import builtins.StandardNames;

import descriptors.ClassDescriptor;
import descriptors.ClassResolver;
import descriptors.ModuleDescriptor;

import errors.ErrorTypeKind;
import errors.ErrorUtils;

import kotlin.jvm.internal.Intrinsics;

import types.KotlinType;
import types.SimpleType;

public final class UShortValue extends ConstantValue<Short> {
    public UShortValue(short value) {
        super(value);
    }

    @Override
    @NonNull
    public String toString() {
        // The signed value is printed as is; for example, a stored (short) -1 prints
        // "-1.toUShort()".
        return getValue().intValue() + ".toUShort()";
    }

    @NonNull
    @Override
    public KotlinType getType(@NonNull ModuleDescriptor module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassDescriptor uShortClassDescriptor = ClassResolver.findClass(
                module, StandardNames.FqNames.uShort
        );
        // A missing class or default type yields an error type of kind NOT_FOUND_UNSIGNED_TYPE, so
        // callers never get null.
        if (uShortClassDescriptor != null) {
            SimpleType defaultType = uShortClassDescriptor.getDefaultType();
            return defaultType == null ? ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort") :
                    defaultType;
        }
        return ErrorUtils.createErrorType(ErrorTypeKind.NOT_FOUND_UNSIGNED_TYPE, "UShort");
    }
}
