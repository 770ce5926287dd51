package model;

/** A message of the list that CustomMsgListAdapter shows. */
public class MsgItem {
    private final String content;

    public MsgItem(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
