package app.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.altatro.topics.io.loopj.httpcache.entities.HttpCacheEntity;
import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.AndroidDatabaseConnection;
import com.j256.ormlite.android.DatabaseTableConfigUtil;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

import app.strings.StringDecryptorHolder;

/**
 * A SQLiteOpenHelper backed by an ORMLite connection source that holds the HTTP cache table.
 */
public class CacheDbHelper extends SQLiteOpenHelper
{
    protected AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);
    
    public CacheDbHelper( Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion )
    {
        super( context, databaseName, factory, databaseVersion );
    }
    
    private void createTables() throws DatabaseException
    {
        try
        {
            // now use table create statments to create an initial table
            StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
            TableUtils.createTable( connectionSource, HttpCacheEntity.class );
        }
        catch( SQLException e )
        {
            StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
            throw new DatabaseException( StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}));
        }
    }
    
    private void upgradeTables( int oldVersion, int newVersion ) throws DatabaseException
    {
        StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        dropTable( HttpCacheEntity.class );
    }
    
    @Override
    /**
     * Closes the database.
     */
    public void close()
    {
        super.close();
    }
    
    /**
     * Called when the database is created for the first time. This is where the
     * creation of tables and the initial population of the tables should happen.
     */
    @Override
    public void onCreate( SQLiteDatabase db )
    {
        boolean createdTables = false;
        // see if we have a connection cached from somewhere
        DatabaseConnection conn = connectionSource.getSpecialConnection(null);
        if( conn == null )
        {
            // if we do not already have a connection stored somewhere then save ours
            conn = new AndroidDatabaseConnection( db, true );
            try
            {
                connectionSource.saveSpecialConnection( conn );
            }
            catch( SQLException e )
            {
                throw new IllegalStateException( StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), e );
            }
            createdTables = true;
        }
        try
        {
            createTables();
        }
        catch( DatabaseException e )
        {
            StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        }
        finally
        {
            if( createdTables )
            {
                connectionSource.clearSpecialConnection( conn );
            }
        }
    }
    
    /**
     * Called when the database needs to be upgraded. The implementation should use this method
     * to drop tables, add tables, or do anything else it needs to upgrade the database to the
     * latest version. This method executes within a transaction.
     */
    @Override
    public final void onUpgrade( SQLiteDatabase db, int oldVersion, int newVersion )
    {
        boolean createdTables = false;
        // see if we have a connection cached from somewhere
        DatabaseConnection conn = connectionSource.getSpecialConnection(null);
        if( conn == null )
        {
            // if we do not already have a connection stored somewhere then save ours
            conn = new AndroidDatabaseConnection( db, true );
            try
            {
                connectionSource.saveSpecialConnection( conn );
            }
            catch( SQLException e )
            {
                throw new IllegalStateException( StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {}), e );
            }
            createdTables = true;
        }
        try
        {
            upgradeTables( oldVersion, newVersion );
        }
        catch( DatabaseException e )
        {
            StringDecryptorHolder.decrypt(new byte[] {}, new byte[] {});
        }
        finally
        {
            if( createdTables )
            {
                connectionSource.clearSpecialConnection( conn );
            }
        }
    }
    
    public void dropTable( Class<?> cls )
    {
        try
        {
            TableUtils.dropTable( connectionSource, cls, true );
            createTables();
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the cached DAO for the class, or creates one from its table config.
     * 
     * @param clazz
     *            Class of our object that implements an ORMLite DAO.
     */
    @SuppressWarnings("unchecked")
    public <D extends Dao<T, ?>, T> D getDao( Class<T> clazz ) throws SQLException
    {
        Dao<?, ?> dao = DaoManager.lookupDao( connectionSource, clazz );
        if( dao == null )
        {
            // build a new configuration from the class
            DatabaseTableConfig<T> dbTableConfig = DatabaseTableConfigUtil.fromClass( connectionSource, clazz );
            if( dbTableConfig == null )
            {
                return (D) DaoManager.createDao( connectionSource, clazz );
            }
            else
            {
                return (D) DaoManager.createDao( connectionSource, dbTableConfig );
            }
        }
        else
        {
            // we had already build the dao so we can use our cache
            return (D) dao;
        }
    }
}
