/*
 * Drives an expandable list in which each group is a vocabulary source item and its children are
 * the sentences parsed from that item's stored source context. setItems rebuilds the group list,
 * and getGroupView and getChildView bind rows from it. Group icons load through Glide with token
 * headers, and each loaded drawable state is kept by URL so a later bind can show it as the
 * placeholder. A child's share button sends a word card through a lazily built sender and then
 * asks the constructor's callback whether to drop that entry. If it says yes, removeEntry deletes
 * the entry, updates or removes its group, and refreshes the list.
 */
package com.altatro.dict.vocab;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.altatro.R;
import com.altatro.dict.DictNetworkApi;
import com.altatro.dict.VocabSourceItem;
import com.altatro.dict.WordCardItem;
import com.altatro.utils.EuUtil;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.functions.Function2;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.bumptech.glide.load.engine.GlideException;

import app.util2.AccessTokenParser;
import app.util2.AppUtils;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import app.brilenex.LiJuSentence;
import app.brilenex.VocabSourceUtils;

import app.strings.EncodedStrings;
import app.strings.StringDecryptorHolder;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import ue95.o00000O0;

import app.wordcard.WordCardSender;

import app.util6.DateUtil;

final class VocabSourceExpandableListAdapter extends BaseExpandableListAdapter {
    @NotNull
    private final Activity activity;
    @NotNull
    private final Function2<VocabSourceItem, Integer, Boolean> tingCallback;
    /**
     * Group and child positions index straight into this list. It is filled only by setItems and
     * shrunk only by removeEntry.
     */
    @NotNull
    private final List<VocabSourceGroup> groups;
    /**
     * Keyed by the formatted icon URL and filled by the Glide listener in getGroupView. Nothing in
     * this class removes entries, so it grows by one entry for each distinct icon URL that loads.
     */
    @NotNull
    private final Map<String, Drawable.ConstantState> drawableStates = new LinkedHashMap();
    /**
     * Built on the first share and reused afterwards, so a list that never shares never creates a
     * sender.
     */
    @NotNull
    private final Lazy lazyHelper = LazyKt.lazy(() -> createHelper(VocabSourceExpandableListAdapter.this));

    /**
     * Ids are plain positions. After a removal they shift, which matches hasStableIds returning
     * false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * The callback receives the source item and the child position, and returns true when that
     * entry should be removed from the list.
     */
    public VocabSourceExpandableListAdapter(@NotNull Activity activity, @NotNull Function2<? super VocabSourceItem, ? super Integer, Boolean> tingCallback) {
        Intrinsics.checkNotNullParameter(activity,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(tingCallback,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        this.activity = activity;
        this.tingCallback = (Function2<VocabSourceItem, Integer, Boolean>) tingCallback;
        this.groups = new ArrayList();
    }

    /**
     * Lets the anonymous Glide listener in getGroupView reach the private cache.
     */
    public static final Map getDrawableStates(VocabSourceExpandableListAdapter adapter) {
        return adapter.drawableStates;
    }

    // Glide URL for a source icon, sent with the account token headers.
    private final GlideUrl createRequest(String endpoint) {
        // The headers hold a value parsed from the endpoint URI, the account token sent under two
        // header names, and the time zone offset in hours. A malformed endpoint makes the URI
        // constructor throw, and rethrow$ passes that on unchecked to the caller.
        try {
            String token = DictNetworkApi.nativeGetInstance().nativeGetToken();
            LazyHeaders headers = new LazyHeaders.Builder()
                    .addHeader(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}), AccessTokenParser.parse(new URI(endpoint)))
                    .addHeader(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), token)
                    .addHeader(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), token)
                    .addHeader(StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}), DateUtil.getTimeZoneOffsetHours()).build();
            return new GlideUrl(endpoint, headers);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * Zero or negative times give an empty date label rather than a formatted one.
     */
    private final String formatDate(long timestamp) {
        if (timestamp <= 0) {
            return "";
        }
        // Values below 10^12 are taken as seconds.
        if (timestamp < 1000000000000L) {
            // For example, 1,500,000,000 becomes 1,500,000,000,000, while 1,500,000,000,000 is
            // passed on unchanged. Inputs below 10^12 stay below 10^15 after the multiply, so the
            // product cannot overflow a long.
            timestamp *= 1000;
        }
        String formatDateTime = DateUtil.formatDateTime(timestamp);
        Intrinsics.checkNotNullExpressionValue(formatDateTime,
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
        return formatDateTime;
    }

    /**
     * Passes the sentence text, the item's source link and the entry's timespan to the native API,
     * with the last two arguments null.
     */
    private static final void openSourceLink(LiJuSentence entry, VocabSourceItem item, View it) {
        DictNetworkApi.nativeGetInstance().nativeSubmitTriple(entry.getSentence(),
                item.getSource_link(),
                entry.getTimespan(), null, null);
    }

    /**
     * Makes the same native call as openSourceLink. It is bound to the separate link button
     * instead of the whole content area.
     */
    private static final void openSourceLinkFromButton(LiJuSentence entry, VocabSourceItem item, View it) {
        DictNetworkApi.nativeGetInstance().nativeSubmitTriple(entry.getSentence(),
                item.getSource_link(),
                entry.getTimespan(), null, null);
    }

    /**
     * The positions used here are the ones captured when the row was bound, not looked up again
     * when the button is pressed.
     */
    private static final void shareItem(VocabSourceItem item, LiJuSentence entry, VocabSourceExpandableListAdapter adapter,
            int childPosition, int groupPosition, View it) {
        String source_link = item.getSource_link();
        // A blank source link is turned into null so it is not carried into the combined links
        // value.
        String sourceLink = source_link == null || StringsKt.isBlank(source_link) ? null : source_link;
        String linkUrl = entry.getTimespan();
        // The source link and the timespan, each null when blank, are fed through these helper
        // calls to produce the links text sent with the card.
        String links = o00000O0.ˉˊ((Iterable) o00000O0.ᵎᵎ(new String[]{sourceLink, !StringsKt.isBlank(linkUrl) ? linkUrl : null}),
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null, null, 0, null, null,
                62, null);
        WordCardSender helper = adapter.getHelper();
        String app = item.getApp();
        // The sentence may contain HTML, so it is reduced to plain text here. The newline and
        // carriage-return characters are then stripped below.
        String sentence = AppUtils.fromHtmlCompat(entry.getSentence()).toString();
        Intrinsics.checkNotNullExpressionValue(sentence,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        // The last argument runs invokeTingCallback with this item and the captured positions.
        // Whether the entry is removed depends on what that callback returns.
        helper.sendCard(null,
                links,
                app,
                StringsKt.replace(StringsKt.replace(sentence, "\n", "", false), "\r", "", false),
                item.getWord(),
                entry.getTrans(), "", WordCardItem.CATEGORY_TING, null, null, null,
                () -> invokeTingCallback(adapter, item, childPosition, groupPosition));
    }

    // Drops the entry once the callback reports it handled.
    private static final void invokeTingCallback(VocabSourceExpandableListAdapter adapter, VocabSourceItem item,
            int childPosition, int groupPosition) {
        // A false result leaves both the entry list and the stored context untouched.
        if (adapter.tingCallback.invoke(item, childPosition).booleanValue()) {
            adapter.removeEntry(groupPosition, childPosition);
        }
    }

    private final WordCardSender getHelper() {
        return (WordCardSender) this.lazyHelper.getValue();
    }

    private static final WordCardSender createHelper(VocabSourceExpandableListAdapter vocabSourceExpandableListAdapter) {
        return new WordCardSender(vocabSourceExpandableListAdapter.activity);
    }

    private final void removeEntry(int groupPosition, int childPosition) {
        // An unknown group position ends the removal here, before any change is made.
        VocabSourceGroup vocabSourceGroup = (VocabSourceGroup) o00000O0.ˈᐧ(this.groups, groupPosition);
        if (vocabSourceGroup == null) {
            return;
        }
        // An out-of-range child position is ignored, and the list is not refreshed.
        if (childPosition >= 0 && childPosition < vocabSourceGroup.getEntryList().size()) {
            vocabSourceGroup.getEntryList().remove(childPosition);
            // When the last entry goes, the whole group is removed and the item's context is not
            // rewritten. For example, a group with one entry disappears, while a group with three
            // entries keeps two and has element 1 dropped from its JSON array when child 1 is
            // removed.
            if (vocabSourceGroup.getEntryList().isEmpty()) {
                this.groups.remove(groupPosition);
            } else {
                removeContextEntry(vocabSourceGroup.getItem(), childPosition);
            }
            // Runs after every successful removal so the list redraws with the shifted positions.
            notifyDataSetChanged();
        }
    }

    // Keeps the stored source context in step with the removed entry.
    private final void removeContextEntry(VocabSourceItem item, int position) {
        // A null context means there is nothing to rewrite.
        String source_context = item.getSource_context();
        if (source_context != null) {
            try {
                JSONObject jSONObject = new JSONObject(source_context);
                JSONArray optJSONArray = jSONObject.optJSONArray(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                // The entry position is used unchanged as the array index. A missing array or an
                // out-of-range index leaves the item as it was.
                if (optJSONArray != null && position >= 0 && position < optJSONArray.length()) {
                    optJSONArray.remove(position);
                    item.setSource_context(jSONObject.toString());
                }
            } catch (Exception e) {
                // Invalid JSON is only logged, and the stored context keeps its old text.
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns 0 for a group position with no group, unlike getChild and getGroup, which index the
     * list directly and throw on a bad position.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        List<LiJuSentence> entryList;
        VocabSourceGroup vocabSourceGroup = (VocabSourceGroup) o00000O0.ˈᐧ(this.groups, groupPosition);
        if (vocabSourceGroup == null || (entryList = vocabSourceGroup.getEntryList()) == null) {
            return 0;
        }
        return entryList.size();
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    @NotNull
    public LiJuSentence getChild(int groupPosition, int childPosition) {
        return this.groups.get(groupPosition).getEntryList().get(childPosition);
    }

    @Override
    @NotNull
    public VocabSourceGroup getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    @NotNull
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, @Nullable View convertView, @Nullable ViewGroup parent) {
        View childView;
        // A recycled row is bound again in full, including new click listeners, so it never keeps
        // handlers from its previous position.
        if (convertView == null) {
            childView = this.activity.getLayoutInflater().inflate(R.layout.ٴˈ, parent, false);
        } else {
            childView = convertView;
        }
        final VocabSourceItem item = getGroup(groupPosition).getItem();
        final LiJuSentence child = getChild(groupPosition, childPosition);
        View contentView = childView.findViewById(R.id.bl);
        TextView numberView = (TextView) childView.findViewById(R.id.fl);
        TextView sentenceView = (TextView) childView.findViewById(R.id.dl);
        TextView translationView = (TextView) childView.findViewById(R.id.cl);
        View openLinkView = childView.findViewById(R.id.hl);
        final View shareView = childView.findViewById(R.id.jc);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Any layout params that are not FrameLayout params are replaced with match-parent width
        // and wrap-content height.
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            layoutParams = null;
        }
        FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
        if (frameParams == null) {
            frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
        contentView.setLayoutParams(frameParams);
        // The first child gets 20 dp of top padding and later children get 14 dp. Left, right and
        // bottom padding keep the values from the layout.
        int topPadding = EuUtil.dp2px(this.activity, (double) (childPosition == 0 ? 20.0f : 14.0f));
        contentView.setPadding(contentView.getPaddingLeft(),
                topPadding,
                contentView.getPaddingRight(), contentView.getPaddingBottom());
        // Numbering is one-based: child position 0 shows "1".
        numberView.setText(String.valueOf(childPosition + 1));
        sentenceView.setText(EuUtil.formatString(this.activity,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}), child.getSentence(),
                ""));
        // A blank translation hides the view instead of leaving the previous row's text visible.
        if (!StringsKt.isBlank(child.getTrans())) {
            // Newlines become spaces so the translation reads as one line, and carriage returns
            // are dropped.
            translationView.setText(StringsKt.replace(StringsKt.replace(AppUtils.fromHtmlCompat(child.getTrans()).toString(), "\n", " ", false), "\r", "", false));
            translationView.setVisibility(View.VISIBLE);
        } else {
            translationView.setVisibility(View.GONE);
        }
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VocabSourceExpandableListAdapter.openSourceLink(child, item, it);
            }
        });
        openLinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VocabSourceExpandableListAdapter.openSourceLinkFromButton(child, item, it);
            }
        });
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                VocabSourceExpandableListAdapter.shareItem(item, child, VocabSourceExpandableListAdapter.this,
                        childPosition, groupPosition, it);
            }
        });
        Intrinsics.checkNotNull(childView);
        return childView;
    }

    @Override
    @NotNull
    public View getGroupView(int groupPosition, boolean isExpanded, @Nullable View convertView, @Nullable ViewGroup parent) {
        // Only a null convertView is inflated; otherwise the recycled group row is rebound.
        if (convertView == null) {
            convertView = this.activity.getLayoutInflater().inflate(R.layout.ٴˉ, parent, false);
        }
        VocabSourceItem item = getGroup(groupPosition).getItem();
        TextView titleView = (TextView) convertView.findViewById(R.id.qm);
        TextView dateView = (TextView) convertView.findViewById(R.id.nm);
        ImageView iconView = (ImageView) convertView.findViewById(R.id.pm);
        View arrowView = (ImageView) convertView.findViewById(R.id.mm);
        View extraView = (LinearLayout) convertView.findViewById(R.id.ⁱﾞ);
        titleView.setText(item.getSource_info());
        // formatDate turns a zero or negative add time into an empty label.
        dateView.setText(formatDate(item.getAdd_time()));
        boolean ting = item.isTing();
        Drawable cachedDrawable = null;
        String source_link;
        // An icon URL is built only for ting items that have a non-blank source link. Every other
        // item gets the fallback drawable.
        if (ting && (source_link = item.getSource_link()) != null && !StringsKt.isBlank(source_link)) {
            iconView.setVisibility(View.VISIBLE);
            String format = EncodedStrings.SOURCE_ICON_URL_FORMAT;
            Intrinsics.checkNotNullExpressionValue(format,
                    StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
            // The source link is substituted into the URL format, so equal links give equal cache
            // keys.
            final String iconUrl = String.format(format, Arrays.copyOf(new Object[]{item.getSource_link()}, 1));
            Intrinsics.checkNotNullExpressionValue(iconUrl,
                    StringDecryptorHolder.decrypt(new byte[]{},
                            new byte[]{}));
            Object tag = iconView.getTag();
            // Skip reloading when the recycled view already shows this icon.
            if (!Intrinsics.areEqual(tag instanceof String ? (String) tag : null, iconUrl)) {
                // The URL is tagged before loading so that rebinding the same row with the same
                // icon skips the request.
                iconView.setTag(iconUrl);
                Drawable.ConstantState state = this.drawableStates.get(iconUrl);
                if (state != null) {
                    // A new drawable built from the cached state, and then mutated, serves as the
                    // placeholder. This avoids showing the fallback image while the same icon
                    // loads again.
                    Drawable drawable = state.newDrawable(iconView.getResources());
                    if (drawable != null) {
                        cachedDrawable = drawable.mutate();
                    }
                }
                RequestBuilder<Drawable> request = Glide.with(iconView).load(createRequest(iconUrl))
                        .error(R.drawable.o8).dontAnimate().listener(new com.bumptech.glide.request.RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource,
                            boolean isFirstResource) {
                        Intrinsics.checkNotNullParameter(resource,
                                StringDecryptorHolder.decrypt(new byte[]{},
                                        new byte[]{}));
                        // Stores the loaded drawable's constant state under its URL for later
                        // binds. Returning false lets Glide still place the resource into the
                        // view.
                        Drawable.ConstantState constantState = resource.getConstantState();
                        if (constantState != null) {
                            VocabSourceExpandableListAdapter.getDrawableStates(VocabSourceExpandableListAdapter.this)
                                    .put(iconUrl, constantState);
                        }
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves the failure to Glide, which then shows the error
                        // drawable set on the request.
                        return false;
                    }
                });
                Intrinsics.checkNotNullExpressionValue(request,
                        StringDecryptorHolder.decrypt(new byte[]{},
                                new byte[]{}));
                // The cached drawable is used as the placeholder when one exists, and the fallback
                // drawable otherwise.
                if (cachedDrawable != null) {
                    request.placeholder(cachedDrawable);
                } else {
                    request.placeholder(R.drawable.o8);
                }
                request.into(iconView);
            }
        } else {
            // The tag is cleared so that a later ting bind of this recycled view does not match an
            // old URL and skip its load.
            iconView.setTag(null);
            Glide.with(iconView).load(R.drawable.o8).into(iconView);
            iconView.setVisibility(View.VISIBLE);
        }
        // The arrow turns 90 degrees while the group is expanded and returns to 0 when it is
        // collapsed.
        arrowView.setRotation(isExpanded ? 90.0F : 0.0F);
        // The extra section is hidden on every bind, whatever the item holds.
        extraView.setVisibility(View.GONE);
        Intrinsics.checkNotNull(convertView);
        return convertView;
    }

    public final void setItems(@NotNull List<VocabSourceItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems,
                StringDecryptorHolder.decrypt(new byte[]{},
                        new byte[]{}));
        // Replaces all groups rather than merging, so positions from before this call no longer
        // hold.
        this.groups.clear();
        List<VocabSourceGroup> list = this.groups;
        Iterable<VocabSourceItem> iterable = newItems;
        Collection arrayList = new ArrayList(o00000O0.ʻˈ(iterable, 10));
        for (VocabSourceItem item : iterable) {
            String source_context = item.getSource_context();
            // A null context is parsed as an empty string.
            if (source_context == null) {
                source_context = "";
            }
            // Each item becomes exactly one group, whose entries are the sentences parsed from its
            // context. The group is kept even when no sentences are parsed.
            arrayList.add(new VocabSourceGroup(item, o00000O0.יˆ((Collection) VocabSourceUtils.parseLiJuList(source_context))));
        }
        list.addAll((Collection<? extends VocabSourceGroup>) arrayList);
        notifyDataSetChanged();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow$(th).
        throw (T) thrown;
    }
}
