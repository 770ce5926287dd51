package host;

import java.util.HashMap;

/** What the document views ask of the screen that hosts them: messages, and the parameters of a look-up. */
public interface HostCallback {
    void showError(String message);

    void showAlert(String title, String message);

    HashMap<String, String> getHeaders();

    HashMap<String, String> getLookupParams(int paramType, String selectedText);
}
