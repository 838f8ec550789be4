/*
 * Holds one set of process and device memory figures and prints them as labelled megabyte values.
 * toString sends the int fields through MemoryInfoCollector.formatKb, dividing by 1024, and the
 * long fields through formatMb, dividing by 1048576, so the ints are read as kilobytes and the
 * longs as bytes.
 */
package diagnostics.memory;

public final class MemorySnapshot {
    @Override
    public final String toString() {
        return "\ndalvikPss in MB: " + MemoryInfoCollector.formatKb(this.dalvikPss) + "\nnativePss in MB: " + MemoryInfoCollector.formatKb(this.nativePss) + "\ntotalPss in MB: " + MemoryInfoCollector.formatKb(this.totalPss) + "\ndalvikPrivateDirty in MB: " + MemoryInfoCollector.formatKb(this.dalvikPrivateDirty) + "\nnativePrivateDirty in MB: " + MemoryInfoCollector.formatKb(this.nativePrivateDirty) + "\ntotalPrivateDirty in MB: " + MemoryInfoCollector.formatKb(this.totalPrivateDirty) + "\navailableMem in MB: " + MemoryInfoCollector.formatMb(this.availableMem) + "\ntotalMem in MB: " + MemoryInfoCollector.formatMb(this.totalMem) + "\nusedMem in MB: " + MemoryInfoCollector.formatMb(this.usedMem);
    }

    public long availableMem;

    public int dalvikPrivateDirty;

    public int dalvikPss;

    public int nativePrivateDirty;

    public int nativePss;

    public int totalPrivateDirty;

    public int totalPss;

    public long totalMem;

    public long usedMem;
}
