/*
 * A stored news item with a type code, a title and a body text, as ManagerNews fills it.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

public class News extends BlankDaoObject {

    public Integer type;
    public String title;
    public String body;

    public News(Context ctx) {
        super(ctx);
    }
}
