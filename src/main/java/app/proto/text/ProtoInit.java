package app.proto.text;

/** Loads the runtime's operation codes before a switch table over them is filled. */
final class ProtoInit {
    private ProtoInit() {
    }

    static void init() {
    }
}
