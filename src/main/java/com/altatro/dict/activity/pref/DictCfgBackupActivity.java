/*
 * Shows backup files as RecyclerView rows. The activity keeps a File list that starts empty,
 * BackupAdapter takes a list through setFiles, and BackupViewHolder holds the name TextView for
 * one row. A click is seen in two places: the holder registers itself as the click listener of its
 * root view, and the adapter installs an anonymous ViewClickListener. restoreBackup takes a single
 * File.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;

import java.io.File;
import java.util.ArrayList;

import app.strings.ViewClickListener;

import adapter.BaseClickAdapter;

public class DictCfgBackupActivity  extends BaseDictActivity
{
	private RecyclerView recyclerView;
	/**
	 * This list is created when the instance is constructed, so it is empty rather than null
	 * before onCreate runs.
	 */
	private ArrayList<File> backupFiles = new ArrayList<>();

	static {
		NativeUtil.classes3Ini0(2369);
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initView();

	private native void loadBackups();

	private native void restoreBackup(File file);

	private class  BackupAdapter extends BaseClickAdapter {

		private ArrayList<File> files;

		static {
			NativeUtil.classes3Ini0(1290);
		}

		/**
		 * Unlike ToolbarAdapter, this constructor takes no list, so files stays null until
		 * something assigns it.
		 */
		BackupAdapter() {
			setListener(new ViewClickListener() {
				static {
					NativeUtil.classes3Ini0(2770);
				}

				@Override
				public native void onItemClick(View v, int position);
			});
		}

		@Override
		public native int getItemCount();

		public native void setFiles(ArrayList<File> backupFiles);


		@Override
		public native void onBindViewHolder(BaseClickAdapter.ClickViewHolder holder, int position);

		@Override
		public native DictCfgBackupActivity.BackupViewHolder onCreateViewHolder(ViewGroup parent, int viewType);
	}

	/**
	 * This holder is an inner class, so each holder is bound to one DictCfgBackupActivity
	 * instance.
	 */
	private class BackupViewHolder extends BaseClickAdapter.ClickViewHolder {

		private TextView nameView;

		static {
			NativeUtil.classes3Ini0(758);
		}

		/**
		 * Each holder looks up its name TextView once and keeps it in nameView. Passing this to
		 * setOnClickListener compiles only because ClickViewHolder implements
		 * View.OnClickListener.
		 */
		public BackupViewHolder(View view){
			super(view);
			nameView = (TextView) view.findViewById(R.id.ⁱﹳ);
			view.setOnClickListener(this);
		}

		public native void setName(String name);
	}
}
