/*
 * Static form of an extension on o000000. After null checks on all three arguments, it passes
 * o0O0O00.ˆ of the class descriptor, together with the JVM descriptor string, to the mapper's ˎ
 * and returns that string.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;

import app.metadata.o000000;
import app.metadata.o0O0O00;

import u54a.OooO;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptorMapperKt {

    @NotNull
    public static final String mapJvmDescriptor(@NotNull o000000 mapper, @NotNull OooO classDescriptor, @NotNull String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(mapper, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");

        return mapper.ˎ(o0O0O00.ˆ(classDescriptor), jvmDescriptor);
    }
}
