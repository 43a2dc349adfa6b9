package com.db.bean;

import com.orm.SugarRecord;

/**
 * A flower row. image_url is a local file path; iscollect is 1 when the user collected it.
 */
public class CollectBean extends SugarRecord {
    String name = null;
    String description = null;
    String image_url = null;
    int iscollect = 0;

    public CollectBean() {
    }

    public CollectBean(String name, String description, String image_url, int iscollect) {
        this.name = name;
        this.description = description;
        this.image_url = image_url;
        this.iscollect = iscollect;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }
}
