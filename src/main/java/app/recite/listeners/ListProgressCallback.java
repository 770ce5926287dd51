package app.recite.listeners;

/**
 * Callback interface with a progress method taking an int and a completion method taking no
 * arguments.
 */
public interface ListProgressCallback
{
    void onProgressDone();

    void onProgress( final int p0 );
}
