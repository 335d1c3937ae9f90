package com.welrimex.library.commons;

import java.util.Locale;
import java.util.Random;

public class BlankUtils {

    private static final Random RANDOM = new Random();

    /**
     * A random whole number from min to max, both included.
     */
    public static int getRandomValue(int min, int max) {
        // nextInt needs a positive bound, so max must be at least min; getRandomValue(3, 5) gives
        // 3, 4 or 5.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static double round(double value) {
        return round(value, 2);
    }

    public static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        // Scales, rounds half up and scales back: round(1.2345, 2) is 123.45 rounded to 123,
        // giving 1.23.
        return Math.round(value * scale) / scale;
    }

    /**
     * Dollars as millions, for example 8500000 as "$8.50M".
     */
    public static String formatToDollarM(int value) {
        // Locale.US keeps the decimal point a dot whatever the device language.
        return String.format(Locale.US, "$%.2fM", value / 1000000.0);
    }
}
