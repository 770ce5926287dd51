/*
 * Moves the dictionary data folder to another storage path and then offers to restart the app.
 * onCreate lists the paths from FileUtils and marks the one held in PrefKeys.storagePath. Picking
 * another path, by row tap or by checkbox, sets selectedPath and asks for confirmation.
 * MoveStorageTask then works off the UI thread: it checks the lock, the source folder and the
 * sizes, writes a lock, releases the native library, copies, moves the marker and deletes the
 * source, reporting progress as three-string arrays. The integer result selects a toast or dialog
 * in showMoveResult; on success the new path is stored in memory and in preferences and a restart
 * is offered.
 */
package com.altatro.dict.activity.pref;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.altatro.daily.IOUtils;
import com.altatro.dict.AppResources;
import com.altatro.dict.AppResources.StringRes;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.PrefKeys;
import com.altatro.dict.activity.BaseListActivity;
import com.altatro.dict.util.FileUtils;
import com.altatro.dict.util.JniApi;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class SwitchLocalStorageActivity extends BaseListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.LayoutRes.dict_switchlocalstoragepath);
		final ActionBar actionBar = getSupportActionBar();
		actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP
				| ActionBar.DISPLAY_SHOW_TITLE);
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setTitle(getString(StringRes.switchlocalstorage_title));
		getSupportActionBar().setHomeButtonEnabled(true);

		// The adapter finds the current row by comparing these paths with equals, so both sources
		// must spell a path the same way.
		pathList = FileUtils.getStoragePaths();
		currentPath = PrefKeys.storagePath;
		listView = getListView();
		listView.setFastScrollEnabled(true);
		ColorDrawable sage = new ColorDrawable(getResources().getColor(
                AppResources.ColorRes.divider));
        listView.setDivider(sage);
        listView.setDividerHeight(2);
		pathAdapter = new PathListAdapter();
		this.listView.setAdapter(pathAdapter);
		pathAdapter.notifyDataSetChanged();
	}

	private ListView listView;

	// 路径列表
	private List<String> pathList;
	private PathListAdapter pathAdapter;

	// 当前选中的路径
	private String currentPath;
	private String selectedPath;
	private ProgressDialog progressDialog;

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		// Tapping the current path does nothing; any other path opens the confirmation.
		selectedPath = pathList.get(position);
		if (!selectedPath.equals(currentPath)) {
			showMoveConfirm();
		}
	}

	private void showMoveConfirm() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(StringRes.dialog_title_move_alttip));
		builder.setMessage(getString(StringRes.dialog_move_msg))
				.setCancelable(false)
				.setPositiveButton(getString(StringRes.button_ok),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								new MoveStorageTask().execute();
							}
						})
				.setNegativeButton(getString(StringRes.button_cancel),
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int id) {
								// Rebinding the rows unticks a box the user just ticked, since
								// only currentPath is drawn checked.
								pathAdapter.notifyDataSetChanged();
								dialog.cancel();
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
	}

	private void showRestartDialog() {
		AlertDialog.Builder builder2 = new AlertDialog.Builder(
				SwitchLocalStorageActivity.this);
		builder2.setTitle(getString(StringRes.dialog_title_move_tip))
				.setMessage(getString(StringRes.dialog_move_success))
				.setCancelable(false)
				.setPositiveButton(getString(StringRes.button_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.dismiss();
								try {
									// Starts the app's launch activity and then ends the process
									// with System.exit(0). If getLaunchIntentForPackage returns
									// null, the catch only logs it and the process keeps running.
									Intent mStartActivity = getBaseContext()
											.getPackageManager()
											.getLaunchIntentForPackage(
													getBaseContext()
															.getPackageName());
									mStartActivity
											.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									startActivity(mStartActivity);
									System.exit(0);
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						}).show();
	}

	/**
	 * Codes returned by doMoveInBackground and switched on in showMoveResult; noStorageFull is the
	 * result of the size check.
	 */
	static class MoveResult {
		static final int errorDirectory = 0;
		static final int noStorageFull = 1;
		static final int copyError = 2;
		static final int copySuccess = 3;
		static final int hasLock = 4;
	}

	class MoveStorageTask extends AsyncTask<String, String, Integer> {
		/**
		 * The dialog is built and shown in the constructor, so each task must be constructed on
		 * the UI thread; every new task replaces the shared progressDialog field.
		 */
		MoveStorageTask() {
			progressDialog = new ProgressDialog(SwitchLocalStorageActivity.this);
			progressDialog.setTitle(getString(StringRes.dialog_moving_title_copy));
			progressDialog.setMessage("update...");
			progressDialog.setIndeterminate(false);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.show();
			progressDialog.setCanceledOnTouchOutside(false);
		}

		@Override
		protected Integer doInBackground(String... params) {
			return doMoveInBackground(params);
		}

		protected void onPostExecute(Integer result) {
			showMoveResult(result);
		}

		protected void onProgressUpdate(String... values) {
			updateMoveProgress(values);
		}

		protected Integer doMoveInBackground(String... params) {
			try {
				// A held lock returns hasLock without touching any files; showMoveResult then lets
				// the user remove the lock and retry.
				if (!LocalStorage.canMove()) {
					return MoveResult.hasLock;
				}

				// The source is the dict_native_root folder under the current path, and the target
				// gets a folder of the same name.
				File path = new File(currentPath, getString( StringRes.dict_native_root));
				if (!path.exists()) {
					return MoveResult.errorDirectory;
				}
				if (selectedPath == null) {
					return MoveResult.errorDirectory;
				}
				// The move goes on only if FileUtils.getSize of the target path is at least the
				// size of the source folder.
				if (FileUtils.getSize(selectedPath) < FileUtils
						.getSize(path)) {
					return MoveResult.noStorageFull;
				}

				// A lock entry is written in the source before copying; a failed copy deletes it
				// again, and a successful move deletes it along with the source folder.
				LocalStorage.makePathDir(new File(path, PrefKeys.lockFileName));
				File newPath = new File(selectedPath, getString(StringRes.dict_native_root));
				LocalStorage.makePathDir(newPath);
				// The native library is released before its files are copied, and this method
				// never reloads it; success ends in the restart dialog.
				JniApi.dealloc();
				try {
					FileUtils.copyDir(path, newPath,
							new FileUtils.ProgressListener() {
								public void onProgress(Integer progress) {
									publishProgress("update: ",
											progress.toString(), "0");
								}
							});
				} catch (IOException e) {
					// On copy failure the partial target is deleted and the source lock removed;
					// the source files themselves stay in place.
					FileUtils.deleteDir(newPath.getAbsolutePath(), true,
							new FileUtils.ProgressListener() {
								public void onProgress(Integer progress) {
									publishProgress("update: ",
											progress.toString(), "0");
								}
							});
					File lockFile = new File(path, PrefKeys.lockFileName);
					if (lockFile.exists()) {
						lockFile.delete();
					}
					return MoveResult.copyError;
				}

				// The move marker is deleted from the source and created in the target, so it ends
				// up only in the new location.
				File srcMarkerFile = new File(path, PrefKeys.moveMarkerName);
				if (srcMarkerFile.exists()) {
					srcMarkerFile.delete();
				}
				LocalStorage.makePathDir(new File(newPath, PrefKeys.moveMarkerName));

				// A failure deleting the source is only logged; the copy is already complete, so
				// the result is still copySuccess.
				try {
					FileUtils.deleteDir(path.getAbsolutePath(), true,
							new FileUtils.ProgressListener() {
								public void onProgress(Integer progress) {
									publishProgress("update: ",
											progress.toString(), "1");
								}
							});
				} catch (IOException e) {
					e.printStackTrace();
				}
				return MoveResult.copySuccess;
			} catch (IOException e) {
				// Any IOException not caught by the inner handlers lands here. The lock under the
				// current path is removed and the result reported as errorDirectory.
				try {
					File lockFile = new File(new File(currentPath, getString(
							StringRes.dict_native_root)), PrefKeys.lockFileName);
					if (lockFile.exists()) {
						lockFile.delete();
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				return MoveResult.errorDirectory;
			}
		}

		protected void showMoveResult(Integer result) {
			super.onPostExecute(result);
			progressDialog.dismiss();
			switch (result) {
			case MoveResult.copySuccess: {
				Toast.makeText(
						getApplicationContext(),
						getString(StringRes.localstorage_move_copy_success), Toast.LENGTH_SHORT)
						.show();
				// Updates the static path, this screen's currentPath and the stored preference
				// before offering the restart.
				PrefKeys.storagePath = selectedPath;
				currentPath = selectedPath;
				PreferenceManager
						.getDefaultSharedPreferences(
								SwitchLocalStorageActivity.this)
						.edit()
						.putString(PrefKeys.storagePathKey, PrefKeys.storagePath)
						.commit();
				PreferenceManager
						.getDefaultSharedPreferences(
								SwitchLocalStorageActivity.this)
						.edit()
						.putString(PrefKeys.storagePathKey, PrefKeys.storagePath)
						.commit();
				try {
					showRestartDialog();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			}
			case MoveResult.noStorageFull: {
				Toast.makeText(getApplicationContext(),
						getString(StringRes.localstorage_move_nospace),
						Toast.LENGTH_SHORT).show();
				break;
			}
			case MoveResult.copyError: {
				Toast.makeText(getApplicationContext(),
						getString(StringRes.localstorage_move_copy_fail), Toast.LENGTH_SHORT)
						.show();

				break;
			}
			case MoveResult.errorDirectory: {
				// Rebinds the rows so the ticked target box is cleared again.
				pathAdapter.notifyDataSetChanged();
				Toast.makeText(getApplicationContext(),
						getString(StringRes.localstorage_move_error), Toast.LENGTH_SHORT)
						.show();
				break;
			}
			case MoveResult.hasLock: {
				AlertDialog.Builder builder = new AlertDialog.Builder(
						SwitchLocalStorageActivity.this);
				// OK only closes the dialog. Ignore removes the lock and starts a fresh task,
				// which builds its own progress dialog.
				builder.setMessage(getString(StringRes.dialog_localstorage_ismoving))
						.setCancelable(false)
						.setPositiveButton(getString(StringRes.button_ok),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								})
						.setNegativeButton(getString(StringRes.dialog_ignore),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										try {
											LocalStorage.removeLock();
										} catch (Exception e) {
											e.printStackTrace();
										}
										new MoveStorageTask().execute();
									}
								});
				AlertDialog alert = builder.create();
				alert.show();
				break;
			}
			default:
				break;
			}
		}

		/**
		 * values is [message, progress as a decimal string, phase]. Phase "1" marks deletion and
		 * switches the title; a value that does not parse is only logged.
		 */
		protected void updateMoveProgress(String... values) {
			super.onProgressUpdate(values);
			try {
				int progress = Integer.parseInt(values[1]);
				// copy=0,delete=1;
				if ("1".equals(values[2])) {
					progressDialog.setTitle(getString(StringRes.dialog_moving_title_delete));
				}
				progressDialog.setMessage(values[0]);
				progressDialog.setProgress(progress);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	class PathListAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return pathList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position, not the path; callers read pathList directly.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View view, ViewGroup parent) {
			PathViewHolder holder = null;
			if (view == null) {
				view = getLayoutInflater().inflate(
						AppResources.LayoutRes.dict_switchlocalstoragepath_item, null, false);
				holder = new PathViewHolder();
				holder.nameView = (TextView) view.findViewById(AppResources.IdRes.path_name);
				holder.sizeView = (TextView) view.findViewById(AppResources.IdRes.path_size);
				holder.checkBox = (CheckBox) view.findViewById(AppResources.IdRes.path_select);
				view.setTag(holder);
			} else {
				holder = (PathViewHolder) view.getTag();
			}

			holder.nameView.setText(pathList.get(position));
			holder.sizeView
					.setText(IOUtils.getStorageSizeInfo(pathList.get(position)));
			// The old listener is cleared before setChecked, so rebinding a recycled row cannot
			// fire it and open a move dialog.
			holder.checkBox.setOnCheckedChangeListener(null);
			if (currentPath.equals(pathList.get(position))) {
				holder.checkBox.setChecked(true);
				// The current path's row stays checked and disabled, so it cannot be picked as a
				// target.
				holder.checkBox.setEnabled(false);
			} else {
				holder.checkBox.setChecked(false);
				holder.checkBox.setEnabled(true);
			}
			holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton buttonView,
						boolean isChecked) {
					// Ticking another path's box has the same effect as tapping its row; unticking
					// does nothing.
					if (isChecked) {
						boolean alreadyUse;
						alreadyUse = (currentPath.equals(pathList
								.get(position)));
						if (!alreadyUse) {
							selectedPath = pathList.get(position);
							showMoveConfirm();
						}
					}
				}
			});
			return view;
		}

		class PathViewHolder {
			TextView nameView;
			TextView sizeView;
			CheckBox checkBox;
		}

	}
}
