package com.welrimex.bm17.utils;

import android.content.Context;

/**
 * Base of every stored object. Transient fields are not columns: the context that loaded the
 * object, and the order that getSome gives an example (descending unless set ascending).
 */
public class BlankDaoObject {

    public transient Context context;
    public Integer id;
    public transient String orderBy;
    /**
     * Descending by default; setOrderTypeAsc is the only switch shown.
     */
    public transient String orderType = "DESC";

    public BlankDaoObject(Context ctx) {
        context = ctx;
    }

    public void setOrderTypeAsc() {
        orderType = "ASC";
    }
}
