/*
 * Stateless comparator that orders EngineInfo objects by descending score for the sorting step of
 * the installed-engine stream.
 */
package com.raltetix.rs.engine;

import java.util.Comparator;

final class EngineScoreComparator implements Comparator {
    public static final EngineScoreComparator INSTANCE = new EngineScoreComparator();

    EngineScoreComparator() {
    }

    private static int compareScore(EngineInfo info1, EngineInfo info2) {
        return info2.getScore() - info1.getScore();
    }

    // higher score first
    @Override
    public final int compare(Object o, Object o1) {
        EngineInfo info1 = (EngineInfo) o;
        // o1's score minus o's is negative when o scores higher, so with o at 9 and o1 at 5 the
        // result is -4 and o sorts first.
        return ((EngineInfo) o1).getScore() - info1.getScore();
    }
}
