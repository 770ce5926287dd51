/*
 * Abstract controller group, made by static factories and shaped by margin setters that return an
 * ItemGroup for chaining. empty() yields null, not a group; combine wraps the controllers in
 * listimpl.ItemGroupImpl.
 */
package app.list.model;

public abstract class ItemGroup {

    protected ItemGroup() {
    }

    public static ItemGroup empty() {
        return null;
    }

    public static ItemGroup combine(ItemController... controllers) {
        return new listimpl.ItemGroupImpl(controllers);
    }

    public abstract ItemGroup setMarginStart( int marginStart );

    public abstract ItemGroup setMarginEnd( int marginEnd );

    @Deprecated
    public abstract ItemGroup clearMargins();

    public abstract ItemGroup setMarginBottom( int bottomMargin );
}
