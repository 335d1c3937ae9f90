package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.DraftPlayer;

import java.util.Comparator;

/**
 * Orders the pool by overall skill average, the one type its callers ask for (type 1);
 * direction -1 puts the best first.
 */
public class DraftPlayerComparator implements Comparator<DraftPlayer> {

    private final int direction;

    /**
     * type is not kept, so every instance compares by overall average.
     */
    public DraftPlayerComparator(int type, int direction) {
        this.direction = direction;
    }

    @Override
    public int compare(DraftPlayer first, DraftPlayer second) {
        // direction 1 gives ascending order, -1 descending.
        return direction * first.getAverageSkillAll().compareTo(second.getAverageSkillAll());
    }
}
