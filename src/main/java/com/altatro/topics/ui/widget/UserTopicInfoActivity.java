/*
 * Shows one user's profile header (avatar, name, follow button and topic, follower and followee
 * counts) above a pull-to-refresh list of that user's topics, loaded a page at a time. onCreate
 * reads the user from the intent, works out whether it is the current user, and builds the list
 * and header. It then fetches follow info and page 1. Each network callback moves to the UI
 * thread, creates the adapter on first use, and then replaces or appends to the shared topics
 * list. The page field counts up on pull-up, resets to 1 on refresh or broadcast, and steps back
 * when a load brings nothing. An options-menu dialog toggles the user's blacklist state.
 */
package com.altatro.topics.ui.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.altatro.common.ui.BrowsePictureActivity;
import com.altatro.dict.CheckInManager;
import com.altatro.dict.R;
import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.activity.pref.SimpleActivity;
import com.altatro.dict.model.UserFollowInfo;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.TopicsDetailActivity;
import com.altatro.topics.TopicsOwnActivity;
import com.altatro.topics.io.entities.CornerTopic;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.utils.EuUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.Arrays;
import java.util.List;

import exam.ui.AudioPlayer;
import broadcast.LocalBroadcaster;
import app.corner.CornerApi;
import app.corner.DictApi;
import app.follow.CornerTopicAdapter;
import com.altatro.topics.io.entities.CornerTopic$$Parcelable;
import app.strings.ResultCallback;
import app.strings.StringConstants;
import app.strings.StringDecryptorHolder;
import app.util2.ListPrefs;

public class UserTopicInfoActivity extends BaseDictActivity implements CornerTopicAdapter.OnTopicClickListener {

	public static final String EXTRA_SAMPLE_INFO = StringDecryptorHolder.decrypt(new byte[]{},
			new byte[]{});

	/**
	 * Backing list for the adapter. loadTopics swaps in a fresh list on page 1, so the adapter is
	 * handed the list again after each load.
	 */
	private List<CornerTopic> topics = ListPrefs.newList();

	private CornerTopicAdapter adapter;
	private PullToRefreshListView pullToRefreshListView;
	private ListView listView;
	private View headerView;
	private TextView topicCountView;
	private TextView followerCountView;
	private TextView followeeCountView;
	private TextView followButton;
	/**
	 * Kept in a field so updateFollowButton can put the tinted icon back after clearing it for
	 * relation types 2 and 3.
	 */
	Drawable followIcon;

	/**
	 * Last page requested, 1-based. loadTopics steps it back after an empty or failed load, so a
	 * failed pull-up does not skip a page.
	 */
	private int page = 1;

	private View ownHintView;
	private View emptyView;
	private View loadingView;
	/**
	 * Set while a pull gesture's delayed load is pending, so a second pull in that 500 ms window
	 * is ignored. It is cleared once the load is issued, not when results arrive.
	 */
	private boolean refreshing;
	private UserSampleInfo userInfo;
	/**
	 * Decided in onCreate before initViews runs, because initHeaderView and onCreateOptionsMenu
	 * both read it.
	 */
	private boolean isOwnProfile = false;

	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Posting defers the reload until after onReceive returns. It then restarts from page
			// 1, so the list is replaced rather than appended to.
			new Handler().post(new Runnable() {

				@Override
				public void run() {
					page = 1;
					loadTopics(page);
				}
			});
		}
	};

	private void initHeaderView() {
		int border = EuUtil.dp2px(getApplicationContext(), 36.0);
		ImageView avatarView = (ImageView) headerView.findViewById(R.id.RN);
		avatarView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				String[] urls = new String[]{userInfo.avatarUrl};
				BrowsePictureActivity.startPictureBrowser(UserTopicInfoActivity.this, urls, null, 0, null);
			}
		});
		DictApi.displayPlaceholderImage(userInfo.avatarUrl, border, avatarView);
		TextView nameView = (TextView) headerView.findViewById(R.id.kO);
		nameView.setText(userInfo.getSimpleName());
		followButton = (TextView) headerView.findViewById(R.id.hO);
		followIcon = followButton.getCompoundDrawables()[0];
		// Tints the icon to the button's current text color (SRC_IN keeps the icon's shape and
		// replaces its color), so icon and label match.
		followIcon.setColorFilter(followButton.getCurrentTextColor(), PorterDuff.Mode.SRC_IN);
		followButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (userInfo.canFollow()) {
					// The branch follows canFollow(). Either way the button and counts are redrawn
					// from userInfo at once, below, without waiting for the server.
					userInfo.followMe(new BooleanCallback() {

						@Override
						public void onResult(boolean success, String errMsg) {
							// on failure, refresh the button from the current state
							if (!success) {
								// Redraws from whatever userInfo holds once the request fails.
								// Success needs no redraw, since the immediate redraw already ran.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										updateFollowButton();
										updateFollowCounts(userInfo.getUserFollowInfo());
									}
								});
							}
						}
					});
				} else {
					userInfo.unfollowMe(new BooleanCallback() {

						@Override
						public void onResult(boolean success, String errMsg) {
							// on failure, refresh the button from the current state
							if (!success) {
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										updateFollowButton();
										updateFollowCounts(userInfo.getUserFollowInfo());
									}
								});
							}
						}
					});
				}
				// Runs right after the request is issued, before its callback. It shows the state
				// userInfo holds at that moment.
				updateFollowButton();
				updateFollowCounts(userInfo.getUserFollowInfo());
			}
		});
		topicCountView = (TextView) headerView.findViewById(R.id.ᵔʽ);
		topicCountView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(UserTopicInfoActivity.this, TopicsOwnActivity.class);
				intent.putExtra(StringDecryptorHolder.decrypt(new byte[]{},
						new byte[]{}), userInfo);
				startActivity(intent);
			}
		});
		followerCountView = (TextView) headerView.findViewById(R.id.ᵔʾ);
		followerCountView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SimpleActivity.ʿﹳ(UserTopicInfoActivity.this, userInfo);
			}
		});
		followeeCountView = (TextView) headerView.findViewById(R.id.ᵔˆ);
		followeeCountView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				SimpleActivity.ˆʻ(UserTopicInfoActivity.this, userInfo);
			}
		});
		ownHintView = headerView.findViewById(R.id.jO);
		// For the user's own profile, hides the follow button and the view beside it, drops the
		// hint's left margin while keeping the other margins, and sets the hint text.
		if (isOwnProfile) {
			followButton.setVisibility(View.GONE);
			headerView.findViewById(R.id.gO).setVisibility(View.GONE);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)ownHintView.getLayoutParams();
			params.setMargins(0, params.topMargin, params.rightMargin, params.bottomMargin);
			ownHintView.setLayoutParams(params);
			((TextView)ownHintView).setText(R.string.EA);
		}
	}

	/**
	 * Creates the adapter once, passing headerView to it, and attaches it to the list. Every load
	 * callback calls this before touching the adapter, so the first response, even an empty or
	 * failed one, sets up the list. Exceptions are printed and swallowed.
	 */
	private void setupAdapter() {
		try {
			if (adapter == null) {
				adapter = new CornerTopicAdapter(UserTopicInfoActivity.this, headerView, topics);
				adapter.setOnTopicClickListener(UserTopicInfoActivity.this);
				listView.setAdapter(adapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requests one page of the user's topics. Results are applied on the UI thread. In every case
	 * the pull indicator and loading view are dismissed first.
	 */
	private void loadTopics(final int pageNum) {
		CornerApi.getUserTopics(userInfo, pageNum, new ResultCallback<CornerTopic[]>() {

			@Override
			public void onResult(final CornerTopic[] result) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						try {
							pullToRefreshListView.onRefreshComplete();
							hideLoading();
							setupAdapter();
							// 只有在返回了正常的数据的时候才能更新数据
							if (result != null && result.length > 0 && !isFinishing()) {
								updateEmptyView(false);
								// Page 1, or an empty current list, replaces the contents. Later
								// pages append. Example: a refresh sets page to 1, so old topics
								// are dropped before the new ones are added.
								if (!ListPrefs.isNotEmpty(topics) || pageNum <= 1) {
									topics = ListPrefs.newList();
								}
								topics.addAll(Arrays.asList(result));
								adapter.setTopics(topics);
								adapter.notifyDataSetChanged();
								return;
							}
							StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
							StringDecryptorHolder.decrypt(new byte[]{},
									new byte[]{});
							updateEmptyView(true);
							page--;
							// Clamped so a refresh that returns nothing at page 1 stays at 1
							// instead of 0.
							page = Math.max(1, page);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
			}

			@Override
			public void onFailure(int errCode, final Exception e) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						try {
							updateEmptyView(true);
							pullToRefreshListView.onRefreshComplete();
							hideLoading();
							setupAdapter();
						} catch (Exception e) {
							e.printStackTrace();
						}
						// Done outside the try, so the page is stepped back even if the view
						// updates throw.
						page--;
						page = Math.max(1, page);
					}
				});
			}
		});
	}

	/**
	 * The empty view shows only when requested and the adapter exists with zero items. If topics
	 * from an earlier page are still listed, a failed load hides it instead.
	 */
	private void updateEmptyView(boolean empty) {
		if (empty && adapter != null && adapter.getCount() == 0) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}
	}

	private void loadFollowInfo() {
		// The follow-info request and the first page load run side by side. loadTopics is called
		// without waiting for this callback.
		userInfo.getFollowInfo(new ResultCallback<UserFollowInfo>() {

			@Override
			public void onResult(final UserFollowInfo result) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						updateFollowButton();
						updateFollowCounts(result);
					}
				});
			}

			@Override
			public void onFailure(int errCode, Exception e) {
				// A failure leaves the button and counts as they were drawn.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {

					}
				});
			}
		});
		loadTopics(1);
	}

	private void initViews() {
		emptyView = findViewById(R.id.V3);
		loadingView = findViewById(R.id.ⁱᵔ);
		showLoading();
		pullToRefreshListView = (PullToRefreshListView) findViewById(R.id.Ne);
		listView = pullToRefreshListView.getRefreshableView();
		// Both gestures wait 500 ms before loading. Pull-down restarts at page 1, and pull-up asks
		// for the next page.
		pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (refreshing) {
					return;
				}
				refreshing = true;
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						page = 1;
						loadTopics(page);
						refreshing = false;
					}
				}, 500);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				if (refreshing) {
					return;
				}
				refreshing = true;
				new Handler().postDelayed(new Runnable() {

					@Override
					public void run() {
						page += 1;
						loadTopics(page);
						refreshing = false;
					}
				}, 500);
			}
		});
		pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
		// The header must be inflated before initHeaderView binds its views and before any load
		// callback hands it to the adapter. That is why loadFollowInfo, which starts the first
		// load, comes last.
		headerView = getLayoutInflater().inflate(R.layout.S2, listView, false);
		initHeaderView();
		loadFollowInfo();
	}

	/**
	 * Shared by the block and unblock dialog actions. Only a successful call flips the local
	 * inBlackList flag, so the next dialog offers the opposite action.
	 */
	private BooleanCallback blacklistCallback = new BooleanCallback() {

		@Override
		public void onResult(boolean success, String errMsg) {
			if (success) {
				EuUtil.showToast(UserTopicInfoActivity.this, R.string.Q2);
				userInfo.inBlackList = !userInfo.inBlackList;
			} else {
				EuUtil.showToast(UserTopicInfoActivity.this, R.string.P2);
			}
		}
	};

	private void showBlacklistDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The message and the positive action both depend on inBlackList. When the user is listed,
		// confirming unblocks. Otherwise confirming calls isUserBlacklisted with the same
		// callback.
		builder.setMessage(!userInfo.inBlackList ? getString(R.string.qA, userInfo.getSimpleName()) : getString(R.string.LA, userInfo.getSimpleName()));
		builder.setCancelable(true);
		if (userInfo.inBlackList) {
			builder.setNegativeButton(R.string.ⁱˉ, null).setPositiveButton(R.string.ⁱˎ, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					CornerApi.unblockUser(userInfo, blacklistCallback);
				}
			});
		} else {
			builder.setNegativeButton(R.string.ⁱˉ, null).setPositiveButton(R.string.ⁱˎ, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					CornerApi.isUserBlacklisted(userInfo, blacklistCallback);
				}
			});
		}
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ʿˎ);
		// The intent must carry a UserSampleInfo under EXTRA_SAMPLE_INFO; the next line
		// dereferences it without a null check. launch() supplies it.
		userInfo = getIntent().getParcelableExtra(EXTRA_SAMPLE_INFO);
		isOwnProfile = userInfo.userId.equals(CheckInManager.getCurrentUser().userId);
		getSupportActionBar().setTitle(getString(R.string.ⁱˈ));
		setMoveTaskToBack(true);
		LocalBroadcaster.getInstance(this).registerReceiver(refreshReceiver, new IntentFilter(StringConstants.ACTION_TOPICS_REFRESH));
		initViews();
		CornerApi.checkUserStatus(userInfo, new BooleanCallback() {

			@Override
			public void onResult(boolean success, String errMsg) {
				// inBlackList is set from whether errMsg equals a decrypted constant, whatever the
				// success flag says.
				userInfo.inBlackList = StringDecryptorHolder.decrypt(new byte[]{},
						new byte[]{}).equals(errMsg);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Other users' profiles get a single always-shown item, with the icon picked for night or
		// day mode. Your own profile gets no extra item.
		if (!isOwnProfile) {
			if (EuUtil.isNightMode()) {
				menu.add(getString(R.string.ᐧـ)).setIcon(R.drawable.qf).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			} else {
				menu.add(getString(R.string.ᐧـ)).setIcon(R.drawable.pf).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
			}
			return true;
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		LocalBroadcaster.getInstance(this).unregisterReceiver(refreshReceiver);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Anything but home is treated as the blacklist item, since that is the only item this
		// activity adds.
		if (item.getItemId() == android.R.id.home) {
			return super.onOptionsItemSelected(item);
		}
		showBlacklistDialog();
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Releases the shared player so topic audio does not keep playing after the screen is
		// left. onTopicClick does the same before opening a topic.
		AudioPlayer.getInstance().release();
	}

	public void hideLoading() {
		loadingView.setVisibility(View.GONE);
	}

	public void showLoading() {
		loadingView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onTopicClick(CornerTopic topic) {
		AudioPlayer.getInstance().release();
		Intent intent = new Intent(this, TopicsDetailActivity.class);
		// The topic is wrapped in its generated Parcelable class because CornerTopic is put into
		// the intent through that wrapper.
		intent.putExtra(StringConstants.EXTRA_CORNER_TOPIC, new CornerTopic$$Parcelable(topic));
		startActivity(intent);
	}

	public static void launch(Activity activity, UserSampleInfo userInfo) {
		Intent intent = new Intent(activity, UserTopicInfoActivity.class);
		intent.putExtra(EXTRA_SAMPLE_INFO, userInfo);
		activity.startActivity(intent);
	}

	private void updateFollowCounts(UserFollowInfo result) {
		// A null result (a failed follow call can pass getUserFollowInfo()) leaves the current
		// counts unchanged.
		if (result == null) {
			return;
		}
		// Followers and followees put the number and label on separate lines. The topic count is
		// joined straight to its label.
		String topicCountText = result.allTopics() + getString(R.string.tA);
		topicCountView.setText(topicCountText);
		String followerCountText = result.allFollowerCount() + "\n" + getString(R.string.S5);
		followerCountView.setText(followerCountText);
		String followeeCountText = result.allFolloweeCount() + "\n" + getString(R.string.R5);
		followeeCountView.setText(followeeCountText);
	}

	private void updateFollowButton() {
		// Relation types 2 and 3 show label w7 with the icon removed. Every other value shows the
		// stored tinted icon with label au.
		switch (userInfo.relationType) {
			case 2:
			case 3:
				followButton.setCompoundDrawables(null, null, null, null);
				followButton.setText(R.string.w7);
				break;
			default:
				followButton.setCompoundDrawables(followIcon, null, null, null);
				followButton.setText(R.string.au);
				break;
		}
	}

}
