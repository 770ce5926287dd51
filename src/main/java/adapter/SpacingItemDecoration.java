/*
 * Gives every RecyclerView item the same offsets, read from a map under the four keys held in the
 * public static fields. getItemOffsets ignores the view, the position and the state. It sets a
 * side of outRect only when the map holds a non-null value for that side's key, and the other
 * sides stay as passed in. The map is kept by reference, so later changes to it apply on the next
 * layout pass.
 */
package adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import kotlin.jvm.JvmField;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecryptorHolder;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * The keys callers use in the spacings map; each is produced once, when the class loads, by
     * StringDecryptorHolder.decrypt.
     */
    @JvmField
    @NonNull
    public static final String topKey = StringDecryptorHolder.decrypt(new byte[]{
    }, new byte[]{
    });

    @JvmField
    @NonNull
    public static final String bottomKey = StringDecryptorHolder.decrypt(new byte[]{
    }, new byte[]{
    });

    @JvmField
    @NonNull
    public static final String leftKey = StringDecryptorHolder.decrypt(new byte[]{
    }, new byte[]{
    });

    @JvmField
    @NonNull
    public static final String rightKey = StringDecryptorHolder.decrypt(new byte[]{
    }, new byte[]{
    });

    @NonNull
    private final HashMap<String, Integer> spacings;

    public SpacingItemDecoration(@NonNull HashMap<String, Integer> spacings) {
        super();
        // Kotlin's Intrinsics.checkNotNullParameter throws when spacings is null, so the map is
        // never null afterwards.
        Intrinsics.checkNotNullParameter(spacings, StringDecryptorHolder.decrypt(new byte[]{
        }, new byte[]{
        }));
        this.spacings = spacings;
    }

    @NonNull
    public final HashMap<String, Integer> getSpacings() {
        // Returns the same map the decoration reads, so callers can change the spacing through it.
        return this.spacings;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, StringDecryptorHolder.decrypt(new byte[]{
        }, new byte[]{
        }));
        Intrinsics.checkNotNullParameter(view, StringDecryptorHolder.decrypt(new byte[]{
        }, new byte[]{
        }));
        Intrinsics.checkNotNullParameter(parent, StringDecryptorHolder.decrypt(new byte[]{
        }, new byte[]{
        }));
        Intrinsics.checkNotNullParameter(state, StringDecryptorHolder.decrypt(new byte[]{
        }, new byte[]{
        }));
        // A key mapped to null counts as missing and leaves that side unchanged.
        if (this.spacings.get(topKey) != null) {
            Integer top = this.spacings.get(topKey);
            Intrinsics.checkNotNull(top);
            outRect.top = top.intValue();
        }
        if (this.spacings.get(leftKey) != null) {
            Integer left = this.spacings.get(leftKey);
            Intrinsics.checkNotNull(left);
            outRect.left = left.intValue();
        }
        if (this.spacings.get(rightKey) != null) {
            Integer right = this.spacings.get(rightKey);
            Intrinsics.checkNotNull(right);
            outRect.right = right.intValue();
        }
        if (this.spacings.get(bottomKey) != null) {
            Integer bottom = this.spacings.get(bottomKey);
            Intrinsics.checkNotNull(bottom);
            outRect.bottom = bottom.intValue();
        }
    }

    /**
     * Has no members and is only reachable through the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
