package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The open league, seen from the context that loads it. News made is kept until it is saved.
 */
public class Game {

    public Context context;
    /**
     * A new Game starts with no news, so items added on another Game instance are not on this
     * list.
     */
    private final List<News> saveNewsList = new ArrayList<>();

    public Game(Context ctx) {
        context = ctx;
    }

    /**
     * Read from storage on each call.
     */
    public List<Team> getAllTeamList() {
        return BlankDao.getAll(new Team(context));
    }

    public List<News> getSaveNewsList() {
        return saveNewsList;
    }
}
