package app.metadata;

import u1e0.OooOo;

import app.metadata.o000000;
import app.metadata.o0O0O00;

import u54a.OooO;

import u6ac.o0000O0;

public final class DescriptorMapperKt {

    @OooOo
    public static final String mapJvmDescriptor(@OooOo o000000 mapper, @OooOo OooO classDescriptor, @OooOo String jvmDescriptor) {
        o0000O0.ٴ(mapper, "<this>");
        o0000O0.ٴ(classDescriptor, "classDescriptor");
        o0000O0.ٴ(jvmDescriptor, "jvmDescriptor");

        return mapper.ˎ(o0O0O00.ˆ(classDescriptor), jvmDescriptor);
    }
}
