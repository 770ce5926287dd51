/*
 * Fills the book picker's lists from DictApi's asynchronous fetches and from native local data,
 * then tells the presenter what happened. Callers own the lists and maps, and each loader appends
 * to them in place rather than returning results. loadLocalList builds the category tree kept in a
 * field, and toggleTreeNodeExpand searches that same tree, so toggling only finds nodes after a
 * local load. Online JSON is merged into a map keyed by category, skipping books the caller
 * already has.
 */
package com.altatro.recite.model;

import android.content.Context;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.DictApi;
import com.altatro.dict.R;
import com.altatro.dict.util.JniApi;
import com.altatro.recite.NativeRecite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import app.recite.listener.BookSelectPresenter;
import app.strings.CategoryTreeNode;
import app.util6.CategoryTree;

import com.altatro.dict.CustomizeManager;
import app.strings.ResultCallback;
import app.core.EnvironmentUtil;

public class BookSelectModel {
    private BookSelectPresenter mPresenter;
    /**
     * Shared by loadLocalList, which builds it from the customized categories, and
     * toggleTreeNodeExpand, which flips nodes in it.
     */
    private final CategoryTree categoryTree = new CategoryTree();

    public BookSelectModel(BookSelectPresenter presenter) {
        mPresenter = presenter;
    }

    /**
     * Appends fetched books to the caller's list and reports progress on every tab, but reports
     * "loaded" only for tab 0; a failure reports "not loaded" whatever the tab, followed by done
     * for that tab.
     */
    public void loadUsersBook(final int requestId, final List<ReciteDBInfo> data, final int currentTab) {
        DictApi.getInstance().fetchUserBooks(requestId, new ResultCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> data2) {
                data.addAll(data2);
                if (currentTab == 0) {
                    mPresenter.onUserBooksLoaded(true);
                }
                mPresenter.onCropProgress(data2.size(), currentTab);
            }

            @Override
            public void onFailure(int errorCode, Exception reason) {
                mPresenter.onUserBooksLoaded(false);
                mPresenter.onCropDone(currentTab);
            }
        });
    }

    /**
     * The map must already hold a list under the recommend tab title, because the callback appends
     * to that entry without creating it.
     */
    public void loadRecommendBook(Context context, final Map<String, List<Object>> books) {
        final String key = context.getString(R.string.recite_tab_recommend);
        DictApi.getInstance().fetchRecommendBooks(new ResultCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> data) {
                books.get(key).addAll(data);
                mPresenter.onLoadFinished(true);
            }

            @Override
            public void onFailure(int errorCode, Exception reason) {
                mPresenter.onLoadFinished(false);
            }
        });
    }

    /**
     * Same precondition as the recommend loader: a list must already sit under the hot tab title
     * before the fetched strings are appended.
     */
    public void loadHotSearchBook(Context context, final Map<String, List<Object>> books) {
        final String key = context.getString(R.string.recite_tab_hot);
        DictApi.getInstance().fetchHotSearchBooks(new ResultCallback<String[]>() {
            @Override
            public void onResult(String[] data) {
                Collections.addAll(books.get(key), data);
                mPresenter.onLoadFinished(true);
            }

            @Override
            public void onFailure(int errorCode, Exception reason) {
                mPresenter.onLoadFinished(false);
            }
        });
    }

    /**
     * The presenter is told the search finished on both outcomes; on failure the result list is
     * left as it was.
     */
    public void loadSearchBook(String keyword, List<ReciteDBInfo> searchResult) {
        DictApi.getInstance().fetchSearchBooks(keyword, new ResultCallback<List<ReciteDBInfo>>() {
            @Override
            public void onResult(List<ReciteDBInfo> data) {
                searchResult.addAll(data);
                mPresenter.onSearchFinished();
            }

            @Override
            public void onFailure(int errorCode, Exception reason) {
                mPresenter.onSearchFinished();
            }
        });
    }

    /**
     * Fills three sections keyed by localized titles: the user's selected books, the built-in
     * list, and the extra custom books.
     */
    public void loadLocalList(Context context, Map<String, List<Object>> books) {
        List<Object> localBooks = new ArrayList<>(NativeRecite.getLocalDbListSorted());
        // An empty local list gets one null entry, so the section still shows one item.
        if (localBooks.size() == 0) {
            localBooks.add(null);
        }
        books.put(context.getString(R.string.recite_selected_books), localBooks);

        List<Object> defaultBookList = new ArrayList<>();
        // The four built-in books use ids 0 to 3 and are inserted at fixed positions.
        defaultBookList.add(0, new ReciteDBInfo(0, context.getString(R.string.builtInBookFirst), 0));
        defaultBookList.add(1, new ReciteDBInfo(1, context.getString(R.string.builtInBookSecond), 0));
        defaultBookList.add(2, new ReciteDBInfo(2, context.getString(R.string.builtInBookThird), 0));
        defaultBookList.add(3, new ReciteDBInfo(3, context.getString(R.string.builtInBookFourth), 0));
        books.put(context.getString(R.string.builtInListTitle), defaultBookList);

        List<CategoryItem> customCategoriesDB = CustomizeManager.getCategories();
        // Visible category nodes go into the same list after the four built-ins, which is why the
        // map holds Object lists mixing books and tree nodes.
        defaultBookList.addAll(categoryTree.filterVisible(categoryTree.build(customCategoriesDB)));

        ArrayList<Object> customBooks = new ArrayList<>(NativeRecite.getExtraDbList());
        books.put(context.getString(R.string.customListTitle), customBooks);
    }

    /**
     * Parsing and presenter updates happen in parseOnlineBookData once the fetch returns; a fetch
     * failure only shows the load-failed state.
     */
    public void loadOnlineList(
            boolean isRecommendedBookListRequest,
            List<ReciteDBInfo> existDB,
            Map<String, List<ReciteDBInfo>> books,
            boolean isRequestLevel2Books) {
        DictApi.getInstance().fetchOnlineBooks(isRecommendedBookListRequest, new ResultCallback<String>() {
            @Override
            public void onResult(String data) {
                parseOnlineBookData(isRecommendedBookListRequest, data, existDB, books, isRequestLevel2Books);
            }

            @Override
            public void onFailure(int errorCode, Exception reason) {
                mPresenter.showLoadFailed();
            }
        });
    }

    /**
     * Decodes a JSON array of books and files each new one under a map key; any exception, such as
     * malformed JSON, shows load-failed and may leave the map partly filled.
     */
    public void parseOnlineBookData(boolean isRecommendedBookListRequest, String data, List<ReciteDBInfo> existDB, Map<String, List<ReciteDBInfo>> books, boolean isRequestLevel2Books) {
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); ++i) {
                ReciteDBInfo tmp = ReciteDBInfo.FromServerJson(jsonArray.getJSONObject(i));
                boolean existed = false;
                // Null entries in existDB, such as the local-list placeholder, are skipped; a
                // match on cfg_db_id marks the book as already owned.
                for (ReciteDBInfo localtmp : existDB) {
                    if (localtmp == null) {
                        continue;
                    }
                    if (localtmp.cfg_db_id == tmp.cfg_db_id) {
                        existed = true;
                        break;
                    }
                }
                // On variants C and D, books whose isCgDb is true are always dropped, as if
                // already present.
                if ((EnvironmentUtil.isVariantC(JniApi.getAppContext()) || EnvironmentUtil.isVariantD(JniApi.getAppContext())) && tmp.isCgDb()) {
                    existed = true;
                }
                if (!existed) {
                    // Recommended requests put everything under the recommend tab title; otherwise
                    // each book goes under its own category. For example, two new books in
                    // category "A" give books["A"] = [first, second].
                    String keyname = isRecommendedBookListRequest ? JniApi.getAppContext().getString(R.string.recite_tab_recommend) : tmp.cfg_dbCategory;
                    if (books.get(keyname) == null) {
                        List<ReciteDBInfo> itemlist = new ArrayList<>();
                        itemlist.add(tmp);
                        books.put(keyname, itemlist);
                    } else {
                        books.get(keyname).add(tmp);
                    }

                }
            }
            // Reached only when the whole array parsed without error.
            mPresenter.showSearchOrOnlineBooks(isRequestLevel2Books);
        } catch (Exception e) {
            mPresenter.showLoadFailed();
            e.printStackTrace();
        }
    }

    /** Opens or closes a category folder of the local list and keeps its state with the categories. */
    public void toggleTreeNodeExpand(long id) {
        // The flattened tree includes nodes under collapsed folders, so any known id is found; an
        // unknown id changes and saves nothing.
        for (CategoryTreeNode node : categoryTree.flattenAll()) {
            if (node.id == id) {
                node.setExpanded(!node.isExpanded());
                // The whole flattened tree is written back to the native customize store, so the
                // new expanded state persists.
                JniApi.saveCusCategoryListOrder(JniApi.ptr_Customize(), categoryTree.flattenAll());
                return;
            }
        }
    }
}
