// Kinds of another version that nothing in this tree builds; kept out of the build.
// RouteContentLambda's other kinds: a modal's label restarted with its captured arguments (the
// class's else branch); nothing in this tree builds the class with a kind but 1
// (BriefcaseDrillInIcon's restart), and ModalLabel stands nowhere.
package briefcase.ui

import modal.ModalLabel

class RouteContentLambda {
    fun invoke() {
            else -> {
                ModalLabel(label, composer, ChangedFlags.update(flags or 1))
            }
    }
}
