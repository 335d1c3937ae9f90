package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A player of the draft pool, stored apart from the teams' players.
 */
public class DraftPlayer extends Player {

    public DraftPlayer(Context ctx) {
        super(ctx);
    }

    /**
     * A new, unsaved player with this one's fields.
     */
    public Player getPlayer() {
        Player player = new Player(context);
        try {
            // Only fields declared on Player are copied. id and context belong to BlankDaoObject,
            // so the copy has no id.
            for (Field field : Player.class.getDeclaredFields()) {
                // Static fields such as SHORT_POSITIONS are skipped.
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.set(player, field.get(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return player;
    }
}
