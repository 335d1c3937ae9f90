/*
 * Queues news items on a Game. Nothing is stored here; each item waits in the game's save list
 * until other code saves it.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.News;

public class ManagerNews {

    /**
     * Resolves the body string resource, then defers to the String overload.
     */
    public static void create(Game game, int type, int titleRes, int bodyRes) {
        create(game, type, titleRes, game.context.getString(bodyRes));
    }

    /**
     * Puts a news item on the game's list of news to save.
     */
    public static void create(Game game, int type, int titleRes, String body) {
        News news = new News(game.context);
        news.type = type;
        news.title = game.context.getString(titleRes);
        news.body = body;
        game.getSaveNewsList().add(news);
    }
}
