package markers;

/** Marks the synthetic constructor that fills default arguments; this code's name for kotlin.jvm.internal.DefaultConstructorMarker. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
