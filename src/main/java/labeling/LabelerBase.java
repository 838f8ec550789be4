/*
 * Empty base class with only a public no-argument constructor and no state.
 */
package labeling;

public class LabelerBase {

    public LabelerBase() {
    }
}
