package app.encoders;

public final class EqualityStub3 {
    @Override
    public final boolean equals(@u620.o0000OO0 Object object) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
