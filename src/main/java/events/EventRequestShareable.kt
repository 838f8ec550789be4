/*
 * Event that carries a page reference string, and two events are equal when their strings match.
 */
package events

data class EventRequestShareable(val pageRef:String)
