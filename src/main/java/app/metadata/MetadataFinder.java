package app.metadata;

import u1e0.OooOo;
import u1e0.Oooo000;

import u3be.OooO0OO;

import app.metadata.o0ooOOo;

import u62d.o00oO0o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import u95d.OooOO0O;

/**
 * Looks up a class source either by class id or by file id.
 */
public interface MetadataFinder extends o00oO0o {

    @Oooo000
    ClassSource findClassData(@OooOo OooO0OO classId);

    @Oooo000
    ClassSource findFileData(@OooOo OooOO0O fileId);

    /**
     * The constructor marker argument is ignored; both constructors do nothing else.
     */
    abstract class ClassSource {
        public ClassSource(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private ClassSource() {
        }

        /**
         * Only BinaryClassSource carries a class here; every other subtype, BytesClassSource
         * included, gets null.
         */
        @Oooo000
        public final o0ooOOo getKotlinClass() {
            if (this instanceof BinaryClassSource) {
                return ((BinaryClassSource) this).getKotlinBinaryClass();
            }
            return null;
        }

        public static final class BinaryClassSource extends ClassSource {
            @OooOo
            private final o0ooOOo kotlinClass;

            @Oooo000
            private final byte[] bytes;

            public BinaryClassSource(@OooOo o0ooOOo kotlinJvmBinaryClass, @Oooo000 byte[] bytes) {
                super(null);
                Intrinsics.checkNotNullParameter(kotlinJvmBinaryClass, "kotlinJvmBinaryClass");
                kotlinClass = kotlinJvmBinaryClass;
                this.bytes = bytes;
            }

            /**
             * Bit 2 of flags replaces the bytes argument with null. For example, flags 2 or 3
             * store null, while flags 0 or 1 keep the given bytes.
             */
            public BinaryClassSource(o0ooOOo kotlinJvmBinaryClass, byte[] bytes, int flags, DefaultConstructorMarker constructorMarker) {
                this(kotlinJvmBinaryClass, (flags & 2) != 0 ? null : bytes);
            }

            @OooOo
            public final o0ooOOo getKotlinBinaryClass() {
                return kotlinClass;
            }
        }

        public static final class BytesClassSource extends ClassSource {
            @OooOo
            private byte[] bytes;

            /**
             * Only the base constructor runs, so bytes starts as null.
             */
            protected BytesClassSource() {
                super(null);
            }

            @OooOo
            public final byte[] getBytes() {
                return bytes;
            }
        }
    }
}
