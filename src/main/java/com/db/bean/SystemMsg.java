package com.db.bean;

import com.orm.SugarRecord;

/**
 * A system message shown on SystemMsgActivity.
 */
public class SystemMsg extends SugarRecord {
    String title = null;
    String content = null;

    public SystemMsg() {
    }

    public SystemMsg(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
