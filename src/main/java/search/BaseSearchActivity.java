/*
 * Abstract base for Activities whose toolbar can open and close a search card. Its setContentView
 * override finds the toolbar, input, card and two buttons after inflation and then wires the
 * listeners. The search button, the toolbar item R.id.ʽʻ and the clear button on an empty field
 * each call SearchBarAnimator.toggleSearchBar and then toggleSearchMode. toggleSearchMode reads
 * the animator's flag and calls onSearchOpened or onSearchClosed. Subclasses supply the menu that
 * is restored when the bar closes, and they receive trimmed text through onTextChanged on every
 * edit and through onSearchSubmitted on the keyboard's search action.
 */
package search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import androidx.annotation.LayoutRes;

import app.strings.StringDecryptorHolder;

public abstract class BaseSearchActivity extends BaseDictActivity {

    /**
     * A new animator is made on each setContentView call. It holds the open/closed flag that
     * toggleSearchMode reads, so every toggle must go through this same instance.
     */
    private SearchBarAnimator searchAnimator;
    private EditText searchInput;
    private Toolbar toolbar;
    private CardView searchCard;
    private ListView resultList;
    private RelativeLayout resultsLayout;
    private ImageView searchButton;
    private ImageView clearButton;

    private void bindSearchButton() {
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animator flips the bar first so that toggleSearchMode reads the new state:
                // opening leads to onSearchOpened, closing to onSearchClosed.
                searchAnimator.toggleSearchBar(BaseSearchActivity.this, searchCard, toolbar, resultsLayout, resultList, searchInput, null, getMenuResId());
                toggleSearchMode();
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String text = searchInput.getText().toString().trim();
                    // Input is trimmed, so "  cat " is submitted as "cat". Whitespace-only input
                    // is dropped, yet the action still returns true and is consumed.
                    if(text.length() > 0)
                    {
                        onSearchSubmitted(text);
                        hideKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });
    }
    private void bindToolbarAndInput() {
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The search menu item toggles the bar exactly as the search button does.
                if (item.getItemId() == R.id.ʽʻ) {
                    searchAnimator.toggleSearchBar(BaseSearchActivity.this, searchCard, toolbar, resultsLayout, resultList, searchInput, null, getMenuResId());
                    toggleSearchMode();
                    return true;
                } else
                {
                    // Every other item goes to onOptionsItemSelected, so the Activity's normal
                    // menu handling still runs.
                    return onOptionsItemSelected(item);
                }
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field rather than s and trims it. The subclass therefore sees "cat"
                // for "cat " and gets a call on every edit, including the empty string sent when
                // the clear button empties the field.
                final String text = searchInput.getText().toString().trim();
                BaseSearchActivity.this.onTextChanged(text);
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A first press on a non-empty field clears it and leaves the bar open; a second
                // press on the now-empty field closes the bar.
                if (searchInput.getText().toString().length() == 0) {
                    searchAnimator.toggleSearchBar(BaseSearchActivity.this, searchCard, toolbar, resultsLayout, resultList, searchInput, null, getMenuResId());
                    toggleSearchMode();
                } else {
                    // clear request
                    searchInput.setText("");
                    // The service name comes from StringDecryptorHolder and the result is cast to
                    // InputMethodManager. The toggle below then uses SHOW_FORCED as its show mode.
                    InputMethodManager imm = (InputMethodManager)getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                    int mode = InputMethodManager.SHOW_FORCED;
                    int imm_flag = 1;
                    imm.toggleSoftInput(mode, imm_flag);
                }
            }
        });
    }

    /**
     * Must run after toggleSearchBar, because it reads the flag that call has just set.
     */
    private void toggleSearchMode() {
        if (searchAnimator.isSearchBarVisible()) {
            onSearchOpened();
        } else {
            onSearchClosed();
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        // Views exist only after the layout is inflated, so the lookups follow
        // super.setContentView. Binding comes last because the listeners dereference these fields.
        super.setContentView(layoutResID);
        searchAnimator = new SearchBarAnimator();

        toolbar = (Toolbar) findViewById(R.id.PE);
        searchInput = (EditText) findViewById(R.id.C3);
        searchCard = (CardView) findViewById(R.id.ᵢٴ);
        searchButton = (ImageView) findViewById(R.id.Q9);
        clearButton = (ImageView) findViewById(R.id.ﹶʻ);

        bindToolbarAndInput();
        bindSearchButton();
    }

    public abstract int getMenuResId();

    public abstract void onSearchSubmitted(String text);

    public abstract void onTextChanged(String s);

    /**
     * The null check covers calls made before setContentView has assigned searchInput.
     */
    public void hideKeyboard() {
        if (searchInput != null) {
            ((InputMethodManager) getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}))).hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        }
    }

    /**
     * Empty hook that toggleSearchMode calls after the bar closes; onSearchOpened below is its
     * counterpart for opening.
     */
    public void onSearchClosed() {

    }

    public void onSearchOpened() {

    }

    /**
     * Opens the card through showSearchBar, which leaves the animator's flag alone, so
     * isSearchBarVisible keeps its earlier value afterwards.
     */
    public void showSearchBar() {
        searchAnimator.showSearchBar(this, searchCard, toolbar, resultsLayout, resultList, searchInput, null, getMenuResId());
    }
}
