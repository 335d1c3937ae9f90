package com.welrimex.library.activities.adapters.objects;

import java.util.ArrayList;
import java.util.List;

/**
 * One row: the object it shows (given back when the row is tapped), an optional first element
 * (an image when its value is a drawable id) and the elements side by side.
 */
public class BlankElementContainer {

    public Object object;
    public Integer backgroundColor;
    public Integer textSize;
    public BlankElement firstElement;
    /**
     * Starts empty and is never null; add appends, so cells show in the order they were added.
     */
    public List<BlankElement> elements = new ArrayList<>();

    public BlankElementContainer(Object object) {
        this.object = object;
    }

    /**
     * The one-argument constructor leaves the background colour and text size null.
     */
    public BlankElementContainer(Object object, Integer backgroundColor, Integer textSize) {
        this.object = object;
        this.backgroundColor = backgroundColor;
        this.textSize = textSize;
    }

    public void add(BlankElement element) {
        elements.add(element);
    }
}
