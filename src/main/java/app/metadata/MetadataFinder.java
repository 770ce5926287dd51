/*
 * Declares lookups that return a ClassSource, possibly null, for a class id or a file id.
 * ClassSource nests two final subclasses: BinaryClassSource carries an o0ooOOo and optional bytes,
 * and BytesClassSource holds a byte array. getKotlinClass hands back the wrapped o0ooOOo only for
 * a BinaryClassSource.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import u3be.OooO0OO;

import app.metadata.o0ooOOo;

import u62d.o00oO0o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import u95d.OooOO0O;

public interface MetadataFinder extends o00oO0o {

    @Nullable
    ClassSource findClassData(@NotNull OooO0OO classId);

    @Nullable
    ClassSource findFileData(@NotNull OooOO0O fileId);

    abstract class ClassSource {
        /**
         * Subclasses reach the private constructor through this one, passing null as the marker.
         */
        public ClassSource(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private ClassSource() {
        }

        /**
         * Any other subclass, including BytesClassSource, yields null.
         */
        @Nullable
        public final o0ooOOo getKotlinClass() {
            if (this instanceof BinaryClassSource) {
                return ((BinaryClassSource) this).getKotlinBinaryClass();
            }
            return null;
        }

        public static final class BinaryClassSource extends ClassSource {
            @NotNull
            private final o0ooOOo kotlinClass;

            @Nullable
            private final byte[] bytes;

            public BinaryClassSource(@NotNull o0ooOOo kotlinJvmBinaryClass, @Nullable byte[] bytes) {
                super(null);
                Intrinsics.checkNotNullParameter(kotlinJvmBinaryClass, "kotlinJvmBinaryClass");
                kotlinClass = kotlinJvmBinaryClass;
                this.bytes = bytes;
            }

            /**
             * Default-argument form: when bit 2 of flags is set, bytes is replaced by null, so
             * flags 2 discards the bytes given and flags 0 keeps them.
             */
            public BinaryClassSource(o0ooOOo kotlinJvmBinaryClass, byte[] bytes, int flags, DefaultConstructorMarker constructorMarker) {
                this(kotlinJvmBinaryClass, (flags & 2) != 0 ? null : bytes);
            }

            @NotNull
            public final o0ooOOo getKotlinBinaryClass() {
                return kotlinClass;
            }
        }

        public static final class BytesClassSource extends ClassSource {
            @NotNull
            private byte[] bytes;

            protected BytesClassSource() {
                super(null);
            }

            @NotNull
            public final byte[] getBytes() {
                return bytes;
            }
        }
    }
}
