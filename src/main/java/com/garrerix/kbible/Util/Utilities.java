package com.garrerix.kbible.Util;

import java.util.Locale;

/**
 * Time and progress conversions for the audio player's labels and seek bar (0 to 100).
 */
public class Utilities {

    /**
     * "m:ss", or "h:mm:ss" from one hour on: 65000 gives "1:05".
     */
    public String milliSecondsToTimer(long milliseconds) {
        long hours = milliseconds / 3600000;
        long minutes = milliseconds % 3600000 / 60000;
        long seconds = milliseconds % 60000 / 1000;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }

    /**
     * The share of totalDuration played, 0 to 100; 0 while the duration is unknown.
     */
    public int getProgressPercentage(long currentDuration, long totalDuration) {
        if (totalDuration <= 0) {
            return 0;
        }
        return (int) (Math.min(currentDuration, totalDuration) * 100 / totalDuration);
    }

    /**
     * The position in milliseconds that a progress of 0 to 100 stands for.
     */
    public int progressToTimer(int progress, int totalDuration) {
        return (int) ((long) progress * totalDuration / 100);
    }
}
