/*
 * Immutable entry for a multi-type list, holding a type code, an id, an order and a name; an
 * adapter uses getItemType to choose a layout. The five constants name codes 0 to 4, but the
 * constructor does not check the type against them, so any int is stored and returned as given.
 */
package adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.strings.StringDecryptorHolder;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MultiTypeEntry implements MultiItemEntity {
    public static final int TYPE_HEADER  = 0;
    public static final int TYPE_ITEM    = 1;
    public static final int TYPE_SECTION = 2;
    public static final int TYPE_FOOTER  = 3;
    public static final int TYPE_EMPTY   = 4;
    @NotNull
    public static final Companion Companion = new Companion(null);

    private final int itemType;
    private final int order;
    @NotNull
    private final String name;
    private final long id;

    /**
     * Note the argument order is type, id, order, name, which differs from the field declaration
     * order.
     */
    public MultiTypeEntry(int itemType, long id, int order, @NotNull String name) {
        // A null name is rejected with an exception before any field is set.
        Intrinsics.checkNotNullParameter(name, StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        this.itemType = itemType;
        this.id = id;
        this.order = order;
        this.name = name;
    }

    @Override
    public int getItemType() { return this.itemType; }

    public final int getOrder() { return this.order; }

    @NotNull
    public final String getName() { return this.name; }

    public final long getId() { return this.id; }

    /**
     * Returns the same value as getItemType.
     */
    public final int getTypeCode() { return this.itemType; }

    public static final class Companion {
        private Companion() {}

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) { this(); }
    }
}
