package app.metadata;

import u1e0.OooOo;

import app.metadata.o000000;
import app.metadata.o0O0O00;

import u54a.OooO;

import kotlin.jvm.internal.Intrinsics;

public final class DescriptorMapperKt {

    @OooOo
    public static final String mapJvmDescriptor(@OooOo o000000 mapper, @OooOo OooO classDescriptor, @OooOo String jvmDescriptor) {
        Intrinsics.checkNotNullParameter(mapper, "<this>");
        Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
        Intrinsics.checkNotNullParameter(jvmDescriptor, "jvmDescriptor");

        return mapper.ˎ(o0O0O00.ˆ(classDescriptor), jvmDescriptor);
    }
}
