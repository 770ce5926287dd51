package app.barcode;

/**
 * Callback that receives a ResultBuilder for each delivered result.
 */
public interface ResultListener {
  void onResult(ResultBuilder resultBuilder);
}
