/*
 * Keeps the sentence categories in memory as a process-wide singleton and answers lookups and
 * keyword searches over them. Data enters only through setSentenceCategories and is dropped by
 * release. Until a non-empty array is set, every query returns null rather than an empty result.
 * Lookups go from a category's order to its groups. Searches walk category, group and item, call
 * SentenceItem.searchKeyWord on each item and skip null group or item lists.
 */
package com.altatro.sentence;

import app.util2.ListPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SentenceHelper {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static SentenceHelper instance;

    /**
     * The whole cached dataset; null or zero length means "no cache" to checkLocalCacheAvailable.
     */
    private SentenceCategory[] sentenceCategories;

    private SentenceHelper() {
    }

    public static SentenceHelper getInstance() {
        if (instance == null) {
            instance = new SentenceHelper();
        }
        return instance;
    }

    /**
     * Returns a fixed-size list backed by the cached array, so later array changes show through
     * it. Returns null when nothing is cached, and the empty list from ListPrefs.newList only if
     * something throws.
     */
    public List<SentenceCategory> getAvailableCategories() {
        ArrayList<SentenceCategory> categories = ListPrefs.newList();
        try {
            boolean hasCache = checkLocalCacheAvailable();
            if (!hasCache) {
                return null;
            }

            return Arrays.asList(sentenceCategories);
        } catch (Exception e) {
            e.printStackTrace();
            return categories;
        }
    }

    /**
     * Linear scan returning the first category whose order equals the argument, so with duplicate
     * orders the earlier one wins. Returns null when none matches, when nothing is cached, or when
     * a category with a null order throws inside isEquals.
     */
    public SentenceCategory getAvailableCategoryByOrder(String order) {
        try {
            boolean hasCache = checkLocalCacheAvailable();
            if (!hasCache) {
                return null;
            }

            for (SentenceCategory sentenceCategory : sentenceCategories) {
                if (sentenceCategory.isEquals(order)) {
                    return sentenceCategory;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the category's own group list, not a copy. Returns null when nothing is cached, when
     * no category has this order, or when that category has no groups.
     */
    public List<SentenceGroup> getAvailableGroupsWithCategory(String order) {
        if (checkLocalCacheAvailable()) {
            SentenceCategory category = getAvailableCategoryByOrder(order);

            if (category != null
                    && category.sentenceGroups != null) {

                return category.sentenceGroups;
            }
        }
        return null;
    }

    private boolean checkLocalCacheAvailable() {
        return this.sentenceCategories != null && this.sentenceCategories.length > 0;
    }

    /**
     * After this, every query returns null until setSentenceCategories supplies a non-empty array
     * again.
     */
    public void release() {
        this.sentenceCategories = null;
    }

    /**
     * Collects every item, across all categories and groups, whose searchKeyWord(key) is true, in
     * category, group, item order. An exception partway through returns the matches gathered so
     * far.
     */
    public ArrayList<SentenceItem> searchSentenceByKey(String key) {
        ArrayList<SentenceItem> sentenceItems = ListPrefs.newList();
        try {
            boolean hasCache = checkLocalCacheAvailable();
            if (!hasCache) {
                return null;
            }

            for (SentenceCategory category : sentenceCategories) {
                if (category.sentenceGroups == null) {
                    continue;
                }
                for (SentenceGroup group : category.sentenceGroups) {
                    if (group.sentenceItemList == null) {
                        continue;
                    }
                    for (SentenceItem item : group.sentenceItemList) {
                        if (item.searchKeyWord(key)) {
                            sentenceItems.add(item);
                        }
                    }
                }
            }
            return sentenceItems;
        } catch (Exception e) {
            e.printStackTrace();
            return sentenceItems;
        }
    }

    /**
     * Searches only the category with the given order and returns those of its groups that have at
     * least one match. An unknown order yields an empty list, while no cache yields null.
     */
    public ArrayList<SentenceGroup> searchSentenceGroupWithCategoryByKey(String order, String key) {
        ArrayList<SentenceGroup> sentenceGroups = ListPrefs.newList();
        try {
            boolean hasCache = checkLocalCacheAvailable();
            if (!hasCache) {
                return null;
            }

            SentenceCategory category = getAvailableCategoryByOrder(order);

            if (category != null) {
                if (category.sentenceGroups != null) {
                    for (SentenceGroup group : category.sentenceGroups) {
                        ArrayList<SentenceItem> sentenceItems = ListPrefs.newList();
                        if (group.sentenceItemList != null) {
                            for (SentenceItem item : group.sentenceItemList) {
                                if (item.searchKeyWord(key)) {
                                    sentenceItems.add(item);
                                }
                            }
                        }
                        // the group keeps only its matching items
                        if (sentenceItems.size() > 0) {
                            group.sentenceItemList = sentenceItems;
                            sentenceGroups.add(group);
                        }
                    }
                }

            }
            return sentenceGroups;
        } catch (Exception e) {
            e.printStackTrace();
            return sentenceGroups;
        }
    }

    /**
     * Replaces the cache wholesale; the array reference is stored as given.
     */
    public void setSentenceCategories(SentenceCategory[] sentences) {
        this.sentenceCategories = sentences;
    }
}
