/*
 * Holds one element of a parsed XML tree: its fixed name, its attributes in insertion order, its
 * child elements and its accumulated text, each replaceable through a setter. The lookups scan
 * only direct children and compare names ignoring case; XmlParser fills these fields while it
 * reads a document.
 */
package xml;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class XmlNode {
    @NonNull
    private List<XmlNode> children = new ArrayList();
    @NonNull
    private Map<String, String> attributes = new LinkedHashMap();
    @Nullable
    private String text = "";
    @NonNull
    private final String name;

    public XmlNode(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }

    @NonNull
    public final List<XmlNode> getChildren() {
        return this.children;
    }

    public final void setChildren(@NonNull List<XmlNode> children) {
        Intrinsics.checkNotNullParameter(children, "<set-?>");
        this.children = children;
    }

    @NonNull
    public final Map<String, String> getAttributes() {
        return this.attributes;
    }

    public final void setAttributes(@NonNull Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        this.attributes = map;
    }

    /**
     * Returns the children whose name matches, ignoring case, or null on failure.
     */
    @Nullable
    public final List<XmlNode> findChildren(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // With no match the result is an empty list; null comes only if the scan itself
            // throws.
            List<XmlNode> matches = new ArrayList<>();
            for (XmlNode child : this.children) {
                // Case-insensitive, so asking for item also matches Item and ITEM.
                if (StringsKt.equals(child.name, name, true)) {
                    matches.add(child);
                }
            }
            return matches;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the first child whose name matches, ignoring case, or null if there is none.
     */
    @Nullable
    public final XmlNode findChild(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // Children are checked in list order, so the earliest match wins.
            for (XmlNode child : this.children) {
                if (StringsKt.equals(child.name, name, true)) {
                    return child;
                }
            }
            // Reaching here means no match; the catch below turns this into a null result.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (Exception e) {
            return null;
        }
    }
}
