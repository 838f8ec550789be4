// Stand-in for the vendor security SDK's TaskInfoUtils, which no registry serves: the task id
// made from a task's tag, and the constructor used to make an executor factory.
package com.peltara.acron.scheduler.internal;

import android.content.Context;

import java.lang.reflect.Constructor;

public final class TaskInfoUtils {

    private TaskInfoUtils() {
    }

    /**
     * @return the id of the task with this tag; the same tag always gives the same id
     */
    public static long getTaskId(String tag) {
        return tag.hashCode();
    }

    /**
     * @return the factory class's constructor taking a Context, else its empty one, else null
     */
    public static Constructor<?> getFactoryConstructor(Class<?> factoryClass) {
        try {
            return factoryClass.getConstructor(Context.class);
        } catch (NoSuchMethodException e) {
            try {
                return factoryClass.getConstructor();
            } catch (NoSuchMethodException e2) {
                return null;
            }
        }
    }
}
