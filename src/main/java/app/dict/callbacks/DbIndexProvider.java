package app.dict.callbacks;

import com.altatro.dict.DBIndex;

/**
 * Provider for database index instances
 */
public interface DbIndexProvider {

    /**
     * Implementers supply both indexes; nothing here declares whether either may be null.
     */
    DBIndex getPrimaryIndex();

    DBIndex getSecondaryIndex();
}
