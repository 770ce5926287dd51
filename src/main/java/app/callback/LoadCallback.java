package app.callback;

import app.strings.ResultCallback;

/** A load's result or its failure code; the same contract as ResultCallback. */
public interface LoadCallback<T> extends ResultCallback<T> {
}
