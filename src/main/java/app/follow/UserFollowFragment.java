/*
 * Shows a list of users (followers, followees, or a blacklist, chosen from the fragment's
 * arguments), loaded through the UserSampleInfo given to setSampleInfo. onCreateView inflates the
 * layout once, picks the loader and passes it a ResultCallback from createUserCallback. That
 * callback shows the loading view, then on result builds a UserAdapter on the UI thread and calls
 * onLoadFinished, which hides the loading view and switches between the list and the empty view.
 * Tapping a row's action area flips its follow state at once through toggleFollow, which gets its
 * UserViewHolder back from the view tag. setSampleInfo must be called before the view is first
 * created.
 */
package app.follow;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.List;

import app.callback.ToolbarFragment;
import app.corner.DictApi;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import app.strings.ViewClickListener;

import adapter.BaseClickAdapter;
import adapter.ListDividerDecoration;

public class UserFollowFragment extends ToolbarFragment {
    /**
     * The key and values are compared against the arguments bundle in onCreateView and
     * updateEmptyView; every read passes "" as the default, so a missing key never gives equals a
     * null.
     */
    public static final String KEY_TYPE = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    public static final String VALUE_FOLLOWERS = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    public static final String VALUE_FOLLOWEES = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});
    public static final String VALUE_BLACKLIST = StringDecryptorHolder.decrypt(new byte[]{},
            new byte[]{});

    View rootView;
    RecyclerView recyclerView;
    View loadingView;
    BaseClickAdapter adapter;
    /**
     * Every load goes through this object, and onCreateView dereferences it, so it has to be set
     * before the view is first created.
     */
    private UserSampleInfo sampleInfo;



    /**
     * Runs only from the runnable that onLoadFinished posts. The empty view appears only when an
     * adapter exists with zero items; while adapter is still null, for example after a failure
     * with no earlier showUsers, the else branch shows the recycler instead.
     */
    private void updateEmptyView() {
        ViewGroup emptyView = rootView.findViewById(R.id.V3);
        if (adapter != null && adapter.getItemCount() == 0) {
            TextView text = emptyView.findViewById(R.id.i4);
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            // The message follows the same choice as the loader in onCreateView: no arguments
            // means the blacklist, then followees and followers; any other type value falls
            // through to gF, although onCreateView loads followers for it.
            if(getArguments()==null){
                text.setText(R.string.a3);
            }else if (getArguments().getString(KEY_TYPE,"").equals(VALUE_FOLLOWEES)) {
                text.setText(R.string.Y2);
            }else if(getArguments().getString(KEY_TYPE,"").equals(VALUE_FOLLOWERS)){
                text.setText(R.string.Z2);
            }else{
                text.setText(R.string.gF);
            }
        }else{
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached root means the list is fetched only on the first creation; a later
        // call keeps the existing adapter without a new request.
        if (rootView != null)
            return rootView;
        rootView = inflater.inflate(R.layout.ʽﹶ, container, false);
        loadingView = rootView.findViewById(R.id.ip);
        recyclerView = rootView.findViewById(R.id.Xr);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        @ColorInt int separatorColor;
        if (EuUtil.isNightMode()) {
            separatorColor = getResources().getColor(R.color.ʼʻ);
        } else {
            separatorColor = Color.WHITE;
        }

        recyclerView.addItemDecoration(new ListDividerDecoration(separatorColor, 1,
                EuUtil.dp2px(getActivity(), 6.0)));

        // Building each callback calls showLoading first; loadingView is already assigned above,
        // so the loading view becomes visible before the request starts.
        if (getArguments() == null) {
            sampleInfo.getBlackList(createUserCallback(this));
        } else {
            if (getArguments().getString(KEY_TYPE,"").equals(VALUE_FOLLOWEES)) {
                sampleInfo.getFollowees(createUserCallback(this));
            } else {
                sampleInfo.getFollowers(createUserCallback(this));
            }
        }
        return rootView;
    }

    private static ResultCallback<UserSampleInfo[]> createUserCallback(UserFollowFragment fragment) {
        fragment.showLoading();
        return new ResultCallback<UserSampleInfo[]>() {
            @Override
            public void onFailure(int errCode, final Exception e) {
                // Error code 1001 is handled as an empty result, so it takes the same path as a
                // successful load with zero users and ends at the empty-state message.
                if (errCode == 1001) {
                    onResult(new UserSampleInfo[0]);
                    return;
                }
                // Other failures replace the arguments with a new bundle, which updateEmptyView
                // then reads, and finish loading. If setArguments throws IllegalStateException (as
                // Fragment does once its state is saved), the catch also skips onLoadFinished, so
                // the loading view stays visible.
                try {
                    if (fragment.getActivity() != null) {
                        Bundle bundle=new Bundle();
                        bundle.putString(StringDecryptorHolder.decrypt(new byte[]{},
                                new byte[]{}),StringDecryptorHolder.decrypt(new byte[]{},
                                new byte[]{}));
                        fragment.setArguments(bundle);
                        fragment.onLoadFinished();
                    }
                } catch (IllegalStateException ignore) {
                }
            }

            @Override
            public void onResult(final UserSampleInfo[] result) {
                // A detached fragment drops the result, and the loading view is never hidden.
                if (fragment.getActivity() == null)
                    return;
                // The callback may arrive off the main thread; adapter and view changes have to
                // run on the UI thread.
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The array is copied into a list because the adapter and the click
                        // listener both index a List; an empty array gives an empty list, and then
                        // the empty view.
                        ArrayList<UserSampleInfo> users = new ArrayList<>();
                        for (UserSampleInfo userSampleInfo : result) {
                            users.add(userSampleInfo);
                        }
                        fragment.showUsers(users);
                        fragment.onLoadFinished();
                    }
                });
            }
        };
    }

    @Override
    public boolean isToolbarVisible() {
        return false;
    }

    /**
     * The style is flipped at once, right after the request is sent. On failure the posted
     * runnable reverts it and shows a toast, but only if the holder still reports the same adapter
     * position, so a holder that has been recycled for another user is left alone.
     */
    void toggleFollow(final View view, UserSampleInfo sampleInfo) {
        final int adapterPosition = ((UserViewHolder) view.getTag()).getAdapterPosition();
        // canFollow true sends a follow request and shows the followed style; false sends an
        // unfollow request and shows the unfollowed style.
        if (sampleInfo.canFollow()) {
            sampleInfo.followMe(new BooleanCallback() {
                @Override
                public void onResult(final boolean success, String message) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!success) {
                                if (adapterPosition == ((UserViewHolder) view.getTag()).getAdapterPosition()) {
                                    ((UserViewHolder) view.getTag()).showUnfollowedStyle();
                                    Toast.makeText(view.getContext(), R.string.GA, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
            ((UserViewHolder) view.getTag()).showFollowedStyle();
        } else {
            sampleInfo.unfollowMe(new BooleanCallback() {
                @Override
                public void onResult(final boolean success, String message) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!success) {
                                if (adapterPosition == ((UserViewHolder) view.getTag()).getAdapterPosition()) {
                                    ((UserViewHolder) view.getTag()).showFollowedStyle();
                                    Toast.makeText(view.getContext(), R.string.GA, Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            });
            ((UserViewHolder) view.getTag()).showUnfollowedStyle();
        }
    }

    /**
     * Does nothing before onCreateView assigns loadingView. Posting runs the hide and the
     * empty-view check on the UI thread, which is why the callbacks can call it from either path.
     */
    public void onLoadFinished() {
        if (loadingView != null)
            loadingView.post(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                    updateEmptyView();
                }
            });
    }

    /**
     * Each call replaces the adapter. The listener captures this same users list, so pos indexes
     * the list the adapter binds.
     */
    public void showUsers(final List<UserSampleInfo> users) {
        adapter = new UserAdapter(users);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ViewClickListener() {
            @Override
            public void onItemClick(View v, int pos) {
                // hw is the row's action container; the other id bound in onCreateViewHolder, the
                // avatar, opens the user's topic screen.
                if (v.getId() == R.id.hw) {
                    toggleFollow(v, users.get(pos));
                } else {
                    //Jump to  UserTopicactivity
                    UserTopicInfoActivity.launch(getActivity(), users.get(pos));
                }
            }
        });
    }

    public void setSampleInfo(UserSampleInfo userSampleInfo) {
        this.sampleInfo = userSampleInfo;
    }

    static class UserViewHolder extends BaseClickAdapter.ClickViewHolder {
        ImageView avatarView;
        TextView nameView;
        View actionContainer;
        private TextView actionText;
        private ImageView actionIcon;
        View container;

        public UserViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.T7);
            nameView = itemView.findViewById(R.id.U7);
            actionContainer = itemView.findViewById(R.id.hw);
            // Both fields point to the same view, so both style methods change the action area's
            // background.
            container = actionContainer;
            actionText = actionContainer.findViewById(R.id.pw);
            actionIcon = container.findViewById(R.id.ow);
            // The tag lets toggleFollow and onBindViewHolder get this holder back from the action
            // view.
            actionContainer.setTag(this);
        }

        /**
         * Text and icon are fixed to white here, while the unfollowed style takes them from the
         * theme color.
         */
        void showFollowedStyle() {
            container.setBackgroundResource(R.drawable.ˉʼ);
            actionText.setText(R.string.w7);
            actionText.setTextColor(0xFFFFFFFF);
            actionIcon.setImageResource(R.drawable.k4);
            actionIcon.setColorFilter(0xFFFFFFFF);
        }

        void showUnfollowedStyle() {
            container.setBackgroundResource(R.drawable.ˆﹳ);
            actionText.setText(R.string.au);
            actionText.setTextColor(EuUtil.getThemeColor(container.getContext()));
            actionIcon.setImageResource(R.drawable.ʼˏ);
            actionIcon.setColorFilter(EuUtil.getThemeColor(container.getContext()));
        }

    }

    static class UserAdapter extends BaseClickAdapter<UserViewHolder> {
        private List<UserSampleInfo> users;

        public UserAdapter(List<UserSampleInfo> users) {
            this.users = users;
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.A3, parent, false);
            UserViewHolder holder = new UserViewHolder(view);
            // Only these two ids report clicks; the holder takes whatever listener the adapter
            // holds at the moment it is created.
            holder.bindClickableIds(R.id.hw, R.id.T7);
            holder.setListener(listener);
            return holder;
        }

        /**
         * Zero means not yet computed: the first bind converts 25 dp with the item's context, and
         * later binds reuse the cached value.
         */
        private int avatarSize;

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            UserSampleInfo info = users.get(position);
            if (avatarSize == 0) {
                avatarSize = EuUtil.dp2px(holder.itemView.getContext(), 25.0);
            }
            DictApi.displayPlaceholderImage(info.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(info.getSimpleName());
            // Matches toggleFollow: a user who canFollow is shown in the unfollowed style, and
            // tapping it switches to the followed style.
            if (info.canFollow()) {
                ((UserViewHolder) holder.actionContainer.getTag()).showUnfollowedStyle();
            } else {
                ((UserViewHolder) holder.actionContainer.getTag()).showFollowedStyle();
            }
        }

    }


    /**
     * Does nothing before onCreateView assigns loadingView; onLoadFinished hides the view again.
     */
    public void showLoading() {
        if (loadingView != null)
            loadingView.setVisibility(View.VISIBLE);
    }
}
