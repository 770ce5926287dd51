/*
 * Reads an XML stream into a tree of XmlNode objects using an XmlPull parser, with a stack of the
 * elements still open. A start tag builds a node, attaches it to the node on top of the stack and
 * pushes it; an end tag pops, except that the bottom entry is never popped, so the root stays at
 * index 0; text is appended to the top node. parse has to run before getRoot, and each call
 * discards the previous result.
 */
package xml;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class XmlParser {
    /**
     * Open elements, outermost first; once a full document is read it holds only the root.
     */
    private List<XmlNode> stack = new ArrayList();

    @NonNull
    public final XmlNode getRoot() {
        try {
            // The stack is empty before any parse, or when parse failed before reaching the first
            // start tag.
            XmlNode root = CollectionsKt.firstOrNull(this.stack);
            if (root == null) {
                throw new Exception("No root in xml document");
            }
            return root;
        } catch (Throwable th) {
            // Lets the checked Exception above leave a method that declares none.
            throw sneakyThrow(th);
        }
    }

    @Nullable
    public final XmlNode findNode(@NonNull String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // Searches the stack, not the tree, with case-sensitive names; after a full parse only
            // the root is left, so only its name matches.
            for (XmlNode node : this.stack) {
                if (Intrinsics.areEqual(node.getName(), name)) {
                    return node;
                }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } catch (Exception e) {
            return null;
        }
    }

    // Calls parse with namespaceAware defaulting to false when bit 2 of the mask is set.
    public static void parseWithDefaults(XmlParser xmlParser, InputStream inputStream, boolean namespaceAware, int i, Object obj) {
        // Mask 2 gives 2 & 2 = 2, so false is used; mask 0 keeps the caller's value. The last
        // argument is ignored.
        if ((i & 2) != 0) {
            namespaceAware = false;
        }
        xmlParser.parse(inputStream, namespaceAware);
    }

    public final void parse(@NonNull InputStream stream, boolean namespaceAware) {
        try {
            Intrinsics.checkNotNullParameter(stream, "stream");
            // A fresh stack per call, so an earlier tree is dropped rather than merged.
            this.stack = new ArrayList();
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            Intrinsics.checkNotNullExpressionValue(factory, "factory");
            factory.setNamespaceAware(namespaceAware);
            XmlPullParser parser = factory.newPullParser();
            // A null encoding lets the parser detect it from the stream itself.
            parser.setInput(stream, null);
            // Moves to the first start tag, skipping leading whitespace, so the loop's first event
            // is START_TAG and the stack is non-empty before any text event.
            parser.nextTag();
            while (true) {
                Intrinsics.checkNotNullExpressionValue(parser, "parser");
                // Event 1 is END_DOCUMENT, which ends the loop.
                if (parser.getEventType() == 1) {
                    break;
                }
                switch (parser.getEventType()) {
                    // START_TAG: the node is built with all of its attributes before it is linked
                    // into the tree.
                    case 2:
                        String name = parser.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "parser.name");
                        XmlNode newNode = new XmlNode(name);
                        int attributeCount = parser.getAttributeCount();
                        for (int i = 0; i < attributeCount; i++) {
                            Map<String, String> attributes = newNode.getAttributes();
                            String attributeName = parser.getAttributeName(i);
                            Intrinsics.checkNotNullExpressionValue(attributeName, "parser.getAttributeName(i)");
                            String attributeValue = parser.getAttributeValue(i);
                            Intrinsics.checkNotNullExpressionValue(attributeValue, "parser.getAttributeValue(i)");
                            attributes.put(attributeName, attributeValue);
                        }
                        // Only the first element sees an empty stack; each later one becomes a
                        // child of the innermost open element.
                        if (!(((Collection) this.stack).isEmpty())) {
                            CollectionsKt.last(this.stack).getChildren().add(newNode);
                        }
                        this.stack.add(newNode);
                        break;
                    // END_TAG: the size check keeps the root, so getRoot still finds it after the
                    // root's own end tag.
                    case 3:
                        if (this.stack.size() > 1) {
                            List<XmlNode> nodes = this.stack;
                            nodes.remove(CollectionsKt.last(nodes));
                            break;
                        } else {
                            break;
                        }
                    // TEXT, CDSECT and ENTITY_REF are all appended to the innermost open element,
                    // so text around children is joined: <a>x<b/>y</a> gives a the text xy.
                    case 4:
                    case 5:
                    case 6:
                        XmlNode head = CollectionsKt.last(this.stack);
                        head.setText(Intrinsics.stringPlus(head.getText(), parser.getText()));
                        break;
                }
                // nextToken, unlike next, also reports comments, processing instructions and
                // ignorable whitespace; the switch has no case for them, so they are dropped.
                parser.nextToken();
            }
            // The stream is closed here on success and in the catch block on failure.
            stream.close();
        } catch (Throwable th) {
            try {
                // Errors from close are swallowed, so the original failure is the one rethrown.
                stream.close();
            } catch (Throwable ignored) {
            }
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves unchanged with no
        // ClassCastException.
        throw (T) thrown;
    }
}
