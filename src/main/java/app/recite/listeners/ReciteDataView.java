/*
 * Contract for a view that receives recite data, either as maps of string-keyed groups or as flat
 * ReciteDBInfo lists, along with loading, refresh and empty-state signals.
 */
package app.recite.listeners;

import androidx.annotation.IdRes;

import com.altatro.recite.model.ReciteDBInfo;

import java.util.List;
import java.util.Map;

public interface ReciteDataView
{
    /**
     * Interface fields are implicitly public static final; the three values are distinct, so they
     * can be compared or switched on directly.
     */
    final int STATE_LOADING = 17;
    final int STATE_EMPTY   = 18;
    final int STATE_ERROR   = 19;

    void onMapLoaded( final Map<String, List<Object>> p0 );

    void onGroupsUpdated( final Map<String, List<Object>> p0 );

    void onListUpdated( final List<ReciteDBInfo> p0 );

    void onListLoaded( final List<ReciteDBInfo> p0 );

    void onReciteUpdated( final ReciteDBInfo p0 );

    void onGroupsLoaded( final Map<String, List<ReciteDBInfo>> p0 );

    void onLoading();

    void onLoadingDone();

    void onRefreshStart();

    void onRefreshDone();

    void onEmpty();

    void setViewMode( @IdRes final int p0 );
}
