/*
 * Mutable options with a name and a threshold that starts at 0.5.
 */
package labeling;

public class LabelerOptions {
    public String name;
    public float threshold = 0.5F;

    public LabelerOptions() {
    }
}
