package markup;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/** Tag handler for annotation notes: tags that Html doesn't know are left out, their text kept. */
public class HtmlTagHandler implements Html.TagHandler {

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
