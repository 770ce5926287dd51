package app.stub;

/** 空占位。 */
public final class StubTwo {
}
