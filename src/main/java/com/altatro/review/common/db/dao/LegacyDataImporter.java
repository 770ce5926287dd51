package com.altatro.review.common.db.dao;

import com.altatro.review.common.db.ReviewDbHelper;
import com.altatro.review.common.entities.ReviewCardEntity;
import com.altatro.review.common.util.ProgressListener;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

/**
 * Brings the cards of earlier versions, which spread a book over several groups, into the book's one group (the
 * group bears the book's id).
 */
public class LegacyDataImporter {

	/** The listener hears the progress in percent. */
	public static void importOldData(ProgressListener listener) throws SQLException {
		Dao<ReviewCardEntity, Integer> dao = ReviewDbHelper.cardDao();
		List<ReviewCardEntity> cards = dao.queryForAll();
		int reported = -1;
		for (int i = 0; i < cards.size(); i++) {
			ReviewCardEntity card = cards.get(i);
			String groupId = String.valueOf(card.getBookId());
			if (!groupId.equals(card.getGroupId())) {
				card.setGroupId(groupId);
				dao.update(card);
			}
			int percent = (i + 1) * 100 / cards.size();
			if (percent != reported) {
				reported = percent;
				listener.onProgress(String.valueOf(percent));
			}
		}
	}
}
