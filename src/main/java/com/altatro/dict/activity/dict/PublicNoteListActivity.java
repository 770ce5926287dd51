package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.altatro.dict.activity.BaseDictActivity;

/**
 * The public notes on a word (WORD), the notes of one user (NOTE), or the user's own notes on a word (MINE).
 * Its list, adapters and callbacks are the PublicNote* and PublicNoteListActivity$* classes.
 */
public class PublicNoteListActivity extends BaseDictActivity {
    public static final String EXTRA_WORD = "word";
    public static final String EXTRA_USER_NAME = "user_name";
    public static final String EXTRA_LIST_TYPE = "list_type";

    public static final Companion Companion = new Companion();

    public enum ListType {
        WORD, NOTE, MINE
    }

    public static final class Companion {
        public void start(Context context, String word, String userName, ListType listType) {
            Intent intent = new Intent(context, PublicNoteListActivity.class);
            intent.putExtra(EXTRA_WORD, word);
            intent.putExtra(EXTRA_USER_NAME, userName);
            intent.putExtra(EXTRA_LIST_TYPE, listType);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
