/*
 * Declares twelve static extension-field descriptors and registers all of them with a registry in
 * one call. VersionIo builds that registry and passes it along when it reads a message, so the
 * fields defined here are the ones known during that read. Each descriptor is built from an owning
 * type's static accessor, a number from 150 to 153, a type constant (INT32 or MESSAGE) and the
 * value class. Single values use OooOOO.ˊ; lists use OooOOO.ˉ with a false flag. Several owning
 * types each have one list at number 150.
 */
package app.descriptor2;

import java.util.List;

import u6b5.OooOO0O;
import u6b5.OooOOO;
import u6b5.oo0o0Oo;

public final class ExtensionDescriptors {

    /**
     * This is the only INT32 field. Its 0 argument sits where the list builders pass an element
     * accessor, and its value class is Integer.
     */
    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.OooOo, Integer> versionField = OooOOO.ˊ(app.listeners2.OooO00o.OooOo.ʾʾ(), 0, null, null, 151, oo0o0Oo.OooO0O0.INT32, Integer.class);

    /**
     * This is a list of OooO0O0 elements on OooO0OO. The same element accessor and class are
     * shared by every list field in this class.
     */
    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.OooO0OO, List<app.listeners2.OooO00o.OooO0O0>> nameListField = OooOOO.ˉ(app.listeners2.OooO00o.OooO0OO.ʼʽ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.OooO0o, List<app.listeners2.OooO00o.OooO0O0>> sourceListField = OooOOO.ˉ(app.listeners2.OooO00o.OooO0o.ʻʻ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.OooOOO, List<app.listeners2.OooO00o.OooO0O0>> targetListField = OooOOO.ˉ(app.listeners2.OooO00o.OooOOO.ʻʼ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.Oooo0, List<app.listeners2.OooO00o.OooO0O0>> tagListField = OooOOO.ˉ(app.listeners2.OooO00o.Oooo0.ٴٴ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    /**
     * Oooo0 owns four fields: tagList at 150, map at 151, hidden at 152 and alias at 153. Each
     * number appears only once for this type, and a new field on Oooo0 should keep that pattern.
     */
    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.Oooo0, List<app.listeners2.OooO00o.OooO0O0>> hiddenListField = OooOOO.ˉ(app.listeners2.OooO00o.Oooo0.ٴٴ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 152, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.Oooo0, List<app.listeners2.OooO00o.OooO0O0>> aliasListField = OooOOO.ˉ(app.listeners2.OooO00o.Oooo0.ٴٴ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 153, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    /**
     * This is a single message field rather than a list, and it passes the nested type's accessor
     * twice. It shares number 151 with versionField, but their owning types differ.
     */
    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.Oooo0, app.listeners2.OooO00o.OooO0O0.OooO0O0_2.OooO0OO> mapField = OooOOO.ˊ(app.listeners2.OooO00o.Oooo0.ٴٴ(), app.listeners2.OooO00o.OooO0O0.OooO0O0_2.OooO0OO.ˆˆ(), app.listeners2.OooO00o.OooO0O0.OooO0O0_2.OooO0OO.ˆˆ(), null, 151, oo0o0Oo.OooO0O0.MESSAGE, app.listeners2.OooO00o.OooO0O0.OooO0O0_2.OooO0OO.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.OooOO0O, List<app.listeners2.OooO00o.OooO0O0>> labelListField = OooOOO.ˉ(app.listeners2.OooO00o.OooOO0O.ﾞ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.o00oO0o, List<app.listeners2.OooO00o.OooO0O0>> noteListField = OooOOO.ˉ(app.listeners2.OooO00o.o00oO0o.ʽʽ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.o00O0O, List<app.listeners2.OooO00o.OooO0O0>> linkListField = OooOOO.ˉ(app.listeners2.OooO00o.o00O0O.ﹳﹳ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    public static final OooOOO.OooOO0O<app.listeners2.OooO00o.o00Ooo, List<app.listeners2.OooO00o.OooO0O0>> refListField = OooOOO.ˉ(app.listeners2.OooO00o.o00Ooo.ʾʾ(), app.listeners2.OooO00o.OooO0O0.ᵔ(), null, 150, oo0o0Oo.OooO0O0.MESSAGE, false, app.listeners2.OooO00o.OooO0O0.class);

    /**
     * One call is made per declared field. A new descriptor must also be added here, or the
     * registry VersionIo uses will not include it.
     */
    public static void registerAllExtensions(OooOO0O registry) {
        registry.ʻ(versionField);
        registry.ʻ(nameListField);
        registry.ʻ(sourceListField);
        registry.ʻ(targetListField);
        registry.ʻ(tagListField);
        registry.ʻ(hiddenListField);
        registry.ʻ(aliasListField);
        registry.ʻ(mapField);
        registry.ʻ(labelListField);
        registry.ʻ(noteListField);
        registry.ʻ(linkListField);
        registry.ʻ(refListField);
    }
}
