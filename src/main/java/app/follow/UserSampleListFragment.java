/*
 * Lists users with an avatar, a name and an action view that toggles whether each user is
 * blacklisted. showUsers builds a RecyclerView adapter over the list and routes clicks: the action
 * view toggles blacklisting, and any other reported view opens the user's info screen.
 * toggleFollow calls CornerApi.unblockUser or blockUser depending on the user's inBlackList flag
 * and flips the label without waiting for the result. The callbacks then set the flag from the
 * outcome, adjust the current user's blacklist count on success, and on failure reset the label
 * and show a toast. The holder is kept in the action view's tag, which every toggle step reads
 * back.
 */
package app.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.corner.CornerApi;
import app.corner.DictApi;
import app.strings.ViewClickListener;

import adapter.BaseClickAdapter;

import com.altatro.dict.R;
import com.altatro.dict.model.EuUserFollowInfo;
import com.altatro.dict.CheckInManager;
import com.altatro.io.http.BooleanCallback;
import com.altatro.topics.io.entities.UserSampleInfo;
import com.altatro.topics.ui.widget.UserTopicInfoActivity;
import com.altatro.utils.EuUtil;

import java.util.List;

public class UserSampleListFragment extends UserFollowFragment {

    /**
     * The constructor tags actionView with this holder so a click on the action view can reach the
     * holder.
     */
    static class UserSampleViewHolder extends BaseClickAdapter.ClickViewHolder {
        ImageView avatarView;
        TextView nameView;
        View actionView;
        TextView blacklistLabelView;
        public UserSampleViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.T7);
            nameView = itemView.findViewById(R.id.U7);
            actionView = itemView.findViewById(R.id.hw);
            blacklistLabelView = itemView.findViewById(R.id.pw);
            actionView.setTag(this);
        }

        /**
         * Chooses the label text from the argument only; the user's flag is not changed here.
         */
        public void setBlacklisted(boolean blacklisted) {
            if (blacklisted) {
                blacklistLabelView.setText(R.string.ᐧٴ);
            } else {
                blacklistLabelView.setText(R.string.ᐧי);
            }
        }
    }


    static class UserSampleAdapter extends BaseClickAdapter<UserSampleViewHolder> {
        private List<UserSampleInfo> samples;
        /**
         * Computed from 25dp on the first bind and reused afterwards; zero means it has not been
         * computed yet.
         */
        private int avatarSize;
        public UserSampleAdapter(List<UserSampleInfo> samples) {
            this.samples = samples;
        }

        @Override
        public int getItemCount() {
            // There is no null check, so the list given to the constructor must be non-null.
            return samples.size();
        }

        @Override
        public UserSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            UserSampleViewHolder holder = new UserSampleViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.z3, parent, false));
            // Clicks on the action view and the avatar are reported, and the adapter's current
            // listener is passed to the holder.
            holder.bindClickableIds(R.id.hw, R.id.T7);
            holder.setListener(listener);
            return holder;
        }

        @Override
        public void onBindViewHolder(UserSampleViewHolder holder, int position) {
            UserSampleInfo sample = samples.get(position);
            if (avatarSize == 0) {
                avatarSize = EuUtil.dp2px(holder.itemView.getContext(), 25.0);
            }
            DictApi.displayPlaceholderImage(sample.avatarUrl, avatarSize, holder.avatarView);
            holder.nameView.setText(sample.getSimpleName());
            // The label follows the stored flag, so a row rebound after a toggle shows the latest
            // value.
            holder.setBlacklisted(sample.inBlackList);
        }
    }


    @Override
    public void showUsers(final List<UserSampleInfo> samples) {
        // Each call replaces any previous adapter, and the click listener is attached to the new
        // one.
        adapter = new UserSampleAdapter(samples);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new ViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int id = view.getId();
                // Any id other than the action view opens the info screen, with samples indexed by
                // the reported position.
                if (id == R.id.hw) {
                    // toggle blacklist state
                    toggleFollow(view, samples.get(position));
                } else {
                    // check user info
                    UserTopicInfoActivity.launch(getActivity(), samples.get(position));
                }
            }
        });
    }

    /**
     * callback for the toggle
     */
    static class BlacklistCallback implements BooleanCallback {
        /**
         * These fields let the result update both the user model and, through the view's tag, the
         * row's label.
         */
        final View view;
        final UserSampleInfo info;
        final int position;

        BlacklistCallback(View view, UserSampleInfo info, int position) {
            this.view = view;
            this.info = info;
            this.position = position;
        }

        @Override
        public void onResult(final boolean succeeded, String msg) {
            // use view post to run in main thread
            view.post(new Runnable() {
                @Override
                public void run() {
                    // On success the flag becomes true, and the current user's blacklist count
                    // rises when follow info exists; toggleFollow has already flipped the label.
                    if (succeeded) {
                        info.inBlackList = true;
                        EuUserFollowInfo ei = CheckInManager.getCurrentUser().getUserFollowInfo();
                        if (ei != null) {
                            ei.increaseblacklist();
                        }
                    } else {
                        // On failure the flag goes back to false, its value before the block call,
                        // and the label is set to match.
                        info.inBlackList = false;
                        // update button
                        int pos = position;
                        int adapterPos = ((UserSampleViewHolder)view.getTag()).getAdapterPosition();
                        ((UserSampleViewHolder)view.getTag()).setBlacklisted(info.inBlackList);
                        Toast.makeText(view.getContext(), R.string.GA, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    void toggleFollow(View view, UserSampleInfo info) {
        // The holder comes from the tag set in its constructor; after either call is started, the
        // label is set to the opposite of the current flag until a callback resets it.
        int adapterPos = ((UserSampleViewHolder)view.getTag()).getAdapterPosition();
        // The branch depends on the flag before toggling: true unblocks and false blocks.
        if (info.inBlackList) {
            CornerApi.unblockUser(info, new BooleanCallback() {
                @Override
                public void onResult(final boolean succeeded, String msg) {
                    // On success the flag becomes false, and the current user's blacklist count
                    // drops when follow info exists.
                    if (succeeded) {
                        info.inBlackList = false;
                        EuUserFollowInfo ei = CheckInManager.getCurrentUser().getUserFollowInfo();
                        if (ei != null) {
                            ei.decreaseblacklist();
                        }
                    } else {
                        // On failure the flag goes back to true and the label is reset to match.
                        info.inBlackList = true;
                        // update button
                        int adapterPos = ((UserSampleViewHolder)view.getTag()).getAdapterPosition();
                        ((UserSampleViewHolder)view.getTag()).setBlacklisted(info.inBlackList);
                        Toast.makeText(view.getContext(), R.string.GA, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            CornerApi.blockUser(info, new BlacklistCallback(view, info, adapterPos));
        }
        ((UserSampleViewHolder)view.getTag()).setBlacklisted(!info.inBlackList);
    }
}
