/*
 * load opens the archive once and walks it in a fixed order. It reads container.xml to find the
 * OPF, then the OPF's metadata, its cover meta, its manifest items (the resources plus the nav and
 * NCX paths) and its spine. Last comes the table of contents from the nav document, with the NCX
 * as fallback. Every lookup matches the tag name without namespace prefix and ignores case. Each
 * href is made archive-relative by resolve before the "/" is added.
 */
package loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;

import app.book.BookLink;
import app.form.BookCreator;
import app.form.LocalizedText;
import app.form.OpfPackage;
import app.streamer.container.Container;
import app.streamer.publication.PubBox;

/**
 * Parses an EPUB file: META-INF/container.xml names the package document (OPF), which gives the metadata, the
 * resources, the spine and, through its navigation document (EPUB 3) or NCX (EPUB 2), the table of contents.
 * Every href is the entry's path in the archive with a leading "/".
 */
public final class EpubDocumentLoader {

    /** The parsed book, or null when the file holds no package document; the title stands in for a missing one. */
    public PubBox load(String path, String title) throws IOException {
        // The archive is closed when load returns; the result keeps only the path, through
        // Container.
        try (ZipFile zip = new ZipFile(path)) {
            Document container = readXml(zip, "META-INF/container.xml");
            // Only the first rootfile is used; any other renditions listed there are ignored.
            Element rootFile = container == null ? null : firstByName(container, "rootfile");
            if (rootFile == null) {
                return null;
            }
            String opfPath = rootFile.attr("full-path");
            Document opf = readXml(zip, opfPath);
            if (opf == null) {
                return null;
            }
            OpfPackage book = new OpfPackage();
            readMetadata(opf, book.getMetadata());
            // The caller's title is used only when the OPF has no Dublin Core title and the given
            // title is non-empty.
            if (book.getMetadata().getLocalizedTitle() == null && title != null && !title.isEmpty()) {
                book.getMetadata().setLocalizedTitle(new LocalizedText(title));
            }

            String coverId = null;
            // The loop doesn't break, so when there are several cover metas the last one counts.
            for (Element meta : allByName(opf, "meta")) {
                if ("cover".equals(meta.attr("name"))) {
                    coverId = meta.attr("content");
                }
            }
            Map<String, BookLink> byId = new HashMap<>();
            String navHref = null;
            String ncxHref = null;
            for (Element item : allByName(opf, "item")) {
                String href = resolve(opfPath, item.attr("href"));
                String properties = item.attr("properties");
                List<String> rel = new ArrayList<>();
                // Either marking works: the EPUB 3 cover-image property, or the EPUB 2 cover meta
                // pointing at this item's id.
                if (properties.contains("cover-image") || item.attr("id").equals(coverId)) {
                    rel.add("cover");
                }
                // Example: an OPF at "OEBPS/content.opf" with href "Text/ch1.xhtml" gives
                // "/OEBPS/Text/ch1.xhtml".
                BookLink link = new BookLink("/" + href, item.attr("media-type"), rel);
                // A repeated id replaces the earlier one in this map, so the spine refers to the
                // last one, while both stay in the resources.
                byId.put(item.attr("id"), link);
                book.getResources().add(link);
                if (properties.contains("nav")) {
                    navHref = href;
                } else if ("application/x-dtbncx+xml".equals(item.attr("media-type"))) {
                    ncxHref = href;
                }
            }
            for (Element itemRef : allByName(opf, "itemref")) {
                // Spine order is itemref order; idrefs with no manifest item are dropped.
                BookLink link = byId.get(itemRef.attr("idref"));
                if (link != null) {
                    book.getSpine().add(link);
                }
            }

            if (navHref != null) {
                Document nav = readXml(zip, navHref);
                if (nav != null) {
                    for (Element element : allByName(nav, "nav")) {
                        // Only navs typed toc feed the contents, so landmarks and page lists are
                        // skipped; several toc navs all append to the same list.
                        if ("toc".equals(element.attr("epub:type"))) {
                            readNavList(childByName(element, "ol"), navHref, book.getTableOfContents());
                        }
                    }
                }
            }
            // The NCX is read only when the nav gave no entries, so a book that has both uses its
            // nav.
            if (book.getTableOfContents().isEmpty() && ncxHref != null) {
                Document ncx = readXml(zip, ncxHref);
                Element navMap = ncx == null ? null : firstByName(ncx, "navMap");
                if (navMap != null) {
                    readNavPoints(navMap, ncxHref, book.getTableOfContents());
                }
            }
            return new PubBox(book, new Container(path));
        }
    }

    private static void readMetadata(Document opf, OpfPackage.Metadata metadata) {
        String uniqueId = "";
        Element root = firstByName(opf, "package");
        if (root != null) {
            uniqueId = root.attr("unique-identifier");
        }
        // Scans every element of the OPF, not only the metadata block, matching by local name.
        for (Element element : opf.getAllElements()) {
            String text = element.text().trim();
            switch (localName(element)) {
                case "title":
                    if (metadata.getLocalizedTitle() == null && isDublinCore(element)) {
                        metadata.setLocalizedTitle(new LocalizedText(text));
                    }
                    break;
                case "creator":
                    metadata.getAuthors().add(new BookCreator(new LocalizedText(text)));
                    break;
                case "contributor":
                    metadata.getContributors().add(new BookCreator(new LocalizedText(text)));
                    break;
                case "identifier":
                    // The first identifier is kept until one whose id matches the package's
                    // unique-identifier replaces it. For example, with ids "isbn" then "uid" and
                    // unique-identifier "uid", the "uid" text is the one kept.
                    if (metadata.getIdentifier().isEmpty() || element.attr("id").equals(uniqueId)) {
                        metadata.setIdentifier(text);
                    }
                    break;
                case "language":
                    metadata.getLanguages().add(text);
                    break;
                case "date":
                    if (metadata.getPublicationDate() == null) {
                        metadata.setPublicationDate(text);
                    }
                    break;
                case "meta":
                    if ("dcterms:modified".equals(element.attr("property"))) {
                        // A value that fits none of the patterns stores null.
                        metadata.setModified(parseDate(text));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // EPUB 3: <ol><li><a href>title</a><ol>...</ol></li></ol>
    private static void readNavList(Element list, String navPath, List<BookLink> links) {
        // A toc nav without an ol adds nothing.
        if (list == null) {
            return;
        }
        for (Element item : list.children()) {
            if (!localName(item).equals("li")) {
                continue;
            }
            Element anchor = childByName(item, "a");
            if (anchor == null) {
                // A heading written as a span has no href, so its entry gets an empty href but
                // keeps its title and children.
                anchor = childByName(item, "span");
            }
            String href = anchor == null || anchor.attr("href").isEmpty() ? "" : "/" + resolve(navPath, anchor.attr("href"));
            BookLink link = new BookLink(href, null, new ArrayList<>());
            link.setTitle(anchor == null ? "" : anchor.text().trim());
            // A nested ol becomes the entry's children, to any depth.
            readNavList(childByName(item, "ol"), navPath, link.getChildren());
            links.add(link);
        }
    }

    // EPUB 2: <navPoint><navLabel><text>title</text></navLabel><content src/><navPoint>...</navPoint></navPoint>
    private static void readNavPoints(Element parent, String ncxPath, List<BookLink> links) {
        for (Element point : parent.children()) {
            if (!localName(point).equals("navpoint")) {
                continue;
            }
            Element label = childByName(point, "navLabel");
            Element content = childByName(point, "content");
            String href = content == null ? "" : "/" + resolve(ncxPath, content.attr("src"));
            BookLink link = new BookLink(href, null, new ArrayList<>());
            link.setTitle(label == null ? "" : label.text().trim());
            // Child navPoints sit directly inside their parent, so the point itself is searched
            // for them.
            readNavPoints(point, ncxPath, link.getChildren());
            links.add(link);
        }
    }

    /**
     * A missing entry gives null, which the callers treat as absent. The file is parsed as XML,
     * which keeps tag case, so all matching goes through localName.
     */
    private static Document readXml(ZipFile zip, String entryPath) throws IOException {
        ZipEntry entry = zip.getEntry(entryPath);
        if (entry == null) {
            return null;
        }
        try (InputStream in = zip.getInputStream(entry)) {
            return Jsoup.parse(in, StandardCharsets.UTF_8.name(), "", Parser.xmlParser());
        }
    }

    // The path in the archive of an href relative to the document at basePath.
    private static String resolve(String basePath, String href) {
        String target = href;
        int hash = target.indexOf('#');
        // The fragment is cut off before decoding and appended unchanged at the end.
        String fragment = hash >= 0 ? target.substring(hash) : "";
        target = hash >= 0 ? target.substring(0, hash) : target;
        try {
            // '+' is escaped first because URLDecoder would turn it into a space; a malformed
            // escape leaves the href as it was.
            target = URLDecoder.decode(target.replace("+", "%2B"), StandardCharsets.UTF_8.name());
        } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
        }
        int slash = basePath.lastIndexOf('/');
        // An href that starts with "/" is not joined to the base directory.
        String joined = slash >= 0 && !target.startsWith("/") ? basePath.substring(0, slash + 1) + target : target;
        Deque<String> parts = new ArrayDeque<>();
        for (String part : joined.split("/")) {
            if (part.isEmpty() || part.equals(".")) {
                continue;
            }
            if (part.equals("..")) {
                // ".." drops the last segment, and pollLast on an empty deque does nothing, so
                // extra ".." at the top are ignored. Example: base "OEBPS/nav/toc.xhtml" with href
                // "../Text/c%201.xhtml#p2" gives "OEBPS/Text/c 1.xhtml#p2".
                parts.pollLast();
            } else {
                parts.addLast(part);
            }
        }
        return String.join("/", parts) + fragment;
    }

    private static java.util.Date parseDate(String text) {
        // The patterns are tried in order and the first that parses wins: the first takes a
        // literal Z, the second a numeric offset such as +08:00, and the third a date alone.
        for (String pattern : new String[]{"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            // UTC applies to the first and third patterns, which carry no offset of their own.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    // Tag name without namespace prefix, lower case: "dc:title" -> "title".
    private static String localName(Element element) {
        String name = element.tagName();
        // With no colon, indexOf is -1 and the whole name is kept; "navPoint" becomes "navpoint".
        return name.substring(name.indexOf(':') + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean isDublinCore(Element element) {
        // An element counts as Dublin Core when it is prefixed or sits directly under metadata, so
        // an unprefixed title elsewhere in the OPF is skipped.
        return element.tagName().contains(":") || element.parent() == null || localName(element.parent()).equals("metadata");
    }

    private static List<Element> allByName(Element root, String name) {
        List<Element> found = new ArrayList<>();
        // getAllElements includes the root itself and goes in document order.
        for (Element element : root.getAllElements()) {
            if (localName(element).equals(name.toLowerCase(Locale.ROOT))) {
                found.add(element);
            }
        }
        return found;
    }

    private static Element firstByName(Element root, String name) {
        List<Element> found = allByName(root, name);
        return found.isEmpty() ? null : found.get(0);
    }

    private static Element childByName(Element parent, String name) {
        // Only direct children are searched, and the first match is returned.
        for (Element child : parent.children()) {
            if (localName(child).equals(name.toLowerCase(Locale.ROOT))) {
                return child;
            }
        }
        return null;
    }
}
