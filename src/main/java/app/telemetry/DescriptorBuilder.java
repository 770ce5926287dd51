package app.telemetry;

import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/** Field number of an encoder's field descriptor, built as the served firebase-encoders-proto annotation. */
public final class DescriptorBuilder {
    private final AtProtobuf protobuf = new AtProtobuf();

    public DescriptorBuilder tag(int tag) {
        protobuf.tag(tag);
        return this;
    }

    public DescriptorBuilder setTag(int tag) {
        return tag(tag);
    }

    public DescriptorBuilder setNumber(int number) {
        return tag(number);
    }

    public Protobuf build() {
        return protobuf.build();
    }
}
