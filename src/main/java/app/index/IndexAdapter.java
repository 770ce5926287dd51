/*
 * Builds one row per region that libphonenumber supports, sorts the rows by English name ignoring
 * case, and records where each initial letter first appears. A fast-scroll index reads getSections
 * and maps a chosen section back to a row with getPositionForSection. Rows show the name in the
 * default locale and the calling code; a tap passes those two strings to the listener set with
 * setListener.
 */
package app.index;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The countries and regions with their calling codes ("+86"), in the order of their English names, so that an
 * index of initial letters can jump through them; a tap hands on the name and the code.
 */
public class IndexAdapter extends RecyclerView.Adapter<IndexAdapter.Holder> {
    private final Context context;
    /**
     * Each entry is {English name, name in the default locale, "+" and calling code}; only index 0
     * drives the sort and the sections.
     */
    private final List<String[]> items = new ArrayList<>();
    /**
     * Parallel with sectionPositions: sections.get(k) is an initial letter and
     * sectionPositions.get(k) the row where it first appears.
     */
    private final List<Character> sections = new ArrayList<>();
    private final List<Integer> sectionPositions = new ArrayList<>();
    private Listener listener;

    public interface Listener {
        void onSelected(String name, String code);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView code;

        Holder(View view) {
            super(view);
            name = view.findViewById(android.R.id.text1);
            code = view.findViewById(android.R.id.text2);
        }
    }

    public IndexAdapter(Context context) {
        this.context = context;
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        for (String region : util.getSupportedRegions()) {
            // A locale with only a region, so getDisplayCountry yields the region's name.
            Locale locale = new Locale("", region);
            items.add(new String[]{locale.getDisplayCountry(Locale.ENGLISH), locale.getDisplayCountry(),
                    "+" + util.getCountryCodeForRegion(region)});
        }
        Collections.sort(items, (a, b) -> a[0].compareToIgnoreCase(b[0]));
        for (int i = 0; i < items.size(); i++) {
            char initial = Character.toUpperCase(items.get(i)[0].charAt(0));
            // Because the rows are sorted, equal initials are adjacent, so a comparison with the
            // last section is enough; initials A, A, B give sections [A, B] at positions [0, 2].
            if (sections.isEmpty() || sections.get(sections.size() - 1) != initial) {
                sections.add(initial);
                sectionPositions.add(i);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public List<Character> getSections() {
        return sections;
    }

    public int getPositionForSection(int section) {
        // Clamps the section into range: with three sections, -1 gives the row of section 0 and 5
        // the row of section 2.
        return sectionPositions.get(Math.max(0, Math.min(section, sectionPositions.size() - 1)));
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's two-line item layout supplies the text1 and text2 views that Holder looks
        // up.
        return new Holder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String[] item = items.get(position);
        holder.name.setText(item[1]);
        holder.code.setText(item[2]);
        // The listener is read when the tap happens, so one set after binding still gets it; with
        // none set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onSelected(item[1], item[2]);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
