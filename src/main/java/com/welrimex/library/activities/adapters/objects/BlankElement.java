package com.welrimex.library.activities.adapters.objects;

/**
 * One cell of a row: its width weight, a label shown over the value, and the value's text colour
 * (a colour resource) and gravity.
 */
public class BlankElement {

    public int weight;
    public String label;
    public Object value;
    /**
     * Null when no colour is given; only the five-argument constructor sets a gravity, the others
     * leave it at 0.
     */
    public Integer textColor;
    public int gravity;

    public BlankElement(int weight, String label, Object value) {
        this(weight, label, value, null);
    }

    public BlankElement(int weight, String label, Object value, Integer textColor) {
        this(weight, label, value, textColor, 0);
    }

    public BlankElement(int weight, String label, Object value, Integer textColor, int gravity) {
        this.weight = weight;
        this.label = label;
        this.value = value;
        this.textColor = textColor;
        this.gravity = gravity;
    }
}
