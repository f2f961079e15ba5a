/*
 * Collects timing statistics per tag, grouped by WatchCategory. start records the current time for
 * a tag, and stop adds the elapsed time to that tag's count, total, minimum and maximum. The
 * statistics live in a static array of maps, one map per category, created on first use and keyed
 * by tag name. Calls must come in start/stop pairs for each tag; a call out of order only logs a
 * warning.
 */
package app.perf;

import java.util.HashMap;
import java.util.Map;

import app.logging.Logger;

/**
 * Internal tagTimer which collects statistics about basic GUI functions, like Command duration, GUI rendering duration
 */
public abstract class TagTimer {
    private static long initTime;

    static {
        initTime = System.currentTimeMillis();
    }

    /**
     * Start watching Object for this timing category
     */
    public static void start(WatchCategory category, Object tag) {
        TagStats stats = getStats(category, tag);

        // startedAt of 0 means the tag is not running. A second start logs a warning and then
        // overwrites the earlier start time, so the first interval is lost.
        if (stats.startedAt != 0) {
            Logger.warning().source(TagTimer.class).with("tag", tag).log("this tag is already watched, call finish in pair tag:");
        }

        stats.startedAt = System.currentTimeMillis();
    }

    public static void stop(WatchCategory category, Object tag) {
        TagStats stats = getStats(category, tag);

        if (stats.startedAt == 0) {
            Logger.warning().source(TagTimer.class).with("tag", tag).log("this tag is not watched, call start first tag:");
            return;
        }

        stats.count++;

        // For example, started at 1000 ms and stopped at 1250 ms adds 250 to totalDuration, and
        // count goes up by one.
        long tagDuration = System.currentTimeMillis() - stats.startedAt;
        stats.totalDuration += tagDuration;

        // minDuration starts at Long.MAX_VALUE, so the first interval always becomes the minimum.
        if (stats.minDuration > tagDuration) {
            stats.minDuration = tagDuration;
        }
        if (stats.maxDuration < tagDuration) {
            stats.maxDuration = tagDuration;
        }

        // Reset to 0 so another stop without a start is rejected.
        stats.startedAt = 0;
    }

    private static TagStats getStats(WatchCategory category, Object tag) {
        // Created lazily with one map per enum constant, indexed by ordinal.
        if (tagStats == null) {
            tagStats = new HashMap[WatchCategory.values().length];
            for (int i = 0; i < tagStats.length; i++) {
                tagStats[i] = new HashMap();
            }
        }

        Map map = tagStats[category.ordinal()];
        // Class tags are keyed by simple name and other objects by toString, so different objects
        // with the same name share statistics. A null tag throws NullPointerException here.
        String tagName = (tag instanceof Class<?>) ? ((Class<?>)tag).getSimpleName() : tag.toString();
        TagStats tagStat = (TagStats) map.get(tagName);
        if (tagStat == null) {
            tagStat = new TagStats();
            map.put(tagName, tagStat);
        }

        return tagStat;
    }

    /**
     * Indexed by WatchCategory ordinal. Each map goes from tag name to TagStats.
     */
    public static Map[] tagStats;

    public enum WatchCategory {
        COMMAND, GUI_RENDERING, GUI_LOGIC, CORE, CORE_TASK_RESULT, ECP_REQUEST, SYSTEM_BROADCAST, NETWORK_REQUEST_SCHEDULER
    }

    /**
     * Mutable counters for one tag. The average duration is totalDuration divided by count.
     */
    public static class TagStats {
        public int count;
        public long startedAt;
        public long minDuration = Long.MAX_VALUE;
        public long maxDuration = 0;
        public long totalDuration = 0;
    }
}
