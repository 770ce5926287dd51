package app.proto.text;

/** Loads the runtime's operation codes before a switch table over them is filled. */
public final class ProtoInit {
    private ProtoInit() {
    }

    public static void init() {
    }
}
