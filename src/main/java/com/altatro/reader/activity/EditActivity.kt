/*
 * Lets the user edit text in an EditText and hands the edited text back to the screen that opened
 * it. Callers launch it through the companion helpers with request code REQUEST_EDIT, optionally
 * passing the initial text and an integer id as extras. onCreate sets up the toolbar, fills the
 * EditText from those extras and focuses it. Tapping the edit_ok item returns the text and the id
 * with RESULT_OK and finishes, while the home item goes back.
 */
package com.altatro.reader.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.altatro.R
import codec.StringDecoder
import viewcache.CachedViewProvider
import viewcache.ViewCacheDelegate

/**
 * Views are looked up through findViewByIdCached, which comes from the ViewCacheDelegate that
 * CachedViewProvider is delegated to.
 */
class EditActivity : AppCompatActivity(), CachedViewProvider by ViewCacheDelegate() {

    companion object {
        /**
         * No extras are passed, so the editor opens empty and the returned id falls back to
         * DEFAULT_EXTRA_VALUE.
         */
        fun start(activity: Activity) {
            val intent = Intent(activity, EditActivity::class.java)
            activity.startActivityForResult(intent, REQUEST_EDIT)
        }


        fun startForResultWithText(context: Context, from: Fragment, id: Int, text: String) {
            val startActivityIntent = Intent(context, EditActivity::class.java)
            startActivityIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
            startActivityIntent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), id)
            // Because the Fragment starts the activity, the result is delivered to that Fragment's
            // onActivityResult under REQUEST_EDIT.
            from.startActivityForResult(startActivityIntent, REQUEST_EDIT)
        }

        const val REQUEST_EDIT = 30

        const val RESULT_OPTION_TWO = 2

        const val DEFAULT_EXTRA_VALUE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit)

        // set toolbar
        setSupportActionBar(findViewByIdCached(this, R.id.toolbar, Toolbar::class.java))
        val actionBar = supportActionBar
        if (actionBar != null) {
            // An empty title leaves only the up arrow and the menu items on the toolbar.
            actionBar.title = ""
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        // set toolbar menu and its listener
        val toolbar = findViewByIdCached(this, R.id.toolbar, Toolbar::class.java)!!
        // This toolbar menu and its listener handle clicks on top of onCreateOptionsMenu and
        // onOptionsItemSelected below.
        toolbar.inflateMenu(R.menu.menu_edit)
        toolbar.setOnMenuItemClickListener {
            val id = it.itemId
            if (id == android.R.id.home) {
                onBackPressed()
            } else if (id == R.id.edit_ok) {
                // return the edited text together with the id it was opened with
                val intent = Intent()
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), findViewByIdCached(this, R.id.content, EditText::class.java)!!.text.toString())
                // The id from the launching intent is echoed back so the caller can match the
                // result; without that extra it returns 1.
                intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), getIntent().getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_EXTRA_VALUE))
                setResult(RESULT_OK, intent)
                finish()
            }
            // Returning true marks every click as consumed, including items that match neither
            // branch.
            true
        }

        // put the last Activity's text to the EditText
        val intent = intent
        if (intent != null) {
            // This is null when the activity was started without text, as with start(), and the
            // EditText then stays empty.
            val text = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (text != null) {
                findViewByIdCached(this, R.id.content, EditText::class.java)!!.setText(text)
            }
        }

        // request Focus
        findViewByIdCached(this, R.id.content, EditText::class.java)!!.requestFocus()
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean { // handle arrow click here
        // The up arrow goes back, which finishes the activity without setting a result.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
