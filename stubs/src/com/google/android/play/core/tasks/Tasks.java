/* Stand-in for Play Core's Tasks: the factory the review stand-in uses. */
package com.google.android.play.core.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <ResultT> Task<ResultT> forResult(ResultT result) {
        return new Task<>(result);
    }
}
