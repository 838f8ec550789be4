/*
 * Pairs a Job with its PriorityLevel and creation time, ordered so lower ordinals come first and,
 * within a level, older jobs come first. Equality looks only at the job.
 */
package com.salesforce.prioritycoroutine

import kotlinx.coroutines.Job

data class PriorityJob(val job: Job, val priority: PriorityLevel, val whenCreated: Long = System.currentTimeMillis()) : Comparable<PriorityJob> {

    override fun compareTo(other: PriorityJob): Int {
        val myPriority = this.priority.ordinal
        val otherPriority = other.priority.ordinal
        return if(myPriority == otherPriority)
            // Never returns 0, so two jobs with the same timestamp compare as 1.
            if (this.whenCreated < other.whenCreated) -1 else 1
        else if (myPriority < otherPriority) -1 else 1
    }

    override fun equals(other: Any?): Boolean = (other as? PriorityJob)?.job == this.job

    /**
     * The constant hash agrees with job-only equality.
     */
    override fun hashCode(): Int = Job.Key.hashCode()

    override fun toString(): String = "PriorityJob(job=$job, priority=$priority, whenCreated=$whenCreated)"

}
