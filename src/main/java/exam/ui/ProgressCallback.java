/*
 * Receives progress reports as two int values.
 */
package exam.ui;

public interface ProgressCallback{
	void onProgress(int np,int ni);
}
