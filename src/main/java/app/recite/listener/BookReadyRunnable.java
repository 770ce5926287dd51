/*
 * Runs on the UI thread once a book has been opened, and decides how the selection ends. In pick
 * mode it hands the book info straight to the view. Otherwise it finishes the activity, either at
 * once or after a daily new-word count dialog confirms.
 */
package app.recite.listener;

import com.altatro.recite.model.ReciteDBInfo;

import app.recite.listeners.TimePickerDialog;

import app.strings.StringDecryptorHolder;

class BookReadyRunnable implements Runnable {
    private final BookSelectPresenter presenter;

    BookReadyRunnable(BookSelectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.isActivityUnavailable() || presenter.recite == null) {
            return;
        }

        // In pick mode only the info is needed, so the database is closed and dropped before the
        // view is told.
        if (presenter.isSelectMode()) {
            ReciteDBInfo book = presenter.recite.getDbInfo();
            presenter.recite.closeDb();
            presenter.recite = null;
            presenter.isLoadingBook = false;
            presenter.view.onReciteUpdated(book);
            return;
        }

        if (presenter.recite.getDbInfo().cfg_skip_daily_newword_picker
                || presenter.activity.getIntent().getBooleanExtra(
                StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), false)) {
            presenter.setResultAndFinish();
            presenter.activity.finish();
            return;
        }

        // A failed or cancelled dialog only clears the loading flag, so the user can select a book
        // again.
        presenter.dailyWordPicker = new TimePickerDialog(presenter.activity,
                presenter.recite, (success, message) -> {
            if (!success) {
                presenter.isLoadingBook = false;
                return;
            }
            presenter.setResultAndFinish();
            presenter.activity.finish();
        });
        presenter.dailyWordPicker.show(presenter.recite.getDbInfo().cfg_daily_newword_count);
    }
}
