package cache;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.dao.Dao;

import app.db.DatabaseHolder;

/** The app's cache of answers, kept in the cache database by their address. */
public class CacheManager {

    /** Removes the entry kept under the entity's address; the cache may just lack it. */
    public static void delete(HttpCacheEntity entity) {
        try {
            Dao<HttpCacheEntity, String> dao = DatabaseHolder.getHelper().getDao(HttpCacheEntity.class);
            dao.deleteById(entity.getUrl());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Keeps the entry under its address, in place of an older one. */
    public static void put(HttpCacheEntity entity) {
        try {
            Dao<HttpCacheEntity, String> dao = DatabaseHolder.getHelper().getDao(HttpCacheEntity.class);
            dao.createOrUpdate(entity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
