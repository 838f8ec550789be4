/*
 * Builds two lookup tables that turn the ordinal of a FragmentEvent or a LifecycleState into a
 * fixed case number starting at 1. Both arrays are filled once in the static initializer and never
 * reassigned, so readers need no setup call. Numbers follow the listed order: ATTACH gives 1 and
 * DETACH gives 10, CREATE gives 1 and DESTROY gives 6.
 */
package app.lifecycle;

public abstract class FragmentEventSwitchMap {
        /**
         * Indexed by FragmentEvent.ordinal(); for example DESTROY_VIEW, ordinal 7, holds 8.
         */
        public static final int[] fragmentEventOrdinals;
        /**
         * Indexed by LifecycleState.ordinal(); a state given no entry reads 0.
         */
        public static final int[] lifecycleStateOrdinals;

        static {
            // Length comes from values() at run time, so each current constant has a slot.
            fragmentEventOrdinals = new int[FragmentEvent.values().length];
            // Each assignment has its own try, so a constant missing at run time leaves only its
            // slot at 0 and the rest still fill.
            try {
                fragmentEventOrdinals[FragmentEvent.ATTACH.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.CREATE.ordinal()] = 2;
            } catch (NoSuchFieldError e2) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.CREATE_VIEW.ordinal()] = 3;
            } catch (NoSuchFieldError e3) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.START.ordinal()] = 4;
            } catch (NoSuchFieldError e4) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.RESUME.ordinal()] = 5;
            } catch (NoSuchFieldError e5) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.PAUSE.ordinal()] = 6;
            } catch (NoSuchFieldError e6) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.STOP.ordinal()] = 7;
            } catch (NoSuchFieldError e7) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.DESTROY_VIEW.ordinal()] = 8;
            } catch (NoSuchFieldError e8) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.DESTROY.ordinal()] = 9;
            } catch (NoSuchFieldError e9) {
            }
            try {
                fragmentEventOrdinals[FragmentEvent.DETACH.ordinal()] = 10;
            } catch (NoSuchFieldError e10) {
            }
            // Filled the same way as the event table, one guarded assignment per state.
            lifecycleStateOrdinals = new int[LifecycleState.values().length];
            try {
                lifecycleStateOrdinals[LifecycleState.CREATE.ordinal()] = 1;
            } catch (NoSuchFieldError e11) {
            }
            try {
                lifecycleStateOrdinals[LifecycleState.START.ordinal()] = 2;
            } catch (NoSuchFieldError e12) {
            }
            try {
                lifecycleStateOrdinals[LifecycleState.RESUME.ordinal()] = 3;
            } catch (NoSuchFieldError e13) {
            }
            try {
                lifecycleStateOrdinals[LifecycleState.PAUSE.ordinal()] = 4;
            } catch (NoSuchFieldError e14) {
            }
            try {
                lifecycleStateOrdinals[LifecycleState.STOP.ordinal()] = 5;
            } catch (NoSuchFieldError e15) {
            }
            try {
                lifecycleStateOrdinals[LifecycleState.DESTROY.ordinal()] = 6;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
        }
    }
