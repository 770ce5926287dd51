/*
 * Wraps a firebase-encoders FieldDescriptor. ʾ makes a descriptor from a name alone. ʻ starts a
 * builder that attaches annotation properties one by one, and the builder's ʻ wraps the built
 * descriptor. ʽ reads a property back by its annotation type.
 */
package u5e3;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;

/** Renamed copy of the firebase-encoders FieldDescriptor: hands on to the real one. */
public final class OooO0o {

    private final FieldDescriptor descriptor;

    private OooO0o(FieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static OooO0O0 ʻ(String name) {
        return new OooO0O0(FieldDescriptor.builder(name));
    }

    public static OooO0o ʾ(String name) {
        return new OooO0o(FieldDescriptor.of(name));
    }

    public <T extends Annotation> T ʽ(Class<T> type) {
        return descriptor.getProperty(type);
    }

    /** FieldDescriptor.Builder. */
    public static final class OooO0O0 {

        private final FieldDescriptor.Builder builder;

        OooO0O0(FieldDescriptor.Builder builder) {
            this.builder = builder;
        }

        public <T extends Annotation> OooO0O0 ʼ(T property) {
            // Each call adds one property, which ʽ on the built descriptor can later read back by
            // its class.
            builder.withProperty(property);
            return this;
        }

        public OooO0o ʻ() {
            // Each call builds a new descriptor from the properties added so far.
            return new OooO0o(builder.build());
        }
    }
}
