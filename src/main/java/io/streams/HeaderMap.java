/*
 * Stores header names and values for file-upload items so that lookup ignores case. Names are
 * lowercased on both write and read, and each name maps to a list of its values in the order they
 * were added.
 */
package io.streams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.fileupload.FileItemHeaders;

public class HeaderMap implements FileItemHeaders, Serializable {

    private static final long serialVersionUID = -4455695752627032559L;

    /**
     * The LinkedHashMap keeps names in first-insertion order for getHeaderNames. The keys are
     * always the lowercased form, so "Content-Type" and "content-type" share one list.
     */
    private final Map<String, List<String>> headers = new LinkedHashMap<String, List<String>>();

    @Override
    public Iterator<String> getHeaders(String name) {
        // Lowercasing with Locale.ENGLISH keeps the key stable on every default locale, which
        // avoids mismatches such as the Turkish dotless i. A name that is absent yields an empty
        // iterator rather than null.
        List<String> values = this.headers.get(name.toLowerCase(Locale.ENGLISH));
        return (values != null ? values : Collections.<String>emptyList()).iterator();
    }

    @Override
    public Iterator<String> getHeaderNames() {
        return this.headers.keySet().iterator();
    }

    @Override
    public String getHeader(String name) {
        List<String> values = this.headers.get(name.toLowerCase(Locale.ENGLISH));
        // An absent name returns null. Otherwise the value that was added first is returned, and
        // any later values are reachable only through getHeaders.
        if (values == null) return null;
        else return values.get(0);
    }

    /**
     * Only this method is synchronized, and it creates the list the first time a name is seen and
     * then appends, so duplicate values are kept.
     */
    public synchronized void addHeader(String name, String value) {
        name = name.toLowerCase(Locale.ENGLISH);
        List<String> values = this.headers.get(name);
        if (values == null) {
            values = new ArrayList<>();
            this.headers.put(name, values);
        }
        values.add(value);
    }

}
